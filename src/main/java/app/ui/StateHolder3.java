/*
 * Groups a Spring and a Tween with an animatable offset that starts at 0 and a visibility that
 * starts as true.
 */
package app.ui;

public final class StateHolder3 {
    public final Spring source;
    public final Tween config;
    public final AnimatableFloat offset;
    public Visibility state;

    public StateHolder3(Spring source, Tween config) {
        this.source = source;
        this.config = config;
        this.offset = new AnimatableFloat(0f);
        this.state = new Visibility(true);
    }
}
