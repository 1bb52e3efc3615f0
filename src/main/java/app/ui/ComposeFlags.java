package app.ui;

public class ComposeFlags {
}
