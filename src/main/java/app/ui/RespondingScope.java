package app.ui;

public class RespondingScope {
}
