package app.ui;

public class VerticalScrollModifier {
}
