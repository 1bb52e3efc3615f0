package app.ui;

/** An element of a coroutine context that decides on which thread continuations run (a dispatcher). */
public interface DispatcherElement {
}
