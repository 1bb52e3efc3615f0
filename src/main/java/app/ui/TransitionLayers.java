package app.ui;

/**
 * What the graphics layer of an entering/exiting item animates: its alpha, scale and transform origin,
 * each driven (when present) by a deferred animation of the item's transition.
 */
public final class TransitionLayers {
    public final AnimatedFloat transition;
    public final SelectorCache fadeAnimation;
    public final SelectorCache scaleAnimation;
    public final SelectorCache originAnimation;
    public final Spring enter;
    public final Tween exit;

    public TransitionLayers(AnimatedFloat transition, SelectorCache fadeAnimation, SelectorCache scaleAnimation, SelectorCache originAnimation, Spring enter, Tween exit) {
        this.transition = transition;
        this.fadeAnimation = fadeAnimation;
        this.scaleAnimation = scaleAnimation;
        this.originAnimation = originAnimation;
        this.enter = enter;
        this.exit = exit;
    }
}
