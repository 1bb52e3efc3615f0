/*
 * Stateless singleton reached through INSTANCE: any EmptyMarker4 equals any other, the hash code
 * is a fixed constant, and toString returns text produced by StringDecoders.decode.
 */
package app.ui;

public final class EmptyMarker4 extends BaseHolder {

    public static final EmptyMarker4 INSTANCE = new EmptyMarker4();

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof EmptyMarker4)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1904789897;
    }

    @Override
    public final String toString() {
        return StringDecoders.decode(new byte[]{},
                new byte[]{});
    }
}
