/*
 * Reports window focus straight from a mutable boolean state that starts out false.
 */
package app.ui;

public final class EnabledHolder implements WindowInfo {
    public final BooleanState enabled = StateFactory.create(Boolean.FALSE);

    @Override
    public boolean isWindowFocused() {
        return ((Boolean) enabled.getValue()).booleanValue();
    }
}
