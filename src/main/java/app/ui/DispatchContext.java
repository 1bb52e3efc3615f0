package app.ui;

/** A coroutine dispatcher as a context to run a block in (TuningRequestCoroutine's {@code withContext(Dispatchers.IO, …)}): every {@link DispatcherBase} is one. */
public interface DispatchContext extends CompositionRef {
}
