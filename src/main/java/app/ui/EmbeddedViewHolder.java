package app.ui;

import android.content.Context;
import android.view.ViewGroup;

/** A view that holds an Android view embedded in a composition. */
public abstract class EmbeddedViewHolder extends ViewGroup {
    protected EmbeddedViewHolder(Context context) {
        super(context);
    }
}
