/*
 * Wraps an int in an InputSource held inside a BooleanState from StateFactory.
 */
package app.ui;

public class IndexedSource implements InputModeManager {
    public final BooleanState state;

    public IndexedSource(int i) {
        super();
        this.state = StateFactory.create(new InputSource(i));
    }
}
