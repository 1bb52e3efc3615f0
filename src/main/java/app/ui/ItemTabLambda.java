package app.ui;

public class ItemTabLambda {
}
