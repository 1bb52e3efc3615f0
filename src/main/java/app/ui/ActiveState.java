/*
 * A single shared marker object whose only behavior is printing "Active".
 */
package app.ui;

public final class ActiveState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
