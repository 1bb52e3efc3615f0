/*
 * Composable lambda that calls one of three render functions, chosen by variant, with the stored
 * controller and action and the composer it receives in apply2.
 */
package app.ui;

import kotlin.Unit;

public final class ActionInvoker2 implements TwoArgFunction {
    public final ValueProvider4 action;
    public final int flags;
    public final PlaybackController controller;
    // Selects which composable is rendered
    public final int variant;

    public ActionInvoker2(PlaybackController controller, ValueProvider4 action, int flags, int variant) {
        this.variant = variant;
        this.controller = controller;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Casts the arguments to the composer and the changed mask. Each branch ORs bit 0 into the
     * stored flags and passes the result through BandsScreen.spreadBits before rendering, so flags
     * 4 become 5 before spreading; every branch returns Unit.
     */
    @Override
    public final Object apply2(Object composerState, Object changeFlags) {
        Composer composer = (Composer) composerState;
        Integer changed = (Integer) changeFlags;
        switch (this.variant) {
            case 0: {
                int updatedFlags = BandsScreen.spreadBits(this.flags | 1);
                ScopeProvider.render(this.controller, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                int updatedFlags = BandsScreen.spreadBits(this.flags | 1);
                ComposeSupport.renderControls(this.controller, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1 lands here, so renderActions is the fallback.
            default: {
                changed.intValue();
                int updatedFlags = BandsScreen.spreadBits(this.flags | 1);
                ComposeSupport.renderActions(this.controller, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
