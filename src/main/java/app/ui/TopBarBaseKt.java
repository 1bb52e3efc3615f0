package app.ui;

/** Alignments of the top bar's content. */
public final class TopBarBaseKt {
    public static final VerticalBias Top = new VerticalBias(-1.0f);

    private TopBarBaseKt() {
    }
}
