package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places an icon, its label after it and a trailing part at the end, each centred vertically in {@link #height}. */
public final class IconLabelPlacer extends LambdaBase implements Function1 {
    public final IntPair leading;
    public final int leadingHeight;
    public final int height;
    public final IntPair label;
    public final int leadingWidth;
    public final IntPair trailing;
    public final int trailingHeight;

    public IconLabelPlacer(IntPair leading, int leadingHeight, int height, IntPair label, int leadingWidth, IntPair trailing, int trailingHeight) {
        super(1);
        this.leading = leading;
        this.leadingHeight = leadingHeight;
        this.height = height;
        this.label = label;
        this.leadingWidth = leadingWidth;
        this.trailing = trailing;
        this.trailingHeight = trailingHeight;
    }

    @Override
    public final Object invoke(Object scope) {
        if (this.leading != null) {
            Placeable.placeWithLayer(scope, this.leading, 0, (this.height - this.leadingHeight) / 2, null, 4);
        }
        if (this.label != null) {
            Placeable.placeWithLayer(scope, this.label, this.leadingWidth, (this.height - this.label.height) / 2, null, 4);
        }
        if (this.trailing != null) {
            int x = this.leadingWidth + (this.label != null ? this.label.width : 0);
            Placeable.placeWithLayer(scope, this.trailing, x, (this.height - this.trailingHeight) / 2, null, 4);
        }
        return Unit.INSTANCE;
    }
}
