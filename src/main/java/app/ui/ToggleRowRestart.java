package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Recomposes a toggle row: {@link UiHelpers3#LabeledToggleRow} (kind 1) or {@link UiComponents#ToggleRow} (kind 0). */
public final class ToggleRowRestart extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final boolean enabled;
    public final long color;
    public final Object onCheckedChange;
    public final ContentSlot content;
    public final ChainedElement modifier;
    public final int changed;
    public final int defaults;

    public ToggleRowRestart(String title, String subtitle, boolean enabled, long color, Function1 onCheckedChange, ContentSlot content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = false;
        this.enabled = enabled;
        this.color = color;
        this.onCheckedChange = onCheckedChange;
        this.content = content;
        this.modifier = null;
        this.changed = changed;
        this.defaults = 0;
    }

    public ToggleRowRestart(boolean checked, ValueCallback onCheckedChange, ChainedElement modifier, boolean enabled, int changed, int defaults) {
        super(2);
        this.kind = 0;
        this.title = null;
        this.subtitle = null;
        this.checked = checked;
        this.enabled = enabled;
        this.color = 0L;
        this.onCheckedChange = onCheckedChange;
        this.content = null;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        if (kind == 1) {
            UiHelpers3.LabeledToggleRow(title, subtitle, enabled, color, (Function1) onCheckedChange, content, c, ChangeFlags.update(changed | 1));
        } else {
            UiComponents.ToggleRow(checked, (ValueCallback) onCheckedChange, modifier, enabled, c, ChangeFlags.update(changed | 1), defaults);
        }
        return Unit.INSTANCE;
    }
}
