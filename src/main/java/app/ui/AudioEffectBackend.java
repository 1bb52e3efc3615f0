/*
 * Abstract contract for an audio effect backend. Subclasses must supply listener registration,
 * handle and session creation, version and state queries, and flags. attach, detach, release and
 * reset do nothing by default, and getDefaultSettings returns EmptySettings.VALUE.
 */
package app.ui;

import java.util.Set;

public abstract class AudioEffectBackend {
    public abstract void addListener(AudioListener listener, ContentSlot contentSlot);

    public void attach(Composer composer) {}

    public abstract CompositionRef createHandle(HandleConfig config);

    public abstract SessionContext createSession();

    public void detach(Composer composer) {}

    public Renderable getDefaultSettings() {
        return EmptySettings.VALUE;
    }

    public abstract int getVersion();

    public abstract boolean isActive();

    public abstract boolean isAvailable();

    public abstract boolean isEnabled();

    public abstract void registerCallback(AudioListener listener);

    public void release() {}

    public abstract void removeListener(AudioListener listener);

    public void reset() {}

    public abstract void setFlags(Set set);

    public abstract void unregisterCallback(AudioListener listener);
}
