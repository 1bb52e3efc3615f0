package app.ui;

public interface DataResolver {
    /** The value in {@code renderable} (the composition's locals); implementations give this or {@link #read}. */
    default Object resolve(Renderable renderable) {
        return read(renderable);
    }

    default Object read(Renderable renderable) {
        return resolve(renderable);
    }
}
