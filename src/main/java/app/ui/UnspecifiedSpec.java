/*
 * A singleton marker value. Equality holds for any UnspecifiedSpec instance, and the hash is a
 * fixed constant, which keeps it consistent with that equality.
 */
package app.ui;

public final class UnspecifiedSpec
extends AbstractMarker {
    public static final UnspecifiedSpec INSTANCE = new UnspecifiedSpec();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnspecifiedSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -691537845;
    }

    @Override
    public final String toString() {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }
}
