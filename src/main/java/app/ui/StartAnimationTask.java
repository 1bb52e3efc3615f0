package app.ui;

public class StartAnimationTask {
}
