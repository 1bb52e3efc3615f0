package app.ui;

public interface ResultCallback2 {
    void onResult(ScopeProvider provider);
}
