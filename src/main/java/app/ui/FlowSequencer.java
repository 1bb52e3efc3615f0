package app.ui;

import kotlin.coroutines.Continuation;

/** Sequences the values of a flow, one step at a time; {@link FlowSequencerContinuation} holds a step's state. */
public interface FlowSequencer {
    /** Runs (or resumes, given its own state) the next step; its value, or COROUTINE_SUSPENDED. */
    Object resume(Continuation continuation);
}
