package app.ui;

/** The model a PrimaryController is made for (TaskDispatcher kind 13 takes it from a lazy value). */
public final class PrimaryModel {
    /** The rows of a primary section none are known for. */
    public static final java.util.List DEFAULTS = java.util.Collections.emptyList();
}
