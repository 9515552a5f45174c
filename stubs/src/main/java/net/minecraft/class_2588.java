// Stand-in for Minecraft's TranslatableTextContent; with no language loaded it reads as its key.
package net.minecraft;

public record class_2588(String method_11022) implements class_7417 {
    @Override
    public String getString() {
        return method_11022;
    }
}
