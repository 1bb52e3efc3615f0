package app.ui;

public class TypographySpec {
}
