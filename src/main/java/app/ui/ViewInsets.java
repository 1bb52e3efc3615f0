package app.ui;

import android.view.View;

import java.util.WeakHashMap;

/**
 * A view's window insets ({@link InsetsHolder}) under the names ComposeLambda's inset padding
 * modifiers (kinds 4 to 7) read: {@link #cacheMap} is the holders' map, {@link #start}, {@link #top},
 * {@link #end} and {@link #bottom} the status bars', navigation bars', system bars' and keyboard's
 * insets they pad by.
 */
public class ViewInsets extends InsetsHolder {
    public static final WeakHashMap cacheMap = InsetsHolder.viewInsets;

    public final ItemState2 start;
    public final ItemState2 top;
    public final ItemState2 end;
    public final ItemState2 bottom;

    public ViewInsets(View view) {
        super(view);
        this.start = this.statusBars;
        this.top = this.navigationBars;
        this.end = this.systemBars;
        this.bottom = this.ime;
    }
}
