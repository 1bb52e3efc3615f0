package app.ui;

public final class Unspecified extends BaseHolder {
    public static final Unspecified INSTANCE = new Unspecified();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unspecified)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 744218786;
    }

    @Override
    public final String toString() {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }
}
