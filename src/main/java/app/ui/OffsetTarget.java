package app.ui;

/** The target an offset animation moves to. */
public interface OffsetTarget {
}
