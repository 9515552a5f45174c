// Stand-in for ReplayMod's connection handler: the controls of the recording under way, if any.
package com.replaymod.recording.handler;

import com.replaymod.recording.gui.GuiRecordingControls;

public class ConnectionEventHandler {
    private final GuiRecordingControls guiControls;

    public ConnectionEventHandler(GuiRecordingControls guiControls) {
        this.guiControls = guiControls;
    }
}
