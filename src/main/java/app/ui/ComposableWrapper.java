/*
 * Holds every argument of one ContentHost.render call so the composer can run it again later as a
 * two-argument lambda. Each call ignores the incoming change value and re-renders with the
 * captured arguments. The stored change flags are passed with the low bit set, through
 * RecomposeFlags.update. The stored default flags are passed unchanged.
 */
package app.ui;

import kotlin.Unit;

public final class ComposableWrapper extends LambdaBase implements TwoArgFunction {
    public final ValueProvider4 content;
    public final ChainedElement modifier;
    public final boolean enabled;
    public final StyleSpec style;
    public final InputSource source;
    public final TwoArgFunction body;
    public final int changed;
    public final int defaultFlags;

    public ComposableWrapper(ValueProvider4 content, ChainedElement modifier, boolean enabled, StyleSpec style, InputSource source, TwoArgFunction body, int changed, int defaultFlags) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.source = source;
        this.body = body;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = RecomposeFlags.update(changed | 1);
        StyleSpec style = this.style;
        int defaults = defaultFlags;
        ContentHost.render(content, modifier, enabled, style, source, body, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
