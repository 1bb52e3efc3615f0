package app.ui;

public class TransitionSpecLambda {
}
