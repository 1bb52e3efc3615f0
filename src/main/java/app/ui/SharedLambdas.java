package app.ui;

public class SharedLambdas {
}
