package app.ui;

import java.util.function.Consumer;

/** The scopes that one observer watches: those invalidated since the last notification, and what hears of them. */
public final class ScopeMap {
    public final Consumer onChanged;
    public final SlotSet invalidated;

    public ScopeMap(Consumer onChanged, SlotSet invalidated) {
        this.onChanged = onChanged;
        this.invalidated = invalidated;
    }
}
