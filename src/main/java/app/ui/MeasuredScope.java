package app.ui;

public class MeasuredScope {
}
