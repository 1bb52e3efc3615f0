package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

/**
 * Draws a platform ripple for one press: {@link #addRipple} starts it at the press position,
 * {@link #removeRipple} lets it fade; its owner draws it into its own canvas.
 */
public final class RippleView extends View {
    private RippleDrawable ripple;
    private Boolean bounded;
    private Object onInvalidate;

    public RippleView(Context context) {
        super(context);
    }

    private static int argb(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = Math.round(((argb >>> 24) & 0xFF) * Math.min(alpha, 1.0f));
        return (a << 24) | (argb & 0xFFFFFF);
    }

    public final void addRipple(PressEvent press, boolean bounded, long size, int radius, long color, float alpha, Object onInvalidate) {
        if (this.ripple == null || !Boolean.valueOf(bounded).equals(this.bounded)) {
            this.ripple = new RippleDrawable(ColorStateList.valueOf(argb(color, alpha)), null, bounded ? new android.graphics.drawable.ColorDrawable(0xFFFFFFFF) : null);
            this.ripple.setCallback(this);
            this.bounded = Boolean.valueOf(bounded);
        }
        this.onInvalidate = onInvalidate;
        updateProperties(size, radius, color, alpha);
        float x = Float.intBitsToFloat((int) (press.pressPosition >> 32));
        float y = Float.intBitsToFloat((int) (press.pressPosition & 0xFFFFFFFFL));
        this.ripple.setHotspot(x, y);
        this.ripple.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed});
    }

    public final void removeRipple() {
        if (this.ripple != null) {
            this.ripple.setState(new int[0]);
        }
    }

    /** {@code size}: the component's size, two floats (width high), as the ripple node keeps it. */
    public final void updateProperties(long size, int radius, long color, float alpha) {
        if (this.ripple == null) {
            return;
        }
        this.ripple.setColor(ColorStateList.valueOf(argb(color, alpha)));
        if (radius > 0) {
            this.ripple.setRadius(radius);
        }
        int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) size));
        this.ripple.setBounds(new Rect(0, 0, width, height));
    }

    public final void update(long size, int radius, long color, float alpha) {
        updateProperties(size, radius, color, alpha);
    }

    @Override
    public void invalidateDrawable(android.graphics.drawable.Drawable who) {
        Object callback = this.onInvalidate;
        if (callback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) callback).invoke();
        }
    }

    @Override
    public void draw(android.graphics.Canvas canvas) {
        if (this.ripple != null) {
            this.ripple.draw(canvas);
        }
    }

    /** Ends the current ripple and forgets its owner's callback. */
    public final void dispose() {
        this.onInvalidate = null;
        if (this.ripple != null) {
            this.ripple.setState(new int[0]);
            this.ripple.jumpToCurrentState();
        }
    }

    public final void release() {
        dispose();
    }

    @Override
    public void refreshDrawableState() {
    }
}
