package app.ui;

public class TopBarLambda {
}
