package app.ui;

import kotlin.jvm.functions.Function1;

/** The rows of the effect settings: a titled switch whose options show while it is on. */
public final class SettingRows {
    private SettingRows() {
    }

    /**
     * A row with {@code title}, {@code subtitle} (none when null) and a switch showing {@code checked}
     * that hands the new state to {@code onToggle}; an {@code emphasized} row (a card's main row) has a
     * larger title; {@code trailing} (when given) is composed beside the title, and {@code content}
     * (a column's content) below it while the switch is on.
     */
    public static void toggleRow(String title, boolean checked, long color, Function1 onToggle, String subtitle, boolean emphasized,
                                 Object trailing, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1062745417);
        long titleColor = color != CompositionValues.unspecified() ? color : ColorSchemeKt.getOnSurface(composer);
        ComposeFunctions.Text(title, null, titleColor, TextUnit.sp(emphasized ? 17 : 15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        if (subtitle != null) {
            ComposeFunctions.Text(subtitle, null, ColorSchemeKt.getOnSurfaceDisabled(composer), TextUnit.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131066);
        }
        if (trailing != null) {
            ((ContentSlot) trailing).render(0, composer);
        }
        Controls.toggleSwitch(checked, onToggle, NoOpModifier.INSTANCE, true, composer, 0, 0);
        if (checked && content != null) {
            ((TripleFunction) content).invoke(WeightModifier.INSTANCE, composer, Integer.valueOf(0));
        }
        composer.endReplaceGroup();
    }
}
