/*
 * Captures the arguments of one AudioBridge.play call and replays them whenever it is invoked with
 * a composer; the arity 2 passed to LambdaBase matches apply2. The changed flags are combined with
 * 1 before spreadBits builds the call's flag argument. Mask is passed through unchanged.
 */
package app.ui;

import kotlin.Unit;

public final class ComposeLambda7 extends LambdaBase implements TwoArgFunction {
    public final ChainedElement $modifier;
    public final float $size;
    public final PlaybackTarget target;
    public final String label;
    public final BiasAlignment2 alignment;
    public final EmptyMarker marker;
    public final int changed;
    public final int mask;

    public ComposeLambda7(PlaybackTarget play, String mediaExt, ChainedElement source, BiasAlignment2 cmd, EmptyMarker page, float sessionKey, int handler2, int frame) {
        super(2);
        this.target = play;
        this.label = mediaExt;
        this.$modifier = source;
        this.alignment = cmd;
        this.marker = page;
        this.$size = sessionKey;
        this.changed = handler2;
        this.mask = frame;
    }

    @Override
    public final Object apply2(Object call, Object play) {
        Composer $composer = (Composer) call;
        AudioBridge.play(this.target, this.label, this.$modifier, this.alignment, this.marker, this.$size, $composer, BandsScreen.spreadBits(this.changed | 1), this.mask);
        return Unit.INSTANCE;
    }
}
