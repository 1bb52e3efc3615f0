package a;

public final class RO implements PG, fh {
    public final Wg I;
    public final PG oo;

    public RO(PG state, Wg context) {
        I = context;
        this.oo = state;
    }

    @Override
    public final Object getValue() {
        return oo.getValue();
    }

    @Override
    public final Wg oOo() {
        return I;
    }

    @Override
    public final void setValue(Object value) {
        oo.setValue(value);
    }
}
