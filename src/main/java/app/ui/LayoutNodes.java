package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * Helpers the composables share when they emit layout nodes: the setters of a node's measure
 * policy, locals and key hash, and the small group steps around remembering; and helpers that
 * modifier nodes use to reach their layout node, owner and composition locals.
 */
public final class LayoutNodes {
    /** The icon last built for the clear button, kept once made. */
    public static ParagraphStyleKey clearIcon;
    private static ParagraphStyleKey headerIconCache;

    private LayoutNodes() {
    }

    // ---- node setters ------------------------------------------------------------------------

    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeUpdater.set(composer, setter, value);
    }

    public static void write(Composer composer, Function2 setter, Object value) {
        ComposeUpdater.set(composer, setter, value);
    }

    /** Gives the current node its compound key hash. */
    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeHash(int hash, Composer composer, int value, Function2 setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void updateIdentity(int hash, Composer composer, int value, Function2 setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    /** Sets the node's measure policy and locals; returns the key hash setter, which comes next. */
    public static ApplierBlock setPolicy(Composer composer, Object policy, Composer sameComposer, Object locals) {
        ComposeUpdater.set(composer, NodeKeys.SET_MEASURE_POLICY, policy);
        ComposeUpdater.set(sameComposer, NodeKeys.SET_LOCALS, locals);
        return NodeKeys.SET_KEY_HASH;
    }

    public static ApplierBlock setBoxPolicy(Composer composer, Object policy, Composer sameComposer, Object locals) {
        return setPolicy(composer, policy, sameComposer, locals);
    }

    public static ApplierBlock setColumnPolicy(Composer composer, Object policy, Composer sameComposer, Object locals) {
        return setPolicy(composer, policy, sameComposer, locals);
    }

    public static ApplierBlock setRowPolicy(Composer composer, Object policy, Composer sameComposer, Object locals) {
        return setPolicy(composer, policy, sameComposer, locals);
    }

    public static ApplierBlock applyBoxPolicy(Composer composer, Object policy, Composer sameComposer, Object locals) {
        return setPolicy(composer, policy, sameComposer, locals);
    }

    public static ApplierBlock applyColumnPolicy(Composer composer, Object policy, Composer sameComposer, Object locals) {
        return setPolicy(composer, policy, sameComposer, locals);
    }

    public static ApplierBlock applyRowPolicy(Composer composer, Object policy, Composer sameComposer, Object locals) {
        return setPolicy(composer, policy, sameComposer, locals);
    }

    public static ApplierBlock updateBox(Composer composer, Object policy, Composer sameComposer, Object locals) {
        return setPolicy(composer, policy, sameComposer, locals);
    }

    public static ApplierBlock updateColumn(Composer composer, Object policy, Composer sameComposer, Object locals) {
        return setPolicy(composer, policy, sameComposer, locals);
    }

    public static ApplierBlock updateRow(Composer composer, Object policy, Composer sameComposer, Object locals) {
        return setPolicy(composer, policy, sameComposer, locals);
    }

    public static ChainedElement materialize(Composer composer, ChainedElement modifier) {
        return ComposeUtil.materialize(composer, modifier);
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    // ---- group steps -------------------------------------------------------------------------

    /** Ends the current group and starts the next with {@code key}; whether {@code value} changed. */
    public static boolean endStartChanged(Composer composer, int key, Object value) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }

    public static boolean endGroupStartChanged(Composer composer, boolean isNode, int key, Object value) {
        return endStartChanged(composer, key, value);
    }

    /** Ends the current group, starts the next with {@code key} and returns what it remembered. */
    public static Object endStartRemembered(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** A group with {@code key} that reads the secondary text colour. */
    public static long groupSecondaryColor(Composer composer, int key, Composer sameComposer) {
        composer.startReplaceGroup(key);
        long color = Color3.withAlpha(0.6f, ColorSchemeKt.getOnSurface(sameComposer));
        composer.endReplaceGroup();
        return color;
    }

    public static long neutralColor() {
        return Color3.pack(0xFF9E9E9E);
    }

    public static Object switchDefaults() {
        return NodeKeys.COMPANION;
    }

    // ---- modifier nodes ---------------------------------------------------------------------

    public static LayoutNode requireLayoutNode(Object node) {
        LayoutNode layoutNode = ((DelegatingBase) node).node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static ActionModeHost requireOwner(LayoutNode node) {
        ActionModeHost owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }

    public static void invalidateDraw(Object node) {
        LayoutNode layoutNode = ((DelegatingBase) node).node.layoutNode;
        if (layoutNode != null) {
            layoutNode.invalidateDraw();
        }
    }

    /** The value of {@code local} where the node's layout node was composed. */
    public static Object currentValueOf(Object node, Object local) {
        LayoutNode layoutNode = requireLayoutNode(node);
        return LocalValueMap.read(layoutNode.compositionLocalMap, (StateResolver) local);
    }

    public static Object currentValue(ValueSource source) {
        return source.getSource();
    }

    public static void addChildren(SortedEntryList stack, DelegatingBase node) {
        for (DelegatingBase child = node.node.child; child != null; child = child.child) {
            stack.add(child);
        }
    }

    public static DelegatingBase popOrNull(SortedEntryList stack) {
        return stack == null || stack.size == 0 ? null : (DelegatingBase) stack.removeAt(stack.size - 1);
    }

    // ---- steps the band controls share -------------------------------------------------------

    public static int currentKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** Starts a group with {@code key} and returns what it remembered; the caller ends the group. */
    public static Object nextRemembered(int key, Composer composer) {
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static long accentColor() {
        return ColorPalette.accent();
    }

    /** The icon of a band header: three sliders, built on first use. */
    public static ParagraphStyleKey headerIcon() {
        ParagraphStyleKey icon = headerIconCache;
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorPath path = new VectorPath(16);
            path.moveTo(3.0f, 17.0f).verticalLineToRelative(2.0f).horizontalLineToRelative(6.0f).verticalLineToRelative(-2.0f).close();
            path.moveTo(3.0f, 5.0f).verticalLineToRelative(2.0f).horizontalLineToRelative(10.0f).verticalLineTo(5.0f).close();
            path.moveTo(13.0f, 21.0f).verticalLineToRelative(-2.0f).horizontalLineToRelative(8.0f).verticalLineToRelative(-2.0f)
                    .horizontalLineToRelative(-8.0f).verticalLineToRelative(-2.0f).horizontalLineToRelative(-2.0f)
                    .verticalLineToRelative(6.0f).close();
            ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(Color3.BLACK));
            icon = builder.build();
            headerIconCache = icon;
        }
        return icon;
    }

    /**
     * A row of {@code columns} equal cells across the width it is given (each at least {@code minCellDp} wide), which
     * {@code content} fills: it is handed the row's scope and the width of a cell (a {@link BoxedDp}), as the post-EQ's band
     * sliders ({@link LayoutLambda4}) take it.
     */
    public static void bandGrid(int columns, int minCellDp, ChainedElement modifier, ContentSlot content, Composer composer, int changed) {
        UiHelpers.composeWithModifier(androidx.compose.foundation.layout.I.oO(modifier, 1.0f), null, new ContentSlot(1408113297,
                (kotlin.jvm.functions.Function3) (scope, c, ignored) -> {
                    float width = ((androidx.compose.foundation.layout.l) scope).O() / columns;
                    BoxedDp cell = new BoxedDp(Float.isInfinite(width) ? minCellDp : Math.max(width, minCellDp));
                    RowMeasurePolicy policy = RememberCache.rememberState(Shapes.spreadArrangement(), ChatHelper.CENTER_VERTICALLY, (Composer) c, 0);
                    AudioAttributesFactory.layout(NoOpModifier.INSTANCE, policy, (Function2) (inner, unused) -> {
                        content.invoke(WeightModifier.INSTANCE, cell, inner, Integer.valueOf(0));
                        return kotlin.Unit.INSTANCE;
                    }, null, (Composer) c);
                    return kotlin.Unit.INSTANCE;
                }, false), composer, 0, 2);
    }
}
