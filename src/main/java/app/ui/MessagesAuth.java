package app.ui;

import kotlin.coroutines.Continuation;

/** Authenticates a request for messages; {@link DelegateSuspendContinuation} holds its state. */
public interface MessagesAuth {
    /** Authenticates the request made of {@code first} and {@code second}; the outcome, or COROUTINE_SUSPENDED. */
    Object authenticate(Object first, Object second, Continuation continuation);
}
