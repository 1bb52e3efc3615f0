package app.ui;

public class InsetsSpec {
}
