package app.ui;

/** Receives the scope a loader ran its work in once it is ready. */
public interface ResultHandler {
    void onResult(ScopeProvider scope);
}
