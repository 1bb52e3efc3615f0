package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The band icon's disposable effect (EqualizerUi.DrawBandIcon): the same effect as
 * {@link AnimatedDrawableObserver} under the name the icon gives it — it runs the icon's animated
 * drawable with the lifecycle (auto-started when asked) and stops it when the effect leaves.
 */
public final class IconStateEffect implements Function1 {
    public final AnimatedDrawableObserver observer;

    public IconStateEffect(NodeProvider lifecycleOwner, boolean autoStart, MutableValue drawableState) {
        this.observer = new AnimatedDrawableObserver(lifecycleOwner, autoStart, drawableState);
    }

    @Override
    public final Object invoke(Object scope) {
        return this.observer.invoke(scope);
    }
}
