package app.ui;

/** Base of the holders of a spec: the spec they were made with (null for the default). */
public abstract class SpecBase {
    public final Object spec;

    protected SpecBase(Object spec) {
        this.spec = spec;
    }
}
