package app.ui;

public class ContentColorLocals {
}
