package app.ui;

/** Alignments of the level bar's box. */
public final class CenterVertical {
    /** Children at the top start corner. */
    public static final BiasAlignment2 top = ChatHelper.TOP_START;

    private CenterVertical() {
    }
}
