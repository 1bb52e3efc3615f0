package app.ui;

/** How a new coroutine starts: through its dispatcher, lazily, atomically, or at once in the caller's thread. */
public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
