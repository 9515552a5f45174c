// Stand-in for ReplayMod's recording controls: a pause/resume and a start/stop button.
package com.replaymod.recording.gui;

public class GuiRecordingControls {
    private boolean paused, stopped;
    private final Button buttonPauseResume = new Button(() -> paused = !paused);
    private final Button buttonStartStop = new Button(() -> stopped = !stopped);

    public static class Button {
        private final Runnable action;

        Button(Runnable action) {
            this.action = action;
        }

        public void onClick() {
            action.run();
        }
    }

    public boolean isPaused() { return paused; }
    public boolean isStopped() { return stopped; }
}
