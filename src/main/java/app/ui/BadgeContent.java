package app.ui;

import kotlin.Unit;

/** A badge: its text, in the accent colour when highlighted. */
public final class BadgeContent extends LambdaBase implements TwoArgFunction, TripleFunction {
    public static final BadgeContent INSTANCE = new BadgeContent(0, null, false);

    public final int kind;
    public final String badge;
    public final boolean highlighted;

    public BadgeContent(int kind, String badge, boolean highlighted) {
        super(2);
        this.kind = kind;
        this.badge = badge;
        this.highlighted = highlighted;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue() >> 3);
        return Unit.INSTANCE;
    }

    private void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ComposeFunctions.Text(this.badge != null ? this.badge : StringDecoders.decode(new byte[]{}, new byte[]{}), null, this.highlighted ? ThemeColors.primary(composer) : ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122874);
    }
}
