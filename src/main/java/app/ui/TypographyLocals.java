package app.ui;

public class TypographyLocals {
}
