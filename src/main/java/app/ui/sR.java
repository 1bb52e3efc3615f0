package app.ui;

/** A shape as the compact layout files hold it: the outline it stands for. */
public final class sR {
    public final RoundedShape shape;

    public sR(RoundedShape shape) {
        this.shape = shape;
    }
}
