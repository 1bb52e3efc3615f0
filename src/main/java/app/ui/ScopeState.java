package app.ui;

/** The scope a suspended child step runs in. */
public interface ScopeState {
}
