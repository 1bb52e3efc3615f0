package app.ui;

public class ThemedTextLambda {
}
