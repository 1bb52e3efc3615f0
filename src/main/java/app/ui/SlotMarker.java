package app.ui;

/** A marker value of the composition's slots: "nothing remembered yet" is one ({@link EmptyMarker}). */
public interface SlotMarker {
}
