package app.ui;

public class LayoutRestarter {
}
