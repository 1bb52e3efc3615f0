package app.ui;

/** The interactions a ripple node receives before its size is known (Compose's MutableObjectList of them). */
public final class InteractionQueue extends SortedEntryList {
}
