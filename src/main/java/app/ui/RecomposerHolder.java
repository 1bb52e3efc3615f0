package app.ui;

public class RecomposerHolder {
}
