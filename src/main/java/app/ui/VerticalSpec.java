package app.ui;

public class VerticalSpec {
}
