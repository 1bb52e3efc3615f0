package app.ui;

/**
 * The semantics property setters under the name the text node calls them by; they are
 * {@link EffectApplier}'s (Compose's {@code SemanticsPropertiesKt}).
 */
public final class SemanticsSetters {
    /** The table of the delegated semantics properties ({@link EffectApplier#NODES}). */
    public static final AudioNode[] properties = EffectApplier.NODES;

    private SemanticsSetters() {
    }

    /** {@code text = value}. */
    public static void setText(SemanticsConfig config, AnnotatedText value) {
        EffectApplier.setText(config, value);
    }

    /** {@code getTextLayoutResult(action = …)}. */
    public static void setLayoutResult(SemanticsConfig config, kotlin.Function action) {
        EffectApplier.setTextLayoutAction(config, action);
    }
}
