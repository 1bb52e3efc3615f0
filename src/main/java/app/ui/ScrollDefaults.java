/*
 * Remembers a fling decay holder in the composer, built from the current density and rebuilt only
 * when the density changes.
 */
package app.ui;

import android.view.ViewConfiguration;

public abstract class ScrollDefaults {

    /**
     * Read once from the platform ViewConfiguration when the class loads.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final RememberedState rememberFlingDecay(Composer composer) {
        DensityConverter coordinates = (DensityConverter) composer.consume(LocalProviders.LocalDensity);
        // Keyed on the density value, so a density change forces a new holder while other
        // recompositions reuse the stored one.
        boolean changed = composer.changed(coordinates.getDensity());
        Object rememberedValue = composer.rememberedValue();
        // The sentinel marks the first composition, when nothing is stored yet.
        if (changed || rememberedValue == Composables.sharedInstance) {
            DecayStateHolder holder = new DecayStateHolder(coordinates);
            rememberedValue = new RememberedState(holder);
            composer.updateRememberedValue(rememberedValue);
        }
        return (RememberedState) rememberedValue;
    }
}
