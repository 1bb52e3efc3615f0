package app.ui;

/** The alignments of {@link Alignments}, under the name some screens use, and a few more. */
public abstract class Alignment3 extends Alignments {
    /** Centre arrangement of a column's children. */
    public static final AlignmentMode ALIGN_CENTER = Shapes.ALIGN_CENTER;
    public static final HorizontalBias OoO = ChatHelper.START;
}
