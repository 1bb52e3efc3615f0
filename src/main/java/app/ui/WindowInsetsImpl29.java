/*
 * Insets layer that reads the system gesture, mandatory system gesture and tappable element insets
 * from the platform WindowInsets. It caches each converted value in its own field on first use.
 */
package app.ui;

import android.view.WindowInsets;

public class WindowInsetsImpl29 extends DisplayCutoutInsets {

    public Insets2 systemGestureInsets = null;

    public Insets2 mandatorySystemGestureInsets = null;

    public Insets2 tappableElementInsets = null;

    public WindowInsetsImpl29(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsImpl29(WindowInsetsCompat host, WindowInsetsImpl29 other) {
        super(host, other);
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Wraps the platform's inset result in a new WindowInsetsCompat, passing null as the first
        // argument.
        return WindowInsetsCompat.toWindowInsetsCompat(null, this.platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public Insets2 getMandatorySystemGestureInsets() {
        // Converted once, then reused. A copy made with the second constructor starts with empty
        // caches, because the field initializers run for it too.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = Insets2.toCompatInsets(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public Insets2 getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = Insets2.toCompatInsets(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public Insets2 getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = Insets2.toCompatInsets(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    /**
     * Ignores the value, so stable insets are not stored at this level.
     */
    @Override
    public void setStableInsets(Insets2 insets2) {
    }
}
