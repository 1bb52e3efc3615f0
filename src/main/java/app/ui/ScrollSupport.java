package app.ui;

public class ScrollSupport {
}
