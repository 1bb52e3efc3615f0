/*
 * Stores the arguments of one composable call and replays them when invoked with a composer, with
 * kind choosing which of four UI helpers receives them. The two typed constructors fix kind 1 or 2
 * together with the matching target type. The general constructor accepts any kind, so its caller
 * must pair kind with a target of the type apply2 casts to.
 */
package app.ui;

import kotlin.Unit;

public final class ActionLambda2 implements TwoArgFunction {
    public final int kind;
    public final Object target;
    public final ChainedElement modifier;
    public final ValueProvider4 state;
    public final boolean enabled;

    /**
     * Fixes kind 1, so apply2 later casts target back to EditMode.
     */
    public ActionLambda2(EditMode selectedIndex, ValueProvider4 visible, boolean count, ChainedElement indices, int selected) {
        this.kind = 1;
        this.target = selectedIndex;
        this.state = visible;
        this.enabled = count;
        this.modifier = indices;
    }

    /**
     * Fixes kind 2. The NoOpModifier goes into modifier and the second provider into target, and
     * apply2 casts both back.
     */
    public ActionLambda2(ValueProvider4 opacity, ValueProvider4 rollbackPlayerVolume, NoOpModifier editMode, boolean showHelpDialog, int hasSafeScroll) {
        this.kind = 2;
        this.state = opacity;
        this.target = rollbackPlayerVolume;
        this.modifier = editMode;
        this.enabled = showHelpDialog;
    }

    public ActionLambda2(Object target, boolean enabled, ValueProvider4 state, ChainedElement modifier, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object apply2(Object call, Object play) {
        // Each branch casts the first argument to Composer and passes a constant built by
        // spreadBits as the last argument. A target of the wrong type throws ClassCastException
        // here, not at construction. Kind 0 and kinds above 2 come only from the general
        // constructor.
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) call;
                ItemSpec glyph = (ItemSpec) target;
                boolean checked = enabled;
                UiHelpers.createItem(glyph, checked, this.state, this.modifier, $composer, BandsScreen.spreadBits(9));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) call;
                EditMode selectedIndex = (EditMode) target;
                boolean visible = enabled;
                MathUtils.switchRow(selectedIndex, this.state, visible, this.modifier, $composer, BandsScreen.spreadBits(7));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) call;
                ValueProvider4 opacity = this.state;
                ValueProvider4 showHelpDialog = (ValueProvider4) target;
                NoOpModifier editMode = (NoOpModifier) modifier;
                boolean rollbackPlayerVolume = enabled;
                MathUtils.dialogSection(opacity, showHelpDialog, editMode, rollbackPlayerVolume, $composer, BandsScreen.spreadBits(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) call;
                String title = (String) target;
                boolean hasAutoPlay = enabled;
                UiHelpers3.SectionHeader(title, hasAutoPlay, this.state, modifier, $composer, BandsScreen.spreadBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
