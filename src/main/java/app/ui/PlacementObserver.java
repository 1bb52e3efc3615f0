package app.ui;

import kotlin.jvm.functions.Function1;

/** A node told where its layout was placed: the callbacks it was given. */
public class PlacementObserver extends DelegatingBase {
    /** The callbacks of a placement observer. */
    public interface Callbacks {
        /** Called with the coordinates of the placed layout, or null. */
        Function1 placedCallback();
    }

    public Callbacks callbacks;

    public PlacementObserver(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
