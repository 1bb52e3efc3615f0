package app.ui;

/** An icon slot: the given icon, or the status icon (accent when enabled, muted otherwise). */
public final class IconContent extends LambdaBase.Call implements TwoArgFunction, TripleFunction {
    public final int kind;
    public final boolean enabled;
    public final ParagraphStyleKey icon;

    public IconContent(int kind, boolean enabled) {
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.icon = null;
    }

    public IconContent(int kind, ParagraphStyleKey icon) {
        super(2);
        this.kind = kind;
        this.enabled = true;
        this.icon = icon;
    }

    @Override
    protected void compose(Composer composer, int changed) {
        ParagraphStyleKey vector = this.icon != null ? this.icon : IconCatalog.statusIcon();
        long tint = this.enabled ? ThemeColors.primary(composer) : ThemeColors.getOnSurfaceDisabled(composer);
        IconView.draw(vector, null, null, tint, composer, 0, 0);
    }
}
