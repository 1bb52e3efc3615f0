package app.ui;

/** Receives each callback an owner takes. */
public interface CallbackTarget {
    void onCallback(Object callback);
}
