/*
 * Draws content with a ripple on top and manages a ripple view borrowed from a container. Each
 * draw records the canvas size and works out an integer radius and a drawn radius, from the size
 * when radius is NaN and from the fixed dp value otherwise. It then draws the content, lets the
 * state tracker draw at that radius and colour, and updates and draws the held ripple view if
 * there is one. Detaching and closing both clear the held view and return this ripple's registry
 * entry to the container's pool.
 */
package app.ui;

import android.view.ViewGroup;

import java.util.LinkedHashMap;

public final class Ripple implements LifecycleCallbacks, RippleLifecycle, Callback {
    /**
     * Null until a container is set; while it is null, detach and close do nothing.
     */
    public RippleContainer owner;
    public final boolean bounded;
    public final DependencyTracker rippleState;
    /**
     * Holds the same flag as bounded; this one feeds the integer radius and bounded feeds the
     * drawn radius.
     */
    public final boolean unbounded;
    /**
     * NaN means the radius is derived from the canvas size at each draw.
     */
    public final float radius;
    public final MutableValue color;
    public final MutableValue alpha;
    public final ViewGroup container;
    /**
     * The ripple view currently drawn; resetState sets it to null.
     */
    public final BooleanState hovered;
    public final BooleanState pressed;
    public long size;
    /**
     * Integer radius from the last draw and -1 before the first; it is passed to the ripple view.
     */
    public int alphaLevel;
    public final IndexedFunction invalidator;

    public Ripple(boolean bounded, float f, MutableValue color, MutableValue alpha, ViewGroup viewGroup) {
        this.bounded = bounded;
        this.rippleState = new DependencyTracker(bounded, new StateReader(alpha, 5));
        this.unbounded = bounded;
        this.radius = f;
        this.color = color;
        this.alpha = alpha;
        this.container = viewGroup;
        this.hovered = StateFactory.mutableStateOf(null);
        this.pressed = StateFactory.mutableStateOf(Boolean.TRUE);
        this.size = 0L;
        this.alphaLevel = -1;
        this.invalidator = new IndexedFunction(2, this);
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
        RippleContainer owner = this.owner;
        if (owner != null) {
            // The held view is cleared first; then the registry entry for this ripple is released,
            // removed from the owners and the entries, and added to the pool for reuse.
            resetState();
            RippleRegistry registry = owner.registry;
            RippleView entry = (RippleView) registry.entries.get(this);
            if (entry != null) {
                entry.release();
                LinkedHashMap entries = registry.entries;
                RippleView entry2 = (RippleView) entries.get(this);
                if (entry2 != null) {
                    registry.owners.remove(entry2);
                }
                entries.remove(this);
                owner.pool.add(entry);
            }
        }
    }

    /** Draws the content with the ripple over it ({@link #draw}). */
    @Override
    public final void accept(Animator animator) {
        draw(animator);
    }

    @Override
    public final void draw(Animator animator) {
        Counter counter = animator.context;
        this.size = counter.getSize();
        float floatValue = this.radius;
        int i;
        // With a NaN radius, the integer radius is computed from the canvas size and rounded.
        if (Float.isNaN(floatValue)) {
            long l = counter.getSize();
            i = UiHelpers.roundToInt(OffsetMetrics.computeOffset(animator, this.unbounded, l));
        } else {
            i = counter.roundToPx(floatValue);
        }
        this.alphaLevel = i;
        long colorValue = ((Color3) this.color.getValue()).value;
        float alphaValue = ((RippleAlpha) this.alpha.getValue()).value;
        // The content is drawn before the ripple so that the ripple appears on top of it.
        animator.drawContent();
        float rippleRadius;
        if (Float.isNaN(floatValue)) {
            long l = counter.getSize();
            rippleRadius = OffsetMetrics.computeOffset(animator, this.bounded, l);
        } else {
            rippleRadius = animator.dpToPx(floatValue);
        }
        this.rippleState.draw(animator, rippleRadius, colorValue);
        GraphicsLayer graphicsLayer = counter.canvasState.getCanvas();
        ((Boolean) this.pressed.getValue()).booleanValue();
        RippleView ripple = (RippleView) this.hovered.getValue();
        // With no view held, only the state tracker draws the ripple.
        if (ripple != null) {
            ripple.update(counter.getSize(), this.alphaLevel, colorValue, alphaValue);
            ripple.draw(DrawHelper.toCanvas(graphicsLayer));
        }
    }

    @Override
    public final void onClose() {
        // Same release sequence as onDetach.
        RippleContainer owner = this.owner;
        if (owner != null) {
            resetState();
            RippleRegistry registry = owner.registry;
            RippleView entry = (RippleView) registry.entries.get(this);
            if (entry != null) {
                entry.release();
                LinkedHashMap entries = registry.entries;
                RippleView entry2 = (RippleView) entries.get(this);
                if (entry2 != null) {
                    registry.owners.remove(entry2);
                }
                entries.remove(this);
                owner.pool.add(entry);
            }
        }
    }

    @Override
    public final void resetState() {
        this.hovered.setValue(null);
    }
}
