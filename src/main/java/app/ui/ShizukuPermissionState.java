/*
 * Immutable state made of a permission phase, an availability flag and an optional error message.
 * It has field-by-field equality, hashing and a readable toString.
 */
package app.ui;

public final class ShizukuPermissionState {
    public final PermissionPhase phase;
    public final boolean available;
    public final String error;

    public ShizukuPermissionState(PermissionPhase phase, boolean z, String str) {
        // phase must be non-null, while error may be null.
        Preconditions.checkNotNull(phase,
                StringDecoders.decode(new byte[]{},
                        new byte[]{}));
        this.phase = phase;
        this.available = z;
        this.error = str;
    }

    /**
     * Defaults constructor: bit 1 of i replaces phase with IDLE, bit 2 replaces z with false, and
     * error is always null. For example, i = 3 gives (IDLE, false, null), and i = 0 keeps both
     * arguments.
     */
    public ShizukuPermissionState(PermissionPhase phase, boolean z, int i) {
        this((i & 1) != 0 ? PermissionPhase.IDLE : phase, (i & 2) != 0 ? false : z, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShizukuPermissionState)) {
            return false;
        }
        ShizukuPermissionState shizukuPermissionState = (ShizukuPermissionState) obj;
        if (this.phase != shizukuPermissionState.phase) {
            return false;
        }
        // Fields are compared in the order phase, then available, then error; phase is compared by
        // identity.
        if (this.available != shizukuPermissionState.available) {
            return false;
        }
        if (Preconditions.areEqual(this.error, shizukuPermissionState.error)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        // Folds the phase hash and the flag together through HashUtils, then adds the error's
        // hash, which is 0 when error is null.
        int hashCode = HashUtils.hashBoolean(this.phase.hashCode() * 31, 31, this.available);
        String str = this.error;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public final PermissionPhase getPhase() {
        return this.phase;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShizukuPermissionState(phase=");
        sb.append(this.phase);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", error=");
        return StringFormatter.appendStringClose(sb, this.error, ")");
    }
}
