/*
 * Reaches a running ReplayMod recording through reflection and wraps its pause/resume and
 * start/stop buttons as labelled actions. The lookup runs on every claimButtons call. When the
 * class is missing, the instance or handler is null, or no controls are found, the result is an
 * empty list. The labels are suppliers, so they read the recording's state each time they are
 * asked.
 */
package ignis.votivemenu;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Supplier;

/**
 * ReplayMod's live recording controls, read by reflection so the mod runs without ReplayMod.
 */
public final class ReplayRecordingBridge {

    public record RecAction(Supplier<String> label, Runnable action) {
    }

    private ReplayRecordingBridge() {
    }

    /** Pause/resume and start/stop of the recording under way; none without ReplayMod or a recording. */
    public static List<RecAction> claimButtons() {
        try {
            Class<?> recording = Class.forName("com.replaymod.recording.ReplayModRecording");
            Object instance = recording.getField("instance").get(null);
            Object handler = instance == null ? null : recording.getMethod("getConnectionEventHandler").invoke(instance);
            // getDeclaredField looks only at the runtime class itself, so a field declared in a
            // superclass raises NoSuchFieldException, and that gives the empty list.
            Object controls = handler == null ? null : field(handler, "guiControls");
            if (controls == null) return List.of();
            Object pause = field(controls, "buttonPauseResume"), startStop = field(controls, "buttonStartStop");
            return List.of(
                    new RecAction(() -> (boolean) call(controls, "isPaused") ? "Продолжить запись" : "Пауза записи", () -> call(pause, "onClick")),
                    new RecAction(() -> (boolean) call(controls, "isStopped") ? "Начать запись" : "Остановить запись", () -> call(startStop, "onClick")));
        } catch (ReflectiveOperationException e) {
            return List.of();
        }
    }

    /**
     * setAccessible lets the private controls be read.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Only public methods are found. Failures here are rethrown unchecked, so an error while
     * reading a label or clicking surfaces as an exception instead of an empty list.
     */
    private static Object call(Object target, String method) {
        try {
            return target.getClass().getMethod(method).invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
