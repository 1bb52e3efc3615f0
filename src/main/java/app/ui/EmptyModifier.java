package app.ui;

public final class EmptyModifier extends BaseHolder {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    public final boolean equals(Object obj) {

        if (obj instanceof EmptyModifier){
            return true;

        }
        return false;
    }

    public final int hashCode() {
        return 505328282;
    }

    @Override
    public final String toString() {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }
}
