package app.ui;

public class TypographyStyles {
}
