package app.ui;

public final class LayoutState {
    public final SyncActionRunner header;
    public final SyncActionRunner body;
    public final SettingsDefaultProvider options;

    public boolean dirty;
    public long version;

    public LayoutState(SyncActionRunner header, SyncActionRunner body, SettingsDefaultProvider options) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.header = header;
        this.body = body;
        this.options = options;
    }
}
