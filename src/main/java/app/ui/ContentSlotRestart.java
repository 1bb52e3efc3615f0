package app.ui;

import kotlin.Unit;

/** Recomposes a content-only composable of UiComponents (kind 3: OptionsFlow). */
public final class ContentSlotRestart implements TwoArgFunction {
    public final ContentSlot content;
    public final int changed;
    public final int kind;

    public ContentSlotRestart(ContentSlot content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object composer, Object changedArg) {
        UiComponents.OptionsFlow(content, (Composer) composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
