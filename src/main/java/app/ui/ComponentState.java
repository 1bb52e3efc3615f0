/*
 * Mutable per-component record: the component name is fixed at construction, while callers read
 * and update the service handle, bound flag, pending queue and restart count directly.
 */
package app.ui;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ComponentState {

    public final ComponentName componentName;

    public ServiceHandle service;
    public boolean bound = false;
    public final ArrayDeque pending = new ArrayDeque<>();
    public int restartCount = 0;

    public ComponentState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
