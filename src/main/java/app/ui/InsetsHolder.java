package app.ui;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * The window insets of a view (Compose's WindowInsetsHolder): one holder per view, found or made by
 * {@link ComposeViewHelper#getViewRecomposer} (also as {@link InsetsProvider#current}); while a
 * composition uses it, its {@link #listener} is installed on the view (SwitchLambda kind 25) and keeps
 * each inset type's state up to date. {@link #insets} is the keyboard's (ime), {@link #systemInsets}
 * the system bars'.
 */
public class InsetsHolder extends ViewHolderState {
    /** The holders by view, under the names the readers use (also ViewInsets.cacheMap, RecomposerHolder.cache). */
    public static final WeakHashMap viewInsets = new WeakHashMap();
    public static final WeakHashMap INSTANCES = viewInsets;

    public final ItemState2 statusBars;
    public final ItemState2 navigationBars;
    public final ItemState2 systemBars;
    public final ItemState2 ime;
    public final ItemState2 displayCutout;
    public final SizeProbe insets;
    public final SystemInsets systemInsets;

    public InsetsHolder(View view) {
        super(new Listener());
        ((Listener) this.listener).holder = this;
        this.statusBars = ComposeViewHelper.createLabel(InsetsTypes.STATUS_BARS, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.navigationBars = ComposeViewHelper.createLabel(InsetsTypes.NAVIGATION_BARS, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.systemBars = ComposeViewHelper.createLabel(InsetsTypes.STATUS_BARS | InsetsTypes.NAVIGATION_BARS | InsetsTypes.CAPTION_BAR,
                StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.ime = ComposeViewHelper.createLabel(InsetsTypes.IME, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.displayCutout = ComposeViewHelper.createLabel(InsetsTypes.DISPLAY_CUTOUT, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.insets = this.ime;
        this.systemInsets = this.systemBars;
    }

    /** Takes the insets the view was given (all types). */
    public final void update(WindowInsetsCompat windowInsets) {
        this.statusBars.update(windowInsets, 0);
        this.navigationBars.update(windowInsets, 0);
        this.systemBars.update(windowInsets, 0);
        this.ime.update(windowInsets, 0);
        this.displayCutout.update(windowInsets, 0);
    }

    /** Compose's InsetsListener: applied and animated insets update the holder; a view attached asks for them. */
    static final class Listener extends InsetsApplier {
        InsetsHolder holder;

        @Override
        public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
            this.holder.update(WindowInsetsCompat.toWindowInsetsCompat(view, windowInsets));
            return windowInsets;
        }

        @Override
        public BoundsHolder2 process(BoundsHolder2 bounds) {
            return bounds;
        }

        @Override
        public WindowInsetsCompat transformState(WindowInsetsCompat windowInsets) {
            this.holder.update(windowInsets);
            return windowInsets;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    }
}
