package app.ui;

import android.os.Bundle;

/**
 * A saved-state handle (androidx's SavedStateHandle): the state kept under one key of the
 * registry; {@link #provider} hands a copy of it to the registry when it saves.
 */
public final class StateProviderHolder {
    public final Bundle state;
    public final BundleProvider provider;

    public StateProviderHolder(Bundle restored) {
        this.state = restored != null ? new Bundle(restored) : new Bundle();
        this.provider = () -> new Bundle(this.state);
    }
}
