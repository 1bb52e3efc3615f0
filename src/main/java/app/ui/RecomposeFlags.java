package app.ui;

public class RecomposeFlags {
}
