package app.ui;

public class HorizontalSpec {
}
