package app.ui;

public interface SizeProvider {
    long measure(ArgList args, int index);

    /** The name its implementations give {@link #measure}. */
    default long measureSize(ArgList args, int index) {
        return measure(args, index);
    }
}
