/*
 * Owns one OperationBuffer made at construction; dispatch passes its three arguments straight to
 * that buffer's processAll.
 */
package app.ui;

public final class ChangeList extends BandsScreen
{
    public final OperationBuffer engine;
    
    public ChangeList() {
        this.engine = new OperationBuffer();
    }
    
    public final void dispatch(final NodeApplier applier, final Builder writer, final RememberEventDispatcher rememberManager) {
        this.engine.processAll(applier, writer, rememberManager);
    }
}
