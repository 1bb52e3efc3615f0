/*
 * Captures every argument of a panel render call, plus its change and default flags, so that the
 * same call can be replayed later with a Composer. invoke takes the Composer and an int and
 * discards the int after the cast. It forwards the stored values to PanelLayout.render for variant
 * 0 and to CommonHelpers.renderPanel otherwise. Nothing is recomputed between replays; every value
 * comes from the constructor.
 */
package app.ui;

import kotlin.Unit;

public final class ComposeRenderer extends ArityLambda implements TwoArgFunction {
    public final int variant;
    public final ValueProvider4 onDismissRequest;
    public final SlotContent confirmButton;
    public final ChainedElement modifier;
    public final SlotContent dismissButton;
    public final SlotContent icon;
    public final SlotContent title;
    public final SlotContent text;
    public final ShapeSpec shape;
    /**
     * The four colors are longs and are passed on as stored, without conversion.
     */
    public final long containerColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final float tonalElevation;
    public final DialogOptions properties;
    /**
     * Passed on with bit 0 set, through ChangeFlags.update, on every replay. defaults goes through
     * ChangeFlags.update without that bit.
     */
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                PanelLayout.render(this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton, this.icon, this.title, this.text, this.shape, this.containerColor, this.iconContentColor, this.titleContentColor, this.textContentColor, this.tonalElevation, this.properties, composer, ChangeFlags.update(this.changed | 1), ChangeFlags.update(this.defaults));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                CommonHelpers.renderPanel(this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton, this.icon, this.title, this.text, this.shape, this.containerColor, this.iconContentColor, this.titleContentColor, this.textContentColor, this.tonalElevation, this.properties, composer, ChangeFlags.update(this.changed | 1), ChangeFlags.update(this.defaults));
                return Unit.INSTANCE;
        }
    }

    public ComposeRenderer(ValueProvider4 onDismissRequest, SlotContent confirmButton, ChainedElement modifier, SlotContent dismissButton, SlotContent icon, SlotContent title, SlotContent text, ShapeSpec shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, DialogOptions properties, int changed, int defaults, int variant) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.variant = variant;
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.tonalElevation = tonalElevation;
        this.properties = properties;
        this.changed = changed;
        this.defaults = defaults;
    }
}
