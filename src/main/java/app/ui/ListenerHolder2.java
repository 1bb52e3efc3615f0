/*
 * A plain holder of a lock, a listener list, a pending list and an active flag that starts true.
 */
package app.ui;

import java.util.ArrayList;

public final class ListenerHolder2 {
    public final Object lock = new Object();
    public ArrayList listeners = new ArrayList();
    public ArrayList pending = new ArrayList();
    public boolean active = true;
}
