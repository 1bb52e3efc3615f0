package app.ui;

/** A badge: its text, in the accent colour when highlighted. */
public final class BadgeContent extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public static final BadgeContent INSTANCE = new BadgeContent(0, null, false);

    public final int kind;
    public final String badge;
    public final boolean highlighted;

    public BadgeContent(int kind, String badge, boolean highlighted) {
        this.kind = kind;
        this.badge = badge;
        this.highlighted = highlighted;
    }

    @Override
    protected void content(Composer composer) {
        ComposeFunctions.Text(this.badge != null ? this.badge : StringDecoders.decode(new byte[]{}, new byte[]{}), null, this.highlighted ? ThemeColors.primary(composer) : ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
    }
}
