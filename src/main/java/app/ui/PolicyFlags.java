/*
 * Dialog options that pass their flags up to DialogOptions and also keep four booleans for
 * equality and hashing.
 */
package app.ui;

public final class PolicyFlags extends DialogOptions {

    public final boolean initialized;
    public final boolean sticky;
    public final boolean nested;
    public final boolean attachable;

    /** Compose's DialogProperties in its hashCode's order: back always dismisses; a tap outside, the secure policy, the platform width, the system windows. */
    public PolicyFlags(boolean z, ParentMode parentMode, boolean z2, boolean z3) {
        // SecureMode is picked by parentMode's ordinal, so both enums must list their constants in
        // the same order. A ParentMode with no SecureMode at its position throws
        // ArrayIndexOutOfBoundsException.
        super(true, z, SecureMode.values()[parentMode.ordinal()], z2);
        this.initialized = true;
        this.sticky = z;
        this.nested = z2;
        this.attachable = z3;
    }

    public PolicyFlags(int i) {
        // Only bit 4 of i is read. For example, i=4 or 5 sets nested true, while 0 or 3 leaves it
        // false. The mode is always Inherit, and sticky and attachable are always true.
        this(true, ParentMode.Inherit, (i & 4) != 0, true);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolicyFlags)) {
            return false;
        }
        PolicyFlags policyFlags = (PolicyFlags) obj;
        return this.initialized == policyFlags.initialized && this.sticky == policyFlags.sticky && this.nested == policyFlags.nested && this.attachable == policyFlags.attachable;
    }

    public final int hashCode() {
        // Folds initialized, sticky, ParentMode.Inherit's hash and nested through HashMixer in
        // that order, then adds attachable's hash. It reads only constants and the fields equals
        // compares, so equal objects hash alike.
        return Boolean.hashCode(this.attachable) + HashMixer.hashBoolean((ParentMode.Inherit.hashCode() + HashMixer.hashBoolean(Boolean.hashCode(this.initialized) * 31, 31, this.sticky)) * 31, 31, this.nested);
    }
}
