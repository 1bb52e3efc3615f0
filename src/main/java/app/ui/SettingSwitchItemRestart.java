package app.ui;

import kotlin.Unit;

/** Recomposes UiComponents.SettingSwitchItem with the arguments it last had. */
public final class SettingSwitchItemRestart implements TwoArgFunction {
    public final String title;
    public final String subtitle;
    public final String badge;
    public final ParagraphStyleKey icon;
    public final boolean checked;
    public final boolean highlighted;
    public final ValueCallback onCheckedChange;
    public final int changed;

    public SettingSwitchItemRestart(String title, String subtitle, String badge, ParagraphStyleKey icon, boolean checked, boolean highlighted, ValueCallback onCheckedChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.icon = icon;
        this.checked = checked;
        this.highlighted = highlighted;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object apply2(Object composer, Object changedArg) {
        UiComponents.SettingSwitchItem(title, subtitle, badge, icon, checked, highlighted, onCheckedChange, (Composer) composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
