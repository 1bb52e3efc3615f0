package app.ui;

/** The label of a toggle button (kinds 21..24 by button), and the animated-visibility host. */
public final class ButtonContent extends LambdaBase.Call implements TwoArgFunction, TripleFunction {
    public final int kind;
    public final boolean proofMode;

    public ButtonContent(int kind, boolean proofMode) {
        super(3);
        this.kind = kind;
        this.proofMode = proofMode;
    }

    @Override
    protected void compose(Composer composer, int changed) {
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122878);
    }

    /** Shows {@code content} while {@code visible} says so (the enter and exit are not animated here). */
    public static void compose(Object visible, Object enter, Object exit, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1116451307);
        if (Boolean.TRUE.equals(((ValueProvider4) visible).invoke())) {
            ButtonTokens.invokeSlot(content, composer);
        }
        composer.endGroup();
    }
}
