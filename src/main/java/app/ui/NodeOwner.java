package app.ui;

import android.content.Context;
import android.view.ViewGroup;

/** The view that owns a tree of layout nodes, with the queue of actions its nodes post. */
public abstract class NodeOwner extends ViewGroup implements Owner {
    public final ActionQueue actionQueue = new ActionQueue();

    protected NodeOwner(Context context) {
        super(context);
    }
}
