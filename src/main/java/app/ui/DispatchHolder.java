package app.ui;

/** A pointer-interop filter: its dispatcher is the view's touch handler, which says whether it took the event. */
public interface DispatchHolder {
    Object getDispatcher();
}
