package app.ui;

public class CopyStep {
}
