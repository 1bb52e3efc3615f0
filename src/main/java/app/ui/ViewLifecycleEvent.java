/*
 * Two constants naming a view appearing and a view disappearing.
 */
package app.ui;

public enum ViewLifecycleEvent
{
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    private ViewLifecycleEvent() {
    }
}
