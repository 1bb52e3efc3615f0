/*
 * Holds a ParentMode, always Inherit from its constructor, plus an enabled flag that is always
 * true.
 */
package app.ui;

public final class ModeHolder {
    public final boolean enabled;
    public final ParentMode mode;

    public ModeHolder() {
        ParentMode policy = ParentMode.Inherit;
        this.mode = policy;
        this.enabled = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModeHolder)) {
            return false;
        }
        // Equality compares only mode, while hashCode also mixes in enabled; the two stay
        // consistent because enabled is always true.
        return this.mode == ((ModeHolder) obj).mode;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + (this.mode.hashCode() * 31);
    }
}
