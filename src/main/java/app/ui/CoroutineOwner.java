package app.ui;

/** Where a pointer gesture waits for its events, pass by pass (the await scope of a pointer-input block). */
public interface CoroutineOwner {
    /** Suspends until the next pointer event reaches the node in {@code pass}. */
    Object dispatch(CoroutineSource pass, Object continuation);

    /** Suspends until the next pointer event reaches the node in {@code pass}. */
    Object await(PointerEventPass pass, Object continuation);

    /** Waits for the next event in the main pass. */
    static Object resume(CoroutineOwner owner, Object unused, Object continuation) {
        return owner.dispatch(CoroutineSource.Main, continuation);
    }
}
