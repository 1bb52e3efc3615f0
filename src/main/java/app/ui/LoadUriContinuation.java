package app.ui;

import kotlin.coroutines.Continuation;

/** The coroutine that waits for {@link BitmapLoader#loadUri} (the background image picked from a uri). */
public interface LoadUriContinuation extends Continuation {
}
