package app.ui;

public class AlignmentSpec {
}
