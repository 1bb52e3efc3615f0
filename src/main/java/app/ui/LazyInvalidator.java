package app.ui;

public final class LazyInvalidator extends MeasurementPolicy implements ObserverNode, Releasable, Callbacks {
    public final Interaction measurer;
    public final boolean isEnabled;
    public final float threshold;
    public final LongProvider listener;
    public RippleModifierNode cachedResult;

    public LazyInvalidator(Interaction interaction, boolean z, float f, LongProvider longProvider) {
        super(interaction, z, f);
        this.measurer = interaction;
        this.isEnabled = z;
        this.threshold = f;
        this.listener = longProvider;
    }

    @Override
    public final void forceRefresh() {
        SnapshotFactory.observeReads(this, new ResizeAction(this, 1));
    }

    @Override
    public final void release() {
        SnapshotFactory.observeReads(this, new ResizeAction(this, 1));
    }
}
