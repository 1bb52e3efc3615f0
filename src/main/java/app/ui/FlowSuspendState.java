/*
 * Holds one suspended call of FlowMachine.collect and keeps its locals across a suspension.
 * invokeSuspend stores the result and re-enters collect with this frame.
 */
package app.ui;

public final class FlowSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public Object owner;
    public final FlowMachine machine;
    public FlowMachine cursor;
    public int savedLabel;
    public IntRect holder;
    public int state;

    public FlowSuspendState(FlowMachine machine, ContinuationImpl node) {
        super(node);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the top-bit flag goes into state rather than label.
        this.state |= Integer.MIN_VALUE;
        return FlowMachine.collect(this.machine, null, null, this);
    }
}
