package app.ui;

public class TweenAnimation {
}
