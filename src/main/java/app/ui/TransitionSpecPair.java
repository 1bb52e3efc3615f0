package app.ui;

public class TransitionSpecPair {
}
