package app.ui;

public final class ZeroMode {
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ZeroMode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Mode(value=0)";
    }
}
