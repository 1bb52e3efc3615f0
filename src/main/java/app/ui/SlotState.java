package app.ui;

/** A subcompose layout's slot as its owner's remeasure check reads it: whether it must recompose. */
public final class SlotState {
    public boolean forceRecompose;
}
