package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A screen's body as the scaffold composes it ({@code (PaddingValues) -> Unit}: the padding scope,
 * the composer, the changed flags); under the same name, the settings switch row that PrimaryFunction
 * restarts ({@link #render}).
 */
public interface ContentFunction extends TripleFunction {

    /**
     * A settings row with its icon, title, subtitle, detail and a switch at {@code checked}
     * ({@link UiComponents#SettingsRow}); {@code onCheckedChange} hears the new value.
     */
    static void render(String title, String subtitle, String detail, ParagraphStyleKey icon, boolean checked, boolean highlighted,
                       Function1 onCheckedChange, Composer composer, int changed) {
        Object onChange = onCheckedChange instanceof ValueCallback || onCheckedChange == null ? onCheckedChange
                : (ValueCallback) (value, continuation) -> onCheckedChange.invoke(value);
        UiComponents.SettingsRow(title, subtitle, detail, icon, checked, highlighted, onChange, composer, changed);
    }
}
