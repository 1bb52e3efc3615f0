/*
 * An abstract SpecBase built with null, which shares EmptyMarker(7) as DEFAULT_SPEC.
 */
package app.ui;

public abstract class SpecHolder extends SpecBase {
    public static final EmptyMarker DEFAULT_SPEC = new EmptyMarker(7);

    protected SpecHolder() {
        super(null);
    }
}
