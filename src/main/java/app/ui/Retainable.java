package app.ui;

/** A snapshot state object that knows which kinds of reader have read it ({@code StateObjectImpl.isReadIn}). */
public interface Retainable {
    /** True when a reader of the given kind bit (1 composition, 2 snapshot flow, 4 snapshot observer) read it. */
    boolean isReadIn(int readerKind);
}
