/*
 * An immutable value of four permission flags with value equality, hashing and a readable form.
 * The constructor's int is a mask: bit 2 alone sets supported, and bits 4 and 8 force granted and
 * blocked to false.
 */
package app.ui;

public final class PermissionSnapshot {
    public final boolean available;
    public final boolean supported;
    public final boolean granted;
    public final boolean blocked;

    public PermissionSnapshot(int i, boolean z, boolean z2, boolean z3) {
        // supported comes only from the mask, never from a parameter; i = 6 gives supported true
        // and granted false whatever z2 was, and i = 0 leaves z2 and z3 as passed.
        boolean z4 = (i & 2) != 0;
        if ((i & 4) != 0) {
            z2 = false;
        }
        if ((i & 8) != 0) {
            z3 = false;
        }

        this.available = z;
        this.supported = z4;
        this.granted = z2;
        this.blocked = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionSnapshot)) {
            return false;
        }
        PermissionSnapshot other = (PermissionSnapshot) obj;
        return this.available == other.available && this.supported == other.supported && this.granted == other.granted && this.blocked == other.blocked;
    }

    @Override
    public final int hashCode() {
        // Combines the flags in declaration order, matching the four fields equals compares.
        int hash = HashUtils.hashBoolean(HashUtils.hashBoolean(Boolean.hashCode(this.available) * 31, 31, this.supported), 31, this.granted);
        return Boolean.hashCode(this.blocked) + hash;
    }

    @Override
    public final String toString() {
        return "Snapshot(available=" + this.available + ", supported=" + this.supported + ", granted=" + this.granted + ", blocked=" + this.blocked + ')';
    }
}
