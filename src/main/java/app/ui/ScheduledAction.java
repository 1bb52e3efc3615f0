/*
 * Stores the arguments of a single showText call and replays them as a two-argument function that
 * takes a Composer and a change mask, so the same text element can be drawn again later.
 */
package app.ui;

import kotlin.Unit;

public final class ScheduledAction extends LambdaBase implements TwoArgFunction {
    public final String text;
    public final ChainedElement dispatcher;
    public final TextStyle border;
    public final int size;
    public final boolean enabled;
    public final int mode;
    public final int defaults;
    public final int changed;

    public ScheduledAction(String text, ChainedElement dispatcher, TextStyle border, int size, boolean enabled, int mode, int defaults, int changed) {
        super(2);
        this.text = text;
        this.dispatcher = dispatcher;
        this.border = border;
        this.size = size;
        this.enabled = enabled;
        this.mode = mode;
        this.defaults = defaults;
        this.changed = changed;
    }

    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Re-invokes the wrapped call with the changed flags forced
        int updatedChanged = BandsScreen.spreadBits(this.changed | 1);
        // The composer is the only argument taken from this call; every other argument is the
        // value captured at construction.
        Preconditions.showText(this.text, this.dispatcher, this.border, this.size, this.enabled, this.mode, this.defaults, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
