package app.ui;

public class LocalDefaultLambda {
}
