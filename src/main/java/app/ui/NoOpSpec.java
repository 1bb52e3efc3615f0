package app.ui;

public class NoOpSpec {
}
