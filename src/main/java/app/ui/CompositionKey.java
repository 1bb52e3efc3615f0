package app.ui;

public class CompositionKey {
}
