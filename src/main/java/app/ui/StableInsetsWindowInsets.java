/*
 * Window-insets implementation over a platform WindowInsets that computes stable insets lazily and
 * caches them. The copy constructor carries the cached value across to the new instance. The
 * consume methods delegate to the platform and wrap its result in a new WindowInsetsCompat, while
 * isConsumed simply reports the platform state.
 */
package app.ui;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends WindowInsetsBase {
    public Insets2 stableInsets = null;

    public StableInsetsWindowInsets(WindowInsetsCompat windowInsetsCompatProvider, WindowInsets windowInsetsProvider) {
        super(windowInsetsCompatProvider, windowInsetsProvider);
    }

    public StableInsetsWindowInsets(WindowInsetsCompat windowInsetsCompatProvider, StableInsetsWindowInsets stableInsetsWindowInsetsProvider) {
        super(windowInsetsCompatProvider, stableInsetsWindowInsetsProvider);
        // The copy reuses the source's cached Insets2, or null if that was never computed.
        this.stableInsets = stableInsetsWindowInsetsProvider.stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.wrap(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.wrap(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final Insets2 getStableInsets() {
        // On first use the value is built from the four platform stable-inset getters and then
        // reused. A value set through setStableInsets takes precedence, and setting null makes the
        // next call recompute it.
        if (this.stableInsets == null) {
            WindowInsets platformInsets = this.platformInsets;
            this.stableInsets = Insets2.of(
                    platformInsets.getStableInsetLeft(),
                    platformInsets.getStableInsetTop(),
                    platformInsets.getStableInsetRight(),
                    platformInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public void setStableInsets(Insets2 insets) {
        this.stableInsets = insets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }
}
