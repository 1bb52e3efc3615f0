package app.ui;

public class ClosedSignal {
}
