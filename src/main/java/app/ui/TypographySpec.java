package app.ui;

/** The text styles a themed box hands its content. */
public interface TypographySpec {
}
