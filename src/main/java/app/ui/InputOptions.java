package app.ui;

/**
 * A text field's offset mapping as its decoration box hands it on to the field's measure policy
 * ({@link RenderContent}); the field's {@link ImeOptions} is one.
 */
public interface InputOptions extends TextMeasureHelper {
}
