package app.ui;

/**
 * Text field and button tokens: paddings, the content-colour providers and the text field's
 * decoration (container behind, then leading, the label, the text itself, trailing).
 */
public final class ButtonTokens {
    /** Horizontal padding of a text field's content. */
    public static final float basePadding = 16.0f;
    /** Top padding of a text field with a label. */
    public static final float topPadding = 8.0f;
    public static final float defaultPadding = 16.0f;

    private ButtonTokens() {
    }

    /** Runs a composable slot (a plain content lambda, or one with a scope). */
    static void invokeSlot(Object slot, Composer composer) {
        if (slot instanceof TripleFunction) {
            ((TripleFunction) slot).invoke(null, composer, Integer.valueOf(0));
        } else if (slot instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) slot).invoke(composer, Integer.valueOf(0));
        }
    }

    /**
     * Composes, in order, the content slots among {@code args} with the composer found among them: the
     * common body of the containers whose layout is their content's (boxes, rows of slots).
     */
    static void composeSlots(Object[] args) {
        Composer composer = null;
        for (Object arg : args) {
            if (arg instanceof Composer) {
                composer = (Composer) arg;
                break;
            }
        }
        if (composer == null) {
            return;
        }
        for (Object arg : args) {
            if (arg instanceof TripleFunction || arg instanceof kotlin.jvm.functions.Function2) {
                invokeSlot(arg, composer);
            }
        }
    }

    /** {@code content} with {@code color} as its content colour. */
    public static void render(long color, TwoArgFunction content, Composer composer, int changed) {
        UiHelpers.provideLocals(new ProvidedValue[]{IconBuilder.INSTANCE.provides(new Color3(color))}, Composables.composableLambda(-1016173218, content, composer), composer, 56);
    }

    /** Text content with {@code color} as its content colour and {@code textStyle} as its style. */
    public static void render(long color, Object textStyle, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1016173219);
        if (content instanceof TwoArgFunction) {
            render(color, (TwoArgFunction) content, composer, changed);
        }
        composer.endGroup();
    }

    /** The outlined container of a text field. */
    public static void renderContent(Object offset, Object container, Object content, Composer composer, int changed) {
        AudioAttributesFactory.renderBorder(offset, container, content, composer, changed);
    }

    /** The border colour of a selectable field: the accent while selected or pressed, the error colour on error. */
    public static MutableValue rememberButtonBorder(boolean selected, boolean isError, boolean pressed, Object colors, float elevation, float strokeWidth, Composer composer, int changed) {
        long color = isError ? ThemeColors.error(composer) : (selected || pressed) ? ThemeColors.primary(composer) : ThemeColors.outline(composer);
        Object remembered = composer.rememberedValue();
        if (remembered == SharedHolder.sharedInstance) {
            remembered = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        MutableValue state = (MutableValue) remembered;
        state.setValue(new Color3(color));
        return state;
    }

    /** A text field's decoration: container, leading, the label, the text, trailing, and the supporting slot. */
    public static void drawField(Object kind, Object text, Object innerTextField, Object transform, Object label, Object leading, Object trailing,
                                 boolean compact, boolean enabled, boolean isError, Object interaction, Object padding, Object colors, Object container,
                                 Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(-1016173220);
        invokeSlot(container, composer);
        invokeSlot(leading, composer);
        invokeSlot(label, composer);
        invokeSlot(innerTextField, composer);
        invokeSlot(trailing, composer);
        composer.endGroup();
    }

    public static void TextField(Object kind, Object text, Object innerTextField, Object options, Object label, Object leading, Object trailing,
                                 boolean singleLine, boolean enabled, boolean isError, Object interaction, Object padding, Object colors, Object container,
                                 Composer composer, int changed, int changed1) {
        drawField(kind, text, innerTextField, null, label, leading, trailing, singleLine, enabled, isError, interaction, padding, colors, container, composer, changed, changed1);
    }
}
