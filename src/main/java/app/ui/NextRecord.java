package app.ui;

/** A state object as a snapshot records it modified ({@link StateRecord#setNext}): a {@link TrackedState}. */
public interface NextRecord extends TrackedState {
}
