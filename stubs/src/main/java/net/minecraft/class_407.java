// Stand-in for Minecraft's ConfirmLinkScreen: open or cancel, both answered through its callback.
package net.minecraft;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

public class class_407 extends class_437 {
    public final BooleanConsumer callback;
    public final String link;

    /**
     * trusted is ignored and no copy button is added; Minecraft picks the title by it and offers
     * copy.
     */
    public class_407(BooleanConsumer callback, String link, boolean trusted) {
        super(class_2561.method_43471("chat.link.confirmTrusted"));
        this.callback = callback;
        this.link = link;
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43471("chat.link.open"), b -> callback.accept(true))
                .method_46434(field_22789 / 2 - 154, field_22790 / 2, 150, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.cancel"), b -> callback.accept(false))
                .method_46434(field_22789 / 2 + 4, field_22790 / 2, 150, 20).method_46431());
    }
}
