package app.ui;

import kotlinx.coroutines.CoroutineScope;

/** The owner whose work a {@link TargetTask} runs in a session. */
public interface TargetHandle {
    void runIn(CoroutineScope scope);
}
