/*
 * Holds an Interaction source together with a new AnimationSpec built from 0.
 */
package app.ui;

public final class ResourceHolder {
    public final Interaction source;
    public final AnimationSpec buffer = new AnimationSpec(0);

    public ResourceHolder(final Interaction source) {
        this.source = source;
    }
}
