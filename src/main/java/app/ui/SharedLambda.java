package app.ui;

public class SharedLambda {
}
