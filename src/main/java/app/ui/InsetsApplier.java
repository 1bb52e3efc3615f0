package app.ui;

public class InsetsApplier {
}
