package app.ui;

import kotlin.coroutines.Continuation;

/**
 * What a pointer-input block runs in two jobs side by side ({@link FlowLauncher}): the handling of
 * the pointer events of its scope, and the collection of the updates that flow to it.
 */
public interface FlowProvider {
    /** Handles the scope's pointer events until cancelled. */
    Object handlePointerEvents(FlowScope scope, Continuation continuation);

    /** Collects the updates for the scope until cancelled. */
    Object collectUpdates(FlowScope scope, Continuation continuation);
}
