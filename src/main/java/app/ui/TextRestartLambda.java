package app.ui;

public class TextRestartLambda {
}
