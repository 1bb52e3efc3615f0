package app.ui;

import android.content.Context;

/** An Android view hosted in a composition, as accessibility traversal finds it. */
public abstract class HostedView extends EmbeddedViewHolder {
    protected HostedView(Context context) {
        super(context);
    }
}
