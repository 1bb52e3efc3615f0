package app.ui;

public class ContinueAnimationTask {
}
