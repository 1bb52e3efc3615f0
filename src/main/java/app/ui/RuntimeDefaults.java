package app.ui;

/** Defaults of the composition locals that are flags: off until a screen provides them. */
public final class RuntimeDefaults {
    private RuntimeDefaults() {
    }

    public static Object load() {
        return Boolean.FALSE;
    }
}
