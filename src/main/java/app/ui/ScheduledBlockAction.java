/*
 * Two-argument callback that forwards its captured values to AudioBridge.schedule, together with
 * the Composer passed as the first argument. The second argument is ignored. The bits passed on
 * are spreadBits of flags with its lowest bit set, so flags 4 becomes spreadBits(5).
 */
package app.ui;

import kotlin.Unit;

public final class ScheduledBlockAction implements TwoArgFunction {
    public final boolean reverse;
    public final long timeout;
    public final ChainedElement scope;
    public final ContentSlot onStart;
    public final ContentSlot onEnd;
    public final int flags;

    public ScheduledBlockAction(boolean reverse, long timeout, ChainedElement scope, ContentSlot onStart, ContentSlot onEnd, int flags) {
        this.reverse = reverse;
        this.timeout = timeout;
        this.scope = scope;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.flags = flags;
    }

    @Override
    public final Object apply2(Object composer, Object flagsInt) {
        Composer $composer = (Composer) composer;
        int forSource = BandsScreen.spreadBits(this.flags | 1);
        AudioBridge.schedule(this.reverse, this.timeout, this.scope, this.onStart, this.onEnd, $composer, forSource);
        return Unit.INSTANCE;
    }
}
