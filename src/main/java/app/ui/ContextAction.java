package app.ui;

import android.content.Context;

/**
 * A card's or a button's click that opens a screen from {@code context}: the same destinations, by
 * the same kinds, as {@link NavigationAction} (2 the app's own system setting, falling back to the
 * general one; 3 its notification settings; 4 notification access; 5 accessibility).
 * {@link #compact} is the compact form of the panel the button is on (ReverbInfoPanel).
 */
public final class ContextAction implements ValueProvider4 {
    public final Context context;
    public final boolean compact;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this(context, false, kind);
    }

    public ContextAction(Context context, boolean compact, int kind) {
        this.context = context;
        this.compact = compact;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new NavigationAction(this.context, this.kind).invoke();
    }
}
