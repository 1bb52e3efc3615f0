package app.ui;

import java.util.List;

/** Whether the account the account card shows is active (the card's switch and its status dot). */
public enum AccountState {
    INACTIVE(false),
    ACTIVE(true);

    public static final List ALL = new EnumEntriesList(values());

    public final boolean active;

    AccountState(boolean active) {
        this.active = active;
    }
}
