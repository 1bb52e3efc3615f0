package app.ui;

public class BorderSpec {
}
