/*
 * Holds a single ContentRenderer4 in a final field; toString renders it as WaiterEB(…).
 */
package app.ui;

public final class WaiterEbHolder {
    public final ContentRenderer4 waiter;

    public WaiterEbHolder(ContentRenderer4 contentRenderer4) {
        this.waiter = contentRenderer4;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ")";
    }
}
