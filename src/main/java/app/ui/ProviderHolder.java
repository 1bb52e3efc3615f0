/*
 * Holds the action-mode host it was built with and a cache that starts out null.
 */
package app.ui;

public final class ProviderHolder implements PointerIconProvider {
    public Defaults11 cached = null;
    public final ActionModeHost source;

    public ProviderHolder(ActionModeHost actionModeHost) {
        source = actionModeHost;
        Defaults11.DEFAULT.getClass();
    }
}
