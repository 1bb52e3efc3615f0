package app.ui;

/** Copies one path into another. */
public final class PathOps {
    private PathOps() {
    }

    /** Adds all of {@code source} to {@code target}. */
    public static void copyInto(Path2 target, Path2 source) {
        target.path.addPath(source.path);
    }
}
