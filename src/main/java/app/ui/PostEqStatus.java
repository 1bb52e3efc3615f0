/*
 * Immutable status value holding a band count, an orbit state and whether realtime orbit is
 * supported; copyWith replaces only the orbit state and keeps the other two values.
 */
package app.ui;

public final class PostEqStatus {
    public final int bandCount;
    public final OrbitState orbitState;
    public final boolean supportsRealtimeOrbit;

    public PostEqStatus(int i, OrbitState state, boolean z) {
        // state must be non-null, but bandCount has no range check, so any int is accepted.
        Preconditions.checkNotNullParameter(state, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.bandCount = i;
        this.orbitState = state;
        this.supportsRealtimeOrbit = z;
    }

    public PostEqStatus() {
        // The defaults are zero bands, OrbitState.STOPPED, and realtime orbit supported.
        this(0, OrbitState.STOPPED, true);
    }

    public static PostEqStatus copyWith(PostEqStatus postEqStatus, OrbitState state) {
        Preconditions.checkNotNullParameter(state, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The original instance is left untouched; the new one carries over its bandCount and
        // supportsRealtimeOrbit.
        return new PostEqStatus(postEqStatus.bandCount, state, postEqStatus.supportsRealtimeOrbit);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostEqStatus)) {
            return false;
        }
        PostEqStatus postEqStatus = (PostEqStatus) obj;
        if (this.bandCount != postEqStatus.bandCount) {
            return false;
        }
        // orbitState is compared by reference with !=, not with equals.
        if (this.orbitState != postEqStatus.orbitState) {
            return false;
        }
        return this.supportsRealtimeOrbit == postEqStatus.supportsRealtimeOrbit;
    }

    @Override
    public final int hashCode() {
        // The chain runs bandCount, then orbitState, then the flag, with each step multiplied by
        // 31.
        return Boolean.hashCode(this.supportsRealtimeOrbit) + ((this.orbitState.hashCode() + (Integer.hashCode(this.bandCount) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PostEqStatus(bandCount=" + this.bandCount + ", orbitState=" + this.orbitState + ", supportsRealtimeOrbit=" + this.supportsRealtimeOrbit + ")";
    }
}
