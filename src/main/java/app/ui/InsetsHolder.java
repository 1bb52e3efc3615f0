package app.ui;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * The window insets of a view (Compose's WindowInsetsHolder): one holder per view ({@link InsetsProvider#current}),
 * whose listener, installed while a composition uses it, keeps each inset type's state up to date.
 * {@link #insets} is the keyboard's (ime), {@link #systemInsets} the system bars'.
 */
public class InsetsHolder extends ViewHolderState {
    /** The holders by view, under both names the readers use. */
    public static final WeakHashMap viewInsets = new WeakHashMap();
    public static final WeakHashMap INSTANCES = viewInsets;

    public final ItemState2 ime;
    public final ItemState2 systemBars;
    public final SizeProbe insets;
    public final SystemInsets systemInsets;

    public InsetsHolder(View view) {
        super(new Listener());
        ((Listener) this.listener).holder = this;
        this.ime = ComposeViewHelper.createLabel(8, "ime");
        this.systemBars = ComposeViewHelper.createLabel(7, "systemBars");
        this.insets = this.ime;
        this.systemInsets = this.systemBars;
    }

    /** Takes the insets the view was given (all types). */
    public final void update(WindowInsetsCompat windowInsets) {
        this.ime.update(windowInsets, 0);
        this.systemBars.update(windowInsets, 0);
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
