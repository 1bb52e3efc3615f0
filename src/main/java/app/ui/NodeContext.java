package app.ui;

/** The node a coroutine of a modifier runs for, whose detachment ends it. */
public interface NodeContext {
}
