package app.ui;

public class BackgroundLocals {
}
