package app.ui;

public class BackAnimationCallbacks {
}
