package app.ui;

import kotlin.Unit;

/** Recomposes ColorSchemeKt.Swatch with the arguments it last had. */
public final class SwatchUpdate implements TwoArgFunction {
    public final int changed;
    public final int kind;
    public final SaveSlotStore viewModel;
    public final ContentSlot content;

    public SwatchUpdate(int changed, int kind, SaveSlotStore viewModel, ContentSlot content) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public Object apply2(Object composer, Object changedArg) {
        ColorSchemeKt.Swatch(this.viewModel, this.content, (Composer) composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
