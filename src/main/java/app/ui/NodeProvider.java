/*
 * Lets implementers expose their LifecycleEventRegistry through one getter.
 */
package app.ui;

public interface NodeProvider
{

    LifecycleEventRegistry getNode();
}
