package app.ui;

/** The alignment lines of a node's measure pass. */
public class AlignmentLineState extends AlignmentLines {
}
