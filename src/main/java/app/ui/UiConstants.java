package app.ui;

/** Alignments of the compact layout files, and the context key of the motion duration scale. */
public final class UiConstants {
    /** Children of a column at its start. */
    public static final HorizontalBias2 OoO = ChatHelper.ALIGN_START;
    /** Children of a row centred vertically. */
    public static final VerticalAlignment oOO = ChatHelper.CENTER_VERTICALLY;
    /** The key of the context element that scales the duration of animations. */
    public static final ContextKey _OO = new MotionScaleKey();

    private UiConstants() {
    }

    private static final class MotionScaleKey implements ContextKey {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    }
}
