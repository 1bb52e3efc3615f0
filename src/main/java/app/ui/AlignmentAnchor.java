package app.ui;

public class AlignmentAnchor {
}
