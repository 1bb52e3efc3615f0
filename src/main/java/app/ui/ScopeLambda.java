package app.ui;

public class ScopeLambda {
}
