package app.ui;

public final class LayoutState {
    public final SyncActionRunner header;
    public final SyncActionRunner body;
    public final SettingsDefaultProvider options;

    public boolean dirty;
    public long version;

    /** As a layout node's layout delegate: the node, the next place order its layout pass gives, and its children's placement state. */
    public LayoutNode node;
    public int nextPlaceOrder;
    public PlacementDelegate placementDelegate;
    /** As a layout node's layout state: the pass the node is in, and its measure pass. */
    public LayoutPhase phase = LayoutPhase.Idle;
    public ChildDelegate measureDelegate;

    /** The layout state of {@code node}. */
    public LayoutState(LayoutNode node) {
        this.header = null;
        this.body = null;
        this.options = null;
        this.node = node;
        this.measureDelegate = new ChildDelegate(node);
    }

    public LayoutState(SyncActionRunner header, SyncActionRunner body, SettingsDefaultProvider options) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.header = header;
        this.body = body;
        this.options = options;
    }
}
