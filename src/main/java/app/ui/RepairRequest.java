/*
 * Holds a result awaiter, a list of checks and a purged count as an immutable value whose
 * equality, hash and text form come from those three fields.
 */
package app.ui;

import java.util.ArrayList;

public final class RepairRequest {

    public final ArrayList checks;
    public final CompletableAwaiter result;
    public final int purgedCount;

    public RepairRequest(CompletableAwaiter result, ArrayList checks, int purgedCount) {
        Preconditions.sameLong(result, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.result = result;
        this.checks = checks;
        this.purgedCount = purgedCount;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RepairRequest)) {
            return false;
        }
        RepairRequest sync = (RepairRequest) object;
        // result and checks are compared through Preconditions.areEqual, and purgedCount by value.
        return Preconditions.areEqual(this.result, sync.result)
                && Preconditions.areEqual(this.checks, sync.checks)
                && this.purgedCount == sync.purgedCount;
    }

    @Override
    public int hashCode() {
        // Computes (result.hashCode() * 31 + checks.hashCode()) * 31 + purgedCount; with hashes 1
        // and 2 and a count of 3 that is (31 + 2) * 31 + 3 = 1026. A null result or checks throws
        // NullPointerException here.
        return Integer.hashCode(this.purgedCount) + (this.checks.hashCode() + this.result.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return "RepairRequest(result=" + this.result + ", checks=" + this.checks + ", purgedCount=" + this.purgedCount + ")";
    }
}
