/*
 * Continuation for StateStore2.fetchSnapshot: stores the resumed result, sets the sign bit of
 * label, and calls fetchSnapshot again with itself, so that call sees the stored result and label.
 */
package app.ui;

/**
 * StateStore2.fetchSnapshot 的续体：保存结果并重新进入 fetchSnapshot。
 */
public final class FetchSnapshotContinuation extends ContinuationImpl {

    public final StateStore2 owner;
    public Object result;
    public int label;

    public FetchSnapshotContinuation(final StateStore2 owner,
                                final ContinuationImpl binRead) {
        super(binRead);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSnapshot(this);
    }
}
