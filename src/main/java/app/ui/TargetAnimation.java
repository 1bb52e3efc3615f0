package app.ui;

public class TargetAnimation {
}
