package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The band icon view's update block (EqualizerUi.DrawBandIcon): the same block as
 * {@link AnimatedDrawableEffect} under the icon's name — it shows the loaded drawable and starts
 * its animation when asked and the lifecycle is resumed.
 */
public final class BandIconUpdater implements Function1 {
    public final AnimatedDrawableEffect update;

    public BandIconUpdater(int index, boolean autoStart, NodeProvider lifecycleOwner, MutableValue drawableState) {
        this.update = new AnimatedDrawableEffect(index, autoStart, lifecycleOwner, drawableState);
    }

    @Override
    public final Object invoke(Object view) {
        return this.update.invoke(view);
    }
}
