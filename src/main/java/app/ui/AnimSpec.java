package app.ui;

public class AnimSpec {
}
