package app.ui;

/** Failed results under another name of {@link Failures}. */
public final class Results extends Failures {
    private Results() {
    }

    public static Object createFailure(Throwable exception) {
        return create(exception);
    }
}
