/*
 * Holds the suspended state of a FlowSequencer call. invokeSuspend stores the incoming result,
 * sets the sign bit of label, and re-enters sequencer.resume with this object.
 */
package app.ui;

public final class FlowSequencerContinuation extends ContinuationImpl {
    public int label;
    public Object heldValue;
    public Object pendingValue;
    public Object result;
    public final FlowSequencer sequencer;

    public FlowSequencerContinuation(FlowSequencer flowSequencer, ContinuationImpl ownedNode) {
        super(ownedNode);
        this.sequencer = flowSequencer;
    }

    @Override // app.ui.OwnedNode
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed on top of the existing label, so the lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.sequencer.resume(this);
    }
}
