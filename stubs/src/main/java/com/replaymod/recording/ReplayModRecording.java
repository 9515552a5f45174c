// Stand-in for ReplayMod's recording module, as far as the pause menu reads it.
package com.replaymod.recording;

import com.replaymod.recording.handler.ConnectionEventHandler;

public class ReplayModRecording {
    public static ReplayModRecording instance;
    private final ConnectionEventHandler handler;

    public ReplayModRecording(ConnectionEventHandler handler) {
        this.handler = handler;
    }

    public ConnectionEventHandler getConnectionEventHandler() {
        return handler;
    }
}
