package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two lambdas of the app's scaffold (Material's Scaffold). As its measure policy ({@code ContainerLayout}'s
 * {@link MeasuredLayout}: top bar, snackbar host, floating button, its position, the content insets, bottom bar,
 * content) it measures the bars and the button in the loose constraints of the whole layout, pads the content
 * below the top bar and above the bottom bar (or by the insets where a bar is missing), and places the content,
 * the top bar at the top, the bottom bar at the bottom, the button 16 dp in from the side its position gives
 * (0 start, 1 centre, 2 end, 3 end over the bottom bar) and the snackbar above both. As the scaffold surface's
 * content (its position first, its insets a {@link ProbeState}) it lays the slots out with that policy.
 */
public final class ContainerContent implements TwoArgFunction {
    private static final int FAB_START = 0;
    private static final int FAB_CENTER = 1;
    private static final int FAB_END_OVERLAY = 3;

    public final ContentSlot topBar;
    public final ContentSlot snackbar;
    public final ContentSlot fab;
    public final int fabPosition;
    public final SizeProbe insets;
    public final ContentSlot bottomBar;
    public final ContentSlot content;
    /** Whether this is the surface's content ({@code ContainerLayout} call) rather than the measure policy. */
    public final boolean surfaceContent;
    /** The padding the content is composed with, and the block composing the content with it (a new block per padding). */
    private Indication contentPadding;
    private kotlin.jvm.functions.Function2 mainContent;

    public ContainerContent(ContentSlot topBar, ContentSlot snackbar, ContentSlot fab, int fabPosition, SizeProbe insets,
            ContentSlot bottomBar, ContentSlot content) {
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.insets = insets;
        this.bottomBar = bottomBar;
        this.content = content;
        this.surfaceContent = false;
    }

    public ContainerContent(int fabPosition, ContentSlot topBar, ContentSlot content, ContentSlot snackbar, ContentSlot fab,
            ProbeState insets, ContentSlot bottomBar) {
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.insets = insets;
        this.bottomBar = bottomBar;
        this.content = content;
        this.surfaceContent = true;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        if (surfaceContent) {
            Composer composer = (Composer) first;
            if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ContainerDefaults.ContainerLayout(fabPosition, topBar, content, snackbar, fab, insets, bottomBar, composer, 0);
            }
            return Unit.INSTANCE;
        }
        return measure((MeasuredLayout.Scope) first, ((Number) second).longValue());
    }

    private static IntPair[] measureAll(MeasuredLayout.Scope scope, List measurables, long constraints) {
        IntPair[] placeables = new IntPair[measurables.size()];
        for (int i = 0; i < placeables.length; i++) {
            placeables[i] = scope.measure(measurables.get(i), constraints);
        }
        return placeables;
    }

    private static int maxWidth(IntPair[] placeables) {
        int width = 0;
        for (IntPair p : placeables) {
            width = Math.max(width, p.width);
        }
        return width;
    }

    private static int maxHeight(IntPair[] placeables) {
        int height = 0;
        for (IntPair p : placeables) {
            height = Math.max(height, p.height);
        }
        return height;
    }

    private MeasureResult measure(MeasuredLayout.Scope scope, long constraints) {
        int layoutWidth = Constraints.maxWidth(constraints);
        int layoutHeight = Constraints.maxHeight(constraints);
        long loose = Constraints.copy(constraints, 0, 0, 0, 0, 10);
        DensityConverter density = scope.getDensity();
        LayoutDirection2 direction = scope.getLayoutDirection();
        // The insets' sides: top, left, bottom, right (minIntrinsicHeight is the left, as ItemState2 and BoundsHolder give them).
        int insetTop = insets.maxIntrinsicWidth(density);
        int insetLeft = insets.minIntrinsicHeight(density, direction);
        int insetBottom = insets.minIntrinsicWidth(density);
        int insetRight = insets.maxIntrinsicHeight(density, direction);

        IntPair[] topBars = measureAll(scope, scope.subcompose(Slot.TOP_BAR, topBar), loose);
        int topBarHeight = maxHeight(topBars);

        long inset = Constraints.copy(constraints, 0, Math.max(0, layoutWidth - insetLeft - insetRight), 0,
                Math.max(0, layoutHeight - insetBottom), 0);
        IntPair[] snackbars = measureAll(scope, scope.subcompose(Slot.SNACKBAR, snackbar), inset);
        int snackbarHeight = maxHeight(snackbars);
        int snackbarWidth = maxWidth(snackbars);

        IntPair[] fabs = measureAll(scope, scope.subcompose(Slot.FAB, fab), inset);
        int fabWidth = maxWidth(fabs);
        int fabHeight = maxHeight(fabs);
        boolean hasFab = fabWidth != 0 && fabHeight != 0;
        int fabSpacing = scope.roundToPx(16.0f);
        boolean ltr = direction == LayoutDirection2.Ltr;
        int fabLeft;
        if (fabPosition == FAB_START) {
            fabLeft = ltr ? fabSpacing + insetLeft : layoutWidth - fabSpacing - fabWidth - insetRight;
        } else if (fabPosition == FAB_CENTER) {
            fabLeft = (layoutWidth - fabWidth + insetLeft - insetRight) / 2;
        } else {
            fabLeft = ltr ? layoutWidth - fabSpacing - fabWidth - insetRight : fabSpacing + insetLeft;
        }

        IntPair[] bottomBars = measureAll(scope, scope.subcompose(Slot.BOTTOM_BAR, bottomBar), loose);
        int bottomBarHeight = maxHeight(bottomBars);

        int fabOffsetFromBottom = 0;
        if (hasFab) {
            fabOffsetFromBottom = bottomBarHeight == 0 || fabPosition == FAB_END_OVERLAY
                    ? fabHeight + fabSpacing + insetBottom
                    : bottomBarHeight + fabHeight + fabSpacing;
        }
        int snackbarOffsetFromBottom = snackbarHeight == 0 ? 0
                : snackbarHeight + (hasFab ? fabOffsetFromBottom : Math.max(bottomBarHeight, insetBottom));

        float top = scope.toDp(topBarHeight == 0 ? insetTop : topBarHeight);
        float bottom = scope.toDp(bottomBarHeight == 0 ? insetBottom : bottomBarHeight);
        float start = scope.toDp(ltr ? insetLeft : insetRight);
        float end = scope.toDp(ltr ? insetRight : insetLeft);
        Indication padding = contentPadding;
        if (padding == null || padding.start != start || padding.top != top || padding.end != end || padding.bottom != bottom) {
            // a new block: the content recomposes with the new padding before it is measured (as Material's Scaffold)
            Indication next = new PaddingValuesImpl(start, top, end, bottom);
            contentPadding = next;
            mainContent = (composer, changed) -> content.invoke(next, composer, Integer.valueOf(0));
        }
        IntPair[] body = measureAll(scope, scope.subcompose(Slot.CONTENT, mainContent), loose);

        int snackbarLeft = (layoutWidth - snackbarWidth) / 2 + insetLeft;
        int fabOffset = fabOffsetFromBottom;
        int snackbarOffset = snackbarOffsetFromBottom;
        Function1 placement = placementScope -> {
            Placeable place = (Placeable) placementScope;
            for (IntPair p : body) {
                Placeable.placeRelative(place, p, 0, 0);
            }
            for (IntPair p : topBars) {
                Placeable.placeRelative(place, p, 0, 0);
            }
            // the snackbar's and the button's left edges already take the direction and the insets' sides: placed as they are
            for (IntPair p : snackbars) {
                Placeable.place(place, p, snackbarLeft, layoutHeight - snackbarOffset);
            }
            for (IntPair p : bottomBars) {
                Placeable.placeRelative(place, p, 0, layoutHeight - bottomBarHeight);
            }
            for (IntPair p : fabs) {
                Placeable.place(place, p, fabLeft, layoutHeight - fabOffset);
            }
            return Unit.INSTANCE;
        };
        return scope.layout(layoutWidth, layoutHeight, placement);
    }

    /** The scaffold's slot ids. */
    enum Slot {
        TOP_BAR,
        CONTENT,
        SNACKBAR,
        FAB,
        BOTTOM_BAR
    }

    /**
     * The selectable chip's surface under the name its restart lambda (LayoutInvoker) calls it by:
     * {@link SurfaceDefaults#drawContainer}, whose parameters it has (selected, onClick, content,
     * modifier, enabled, shape, colours, elevations, border, interaction source).
     */
    public static void drawContainer(boolean selected, ValueProvider4 onClick, ContentSlot content, ChainedElement modifier, boolean enabled,
                                     ShapeSpec shape, PackedLongRecord colors, EdgeInsetsValues elevations, Brush border, Interaction interaction,
                                     Composer composer, int changed, int changedExtra) {
        SurfaceDefaults.drawContainer(selected, onClick, content, modifier, enabled, shape, colors, elevations, border, interaction, composer,
                changed, changedExtra);
    }
}
