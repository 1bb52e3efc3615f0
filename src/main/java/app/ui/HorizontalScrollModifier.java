package app.ui;

public class HorizontalScrollModifier {
}
