/*
 * A LazyHost whose integer value comes from a provider held in state, so each getIntValue invokes
 * the current provider anew. DEFAULT_SPACING is a shared layout built once.
 */
package app.ui;

public final class ScaledSpacing extends LazyHost {
    public static final BoundsHolder2 DEFAULT_SPACING = ComposeSupport.createWrapperLayout(ApplierBlock.DEFAULT_SPEC, DefaultKeys.SPACING_SPEC);
    public final BooleanState valueState;

    public ScaledSpacing(int i, float f, ValueProvider4 valueProvider4) {
        super(f, i);
        this.valueState = StateFactory.stateOf(valueProvider4);
    }

    @Override
    public final int getIntValue() {
        return ((Number) ((ValueProvider4) this.valueState.getValue()).invoke()).intValue();
    }
}
