package app.ui;

/** An interaction source under the name a text field's restart lambda ({@link TextFieldLambda}) keeps it by; {@link Interaction} is one. */
public interface InteractionSourceMarker {
}
