/*
 * A node that resolves to itself, ignoring the converter and current value.
 */
package app.ui;

public final class SelfReferenceNode extends DelegatingBase implements Resolvable {

    public String label;

    @Override
    public final Object resolve(DensityConverter fingerIndex, Object currentValue) {
        return this;
    }
}
