package app.ui;

/** A text field's colours under the name its restart lambda ({@link TextFieldLambda}) keeps them by; {@link Colors} are ones. */
public interface TextFieldColorSet {
}
