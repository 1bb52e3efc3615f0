package app.ui;

public class TimedSpec {
}
