/*
 * Result holding the list of parameters that failed to write. Equality, hash and text all come
 * from that list alone.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReverbWriteResult {
    public final Object failedParameters;

    public ReverbWriteResult(List failedParameters) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.failedParameters = failedParameters;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when it is the same instance, or another ReverbWriteResult whose list matches
        // under Intrinsics.areEqual, which also counts two nulls as equal.
        if (this != obj) {
            if (obj instanceof ReverbWriteResult) {
                ReverbWriteResult other = (ReverbWriteResult) obj;
                if (Intrinsics.areEqual(this.failedParameters, other.failedParameters)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return failedParameters.hashCode();
    }

    @Override
    public final String toString() {
        return "ReverbWriteResult(failedParameters=" + failedParameters + ")";
    }
}
