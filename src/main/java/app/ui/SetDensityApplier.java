package app.ui;

/** Gives the current layout node a value through a node setter ({@link ComposeUpdater#set}). */
public final class SetDensityApplier {
    private SetDensityApplier() {
    }

    public static void set(Composer composer, ApplierBlock setter, Object value) {
        ComposeUpdater.set(composer, setter, value);
    }
}
