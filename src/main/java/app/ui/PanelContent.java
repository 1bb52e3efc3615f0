/*
 * Composable lambda that re-invokes Preconditions.renderPanel with every argument captured at
 * construction plus the current composer. The captured changed masks are passed through
 * BandsScreen.spreadBits before the call. The primary mask is OR-ed with 1 first.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PanelContent extends LambdaBase implements TwoArgFunction {

    public final boolean $enabled;
    public final int $elevation;
    public final boolean $selected;
    public final AnnotatedText $navigator;
    public final ShapeKind $modifier;
    public final Alignment $colors;
    public final TextStyle $shape;
    public final FontFamilyResolver content;
    public final Function1 onClick;

    public final int $changed;
    public final int $changedInstance;

    public final int $$flags;

    public final int $$defaultBits;
    public final Chainable L$0;

    /**
     * The constructor's parameter order differs from the field order. For example, the tenth
     * argument becomes $$defaultBits and the last two become $changed and $changedInstance.
     */
    public PanelContent(Chainable ef, AnnotatedText a, ShapeKind x,
            boolean z, Alignment o, TextStyle n, int i, boolean z1, int flag, int i4,
    FontFamilyResolver content, Function1 nq, int i7, int i8) {
        super(2);
        this.L$0 = ef;
        this.$navigator = a;
        this.$modifier = x;
        this.$enabled = z;
        this.$colors = o;
        this.$shape = n;
        this.$elevation = i;
        this.$selected = z1;
        this.$$flags = flag;
        this.$$defaultBits = i4;
        this.content = content;
        this.onClick = nq;
        this.$changed = i7;
        this.$changedInstance = i8;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer of1 = (Composer) obj;
        ((Number) obj2).intValue();
        int spreadBits = BandsScreen.spreadBits($changed | 1);
        int spreadBits2 = BandsScreen.spreadBits($changedInstance);
        Preconditions.renderPanel(L$0, $navigator, $modifier, $enabled, $colors, $shape, $elevation, $selected, $$flags, $$defaultBits, content, onClick, of1, spreadBits, spreadBits2);
        return Unit.INSTANCE;
    }
}
