/*
 * Places the measured pieces of a row-style header inside a PlaceScope. The sizes, pieces, config
 * and density are captured at construction, and invoke does the placement. The body goes at the
 * origin. The bottom piece takes its height off the bottom, and the rest is the content area.
 * Leading and trailing pieces are centered in that area and pinned to the left and right edges.
 * The title moves with config.progress. The content, overlay and actions pieces sit after the
 * leading pieces, and Spacing.verticalOffset sets their vertical position.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LayoutPlacer extends LambdaBase implements Function1 {
    /**
     * The total height, including the bottom piece.
     */
    public final int height;
    /**
     * The total width, which is used to right-align the trailing and actions pieces.
     */
    public final int width;
    public final IntPair leading;
    public final IntPair trailing;
    public final IntPair leadingExtra;
    public final IntPair actions;
    public final IntPair content;
    public final IntPair title;
    public final IntPair overlay;
    public final IntPair body;
    public final IntPair bottom;
    public final Config config;
    public final DensityScope densityScope;

    public LayoutPlacer(int height, int width, IntPair leading, IntPair trailing, IntPair leadingExtra, IntPair actions, IntPair content, IntPair title, IntPair overlay, IntPair body, IntPair bottom, Config config, DensityScope densityScope) {
        super(1);
        this.height = height;
        this.width = width;
        this.leading = leading;
        this.trailing = trailing;
        this.leadingExtra = leadingExtra;
        this.actions = actions;
        this.content = content;
        this.title = title;
        this.overlay = overlay;
        this.body = body;
        this.bottom = bottom;
        this.config = config;
        this.densityScope = densityScope;
    }

    /** Places {@code placeable} at (x, y) in {@code scope} (the placement scope's place, as a static). */
    public static void place(PlaceScope scope, IntPair placeable, int x, int y) {
        PlaceScope.place(scope, placeable, x, y);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceScope scope = (PlaceScope) obj;
        Config config = this.config;
        float progress = config.progress;
        DensityScope densityScope = this.densityScope;
        float density = densityScope.getDensity();
        LayoutDirection2 layoutDirection = densityScope.getLayoutDirection();
        PlaceScope.placePacked(scope, this.body, 0L);
        IntPair bottom = this.bottom;
        int bottomHeight = bottom != null ? bottom.height : 0;
        // For example, a height of 120 with a 40-high bottom piece leaves 80 for the content area.
        int contentHeight = this.height - bottomHeight;
        Indication padding = config.padding;
        // The padding values are density-scaled and rounded to whole pixels.
        int topPadding = UiHelpers.roundToInt(padding.top * density);
        // The start padding is resolved against the layout direction before it is scaled.
        int startPadding = UiHelpers.roundToInt(androidx.compose.foundation.layout.o.OO(padding, layoutDirection) * density);
        // The icon size is scaled to pixels but not rounded, because it only feeds the title
        // offset.
        float iconSize = ListItemDimens.iconSize * density;
        IntPair leading = this.leading;
        if (leading != null) {
            // Centers vertically in the content area, since the factor is 1. For example, a
            // content height of 80 and a leading height of 24 give y = 28.
            PlaceScope.place(scope, leading, 0, Math.round((1 + 0.0f) * ((contentHeight - leading.height) / 2.0f)));
        }
        boolean centered = config.centered;
        IntPair title = this.title;
        if (title != null) {
            // Moves the title between its expanded and collapsed position by the progress
            int titleY = FlexUtils.lerp(progress, centered ? Math.round((1 + 0.0f) * ((contentHeight - title.height) / 2.0f)) : topPadding, -(title.height / 2));
            // The title's x is startPadding plus (1 - progress) * (leading.width - iconSize). With
            // a 48-wide leading piece and a 24-pixel icon, that is 24 + startPadding at progress 0
            // and only startPadding at progress 1.
            PlaceScope.place(scope, title, UiHelpers.roundToInt(leading == null ? 0.0f : (1 - progress) * (leading.width - iconSize)) + startPadding, titleY);
        }
        IntPair leadingExtra = this.leadingExtra;
        if (leadingExtra != null) {
            // Sits directly right of the leading piece, or at x = 0 when there is no leading
            // piece.
            PlaceScope.place(scope, leadingExtra, leading != null ? leading.width : 0, Spacing.verticalOffset(centered, contentHeight, topPadding, title, leadingExtra));
        }
        // Content and overlay both start after the leading and leadingExtra widths.
        int contentX = (leading != null ? leading.width : 0) + (leadingExtra != null ? leadingExtra.width : 0);
        IntPair content = this.content;
        PlaceScope.place(scope, content, contentX, Spacing.verticalOffset(centered, contentHeight, topPadding, title, content));
        IntPair overlay = this.overlay;
        if (overlay != null) {
            PlaceScope.place(scope, overlay, contentX, Spacing.verticalOffset(centered, contentHeight, topPadding, title, overlay));
        }
        int width = this.width;
        IntPair trailing = this.trailing;
        IntPair actions = this.actions;
        if (actions != null) {
            // Actions sit to the left of the trailing piece. For example, with a width of 360,
            // trailing 48 and actions 96, x = 216.
            PlaceScope.place(scope, actions, width - (trailing != null ? trailing.width : 0) - actions.width, Spacing.verticalOffset(centered, contentHeight, topPadding, title, actions));
        }
        if (trailing != null) {
            // Trailing sits flush against the right edge and is centered in the content area.
            PlaceScope.place(scope, trailing, width - trailing.width, Math.round((1 + 0.0f) * ((contentHeight - trailing.height) / 2.0f)));
        }
        if (bottom != null) {
            // The bottom piece starts at contentHeight, directly below the content area.
            PlaceScope.place(scope, bottom, 0, contentHeight);
        }
        return Unit.INSTANCE;
    }
}
