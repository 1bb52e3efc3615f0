package app.ui;

/**
 * Which of a subcompose layout's slots are kept for reuse (Compose's SubcomposeSlotReusePolicy): given
 * the ids of the slots that could be kept, it removes those it won't keep.
 */
public interface SubcomposeLayoutState {
    void clearAll(Clearable slotIds);
}
