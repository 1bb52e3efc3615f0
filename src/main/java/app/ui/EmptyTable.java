/*
 * A stateless marker type with one shared INSTANCE: every EmptyTable equals every other, all share
 * one fixed hash code, and its text comes from StringDecoders.
 */
package app.ui;

public final class EmptyTable extends AbstractMarker {
    public static final EmptyTable INSTANCE = new EmptyTable();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EmptyTable)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -698898858;
    }

    @Override
    public final String toString() {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }
}
