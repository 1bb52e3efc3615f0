/*
 * Composable callback that picks what to render from kind: kinds 0 and 1 both render the band set
 * for the captured PlaybackController, and any other kind draws the band icon for the captured
 * ChainedElement.
 */
package app.ui;

import kotlin.Unit;

public final class CompositeLambda implements TwoArgFunction {
    public final int kind;
    public final Object owner;
    public final int changed;

    /**
     * This constructor always sets kind 2, so apply2 takes its default branch and casts owner to
     * ChainedElement.
     */
    public CompositeLambda(int flags, int early, ChainedElement content) {
        this.kind = 2;
        this.changed = flags;
        this.owner = content;
    }

    public CompositeLambda(PlaybackController owner, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.changed = flags;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        int kind = this.kind;
        Composer composerValue = (Composer) composer;
        int flags;
        switch (kind) {
            case 0:
                flags = BandsScreen.spreadBits(this.changed | 1);
                BandSetFactory.render(flags, composerValue, (PlaybackController) this.owner);
                return Unit.INSTANCE;
            case 1:
                flags = BandsScreen.spreadBits(this.changed | 1);
                BandSetFactory.render(flags, composerValue, (PlaybackController) this.owner);
                return Unit.INSTANCE;
            default:
                // In this branch the stored value is passed as the first argument, and the spread
                // flags are built from 1 alone.
                flags = BandsScreen.spreadBits(1);
                EqualizerUi.DrawBandIcon(this.changed, flags, composerValue, (ChainedElement) this.owner);
                return Unit.INSTANCE;
        }
    }
}
