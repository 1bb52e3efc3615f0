/*
 * Declares a check on a SlotOwner and the ResultSink array supplied for it.
 */
package app.ui;

public abstract class ChildrenProvider {

    public abstract boolean canProvide(SlotOwner item);

    public abstract ResultSink[] getChildren(SlotOwner item);

}
