/*
 * Gives a shared SpecValue built with 0, and a factory that makes a new SpecValue from the
 * no-argument constructor on each call.
 */
package app.ui;

public abstract class DefaultSpecs2 {
    public static final SpecValue DEFAULT = new SpecValue(0);

    public static final SpecValue create() {
        return new SpecValue();
    }
}
