package app.ui;

/** The queue of an event loop's unconfined tasks (kotlinx's ArrayQueue): added at the end, taken from the front. */
public final class TaskDeque extends java.util.ArrayDeque<Object> {
}
