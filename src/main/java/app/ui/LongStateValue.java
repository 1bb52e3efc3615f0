package app.ui;

public class LongStateValue {
}
