package app.ui;

public final class TimeoutCoroutine extends ScopedCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, ContinuationImpl ownedNode) {
        super(ownedNode, ownedNode.getScope());
        this.timeMillis = j;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override // java.lang.Runnable
    public final void run() {
        Composables.unregister(this.owner);
        cancel(new FlowCancellationException("Timed out waiting for " + this.timeMillis + "", this));
    }
}
