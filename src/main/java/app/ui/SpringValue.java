package app.ui;

/** An eased float of the orbit animation, made with its first value ({@link FloatParam}). */
public final class SpringValue extends FloatParam {
    public SpringValue(float initial) {
        super(initial);
    }
}
