package app.ui;

/** The colour of a ripple (kind 0): the content colour where the ripple is. */
public final class PolicyAction implements ValueProvider4 {
    public final int kind;
    public final MeasurementPolicy policy;

    public PolicyAction(int kind, MeasurementPolicy policy) {
        this.kind = kind;
        this.policy = policy;
    }

    @Override
    public final Object invoke() {
        return LocalValues.read(this.policy, ContentColors.localContentColor);
    }
}
