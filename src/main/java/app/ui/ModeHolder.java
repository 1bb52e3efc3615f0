package app.ui;

public final class ModeHolder {
    public final boolean enabled;
    public final ModePolicy mode;

    public ModeHolder() {
        ModePolicy policy = ModePolicy.Inherit;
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
        return this.mode == ((ModeHolder) obj).mode;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + (this.mode.hashCode() * 31);
    }
}
