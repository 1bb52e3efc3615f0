package app.ui;

public class ScopedJob {
}
