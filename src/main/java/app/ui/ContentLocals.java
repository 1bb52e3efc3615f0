package app.ui;

public class ContentLocals {
}
