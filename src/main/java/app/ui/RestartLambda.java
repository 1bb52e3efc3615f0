package app.ui;

public class RestartLambda {
}
