package app.ui;

import kotlin.Unit;

/** Runs a content-only composable again when its scope is invalidated (kind 2: the dialog's button row). */
public final class SlotRestartLambda implements TwoArgFunction {
    public final ContentSlot content;
    public final int changed;
    public final int kind;

    public SlotRestartLambda(ContentSlot content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        LayoutDefaults.Toolbar(content, (Composer) composer, BandsScreen.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
