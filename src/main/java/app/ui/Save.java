package app.ui;

/** snapshotFlow: a flow of what {@code block} computes, emitted again whenever a state it read changes. */
public final class Save {
    private Save() {
    }

    public static ValueStream mapState(ValueProvider4 block) {
        return new DecayStateHolder(block);
    }
}
