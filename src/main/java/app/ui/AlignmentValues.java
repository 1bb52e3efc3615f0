package app.ui;

/** The alignments of {@link Alignments}, under the name some screens use. */
public abstract class AlignmentValues extends Alignments {
}
