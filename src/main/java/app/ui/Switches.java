package app.ui;

import kotlin.jvm.functions.Function1;

/** The switch, under the name the list items call it by (the component itself is the app's Switch). */
public final class Switches {
    private Switches() {
    }

    /**
     * A switch showing {@code checked}; a tap calls {@code onCheckedChange} with the opposite value.
     * Bits of {@code defaults}: 4 no modifier, 8 enabled, 16 theme colours, 32 own interaction source.
     */
    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object interaction, Composer composer, int changed, int defaults) {
        AudioAttributesFactory.Switch(checked, (Function1) onCheckedChange, (ChainedElement) modifier, enabled, (SwitchColors) colors, (Interaction) interaction, composer, changed, defaults);
    }
}
