package app.ui;

/** {@code Job()}: a new active job, with no parent, that completes when told to (or fails with a child). */
public final class JobFactory {
    private JobFactory() {
    }

    public static Job2 create() {
        return new ActiveFlagNode(null);
    }

    public static Job2 create(Job parent) {
        return new ActiveFlagNode(parent);
    }
}
