package app.ui;

/**
 * The compound key hash of the current group (a layout node keeps it to restore its saved state),
 * the colour-appearance constants of the theme's colour science, and hit-test distance packing.
 */
public final class CompositeKeyHash {
    /** sRGB to CIE XYZ. */
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    /** CIE XYZ to CAM16 RGB. */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] oo = XYZ_TO_CAM16RGB;
    /** CAM16 RGB to CIE XYZ. */
    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};
    /** The D65 white point in XYZ. */
    public static final float[] Oo = {95.047f, 100.0f, 108.883f};

    private CompositeKeyHash() {
    }

    // ---- key hash ---------------------------------------------------------------------------

    public static int current(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static int currentHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static int currentKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static int currentCompoundKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static int getHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static int getCompositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static int I1(Composer composer) {
        return composer.compoundKeyHash;
    }

    // ---- colour science ---------------------------------------------------------------------

    /** An sRGB component (0..255) made linear, scaled to 0..100. */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        if (normalized <= 0.040449936f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** The relative luminance Y of L* 50. */
    public static double II_() {
        double ft = (50.0 + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        double epsilon = 216.0 / 24389.0;
        double kappa = 24389.0 / 27.0;
        return 100.0 * (ft3 > epsilon ? ft3 : (116.0 * ft - 16.0) / kappa);
    }

    // ---- hit testing --------------------------------------------------------------------------

    /** The distance of a packed hit-test result. */
    public static float distanceOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static boolean isInLayer(long packed) {
        return (packed & 1L) != 0L;
    }

    public static boolean isInExpandedBounds(long packed) {
        return (packed & 2L) != 0L;
    }

    // ---- layout nodes of modifier nodes ----------------------------------------------------------

    public static void pushChildren(SortedEntryList stack, DelegatingBase node) {
        LayoutNodes.addChildren(stack, node);
    }

    public static DelegatingBase pop(SortedEntryList stack) {
        return LayoutNodes.popOrNull(stack);
    }

    public static DelegatingBase popNode(SortedEntryList stack) {
        return LayoutNodes.popOrNull(stack);
    }

    public static DelegatingBase popLast(SortedEntryList stack) {
        return LayoutNodes.popOrNull(stack);
    }

    /** The layout node the modifier node is attached to. */
    public static LayoutNode requireLayoutNode(Object node) {
        return LayoutNodes.requireLayoutNode(node);
    }

    public static LayoutNode getLayoutNode(Object node) {
        return LayoutNodes.requireLayoutNode(node);
    }

    public static LayoutNode ownerOf(Object node) {
        return LayoutNodes.requireLayoutNode(node);
    }

    /** The layout node of the modifier node, null while it is detached. */
    public static LayoutNode layoutNodeOf(Object node) {
        return ((DelegatingBase) node).node.layoutNode;
    }

    /** Resumes {@code continuation} with {@code result}. */
    public static void resumeCancellable(ResultSink continuation, Object result) {
        continuation.resumeWith(result);
    }

    // ---- the view models' state flows (added by audio: PlaybackController builds its flows here) ----

    /** asStateFlow: the read-only view of a mutable state flow. */
    public static ModeState asStateFlow(StateHolder5 flow) {
        return MutableStates.readOnly(flow);
    }

    /** first() of a state flow (a DataStore's loaded data): its current value, at once. */
    public static Object awaitValue(StateHolder5 flow, ResultSink continuation) {
        return flow.getValue();
    }

    /** first(predicate) of a flow (a snapshot flow): its first value the predicate passes ({@link FlowOps#first}). */
    public static Object runUntilSettled(Executor2 flow, TwoArgFunction predicate, ResultSink continuation) {
        return FlowOps.first(flow, predicate, continuation);
    }

    /** runUntilSettled under AnimatedScrollEffect's name (waits for the first value the predicate passes). */
    public static Object collectWith(Executor2 flow, TwoArgFunction predicate, ResultSink continuation) {
        return FlowOps.first(flow, predicate, continuation);
    }

    /** stateIn: collects {@code upstream} in {@code scope} and holds its latest value. */
    public static ModeState launchCollector(Executor2 upstream, ContextProvider scope, DataStoreProvider started, Object initial) {
        return MutableStates.stateIn(upstream, scope, initial);
    }

    /** combine of two flows. */
    public static Executor2 combine(Executor2 first, Executor2 second, TripleFunction transform) {
        return MutableStates.combine(first, second, transform);
    }

    /** The thumb colour of a checked switch in the app's settings rows: white. */
    public static long checkedThumbColor() {
        return Color3.WHITE;
    }

    /** The colour of the initials on the supporters' coloured avatar circles: white. */
    public static long currentContentColor() {
        return Color3.WHITE;
    }

    // ---- composables the screens call by this name ---------------------------------------------

    /**
     * One line of an assistant action card's summary: a small icon and its text side by side,
     * centred vertically, in the secondary text colour.
     */
    public static void drawText(ParagraphStyleKey icon, String text, Composer composer) {
        composer.startReplaceableGroup(-1893570861);
        long color = ColorSchemeKt.getOnSurfaceVariant(composer);
        ChainedElement row = androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 0.0f, 2.0f);
        RowMeasurePolicy policy = BoxFactory.rowMeasurePolicy(Shapes.spacedBy(6), ChatHelper.CENTER_VERTICALLY, composer, 54);
        AudioAttributesFactory.layout(row, policy, (kotlin.jvm.functions.Function2) (c, changed) -> {
            Composer inner = (Composer) c;
            ComposeUtils.Icon(icon, null, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 16.0f), color, inner, 432, 0);
            ComposeFunctions.Text(text, null, color, ComposeHelpers.intToLongBits(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    inner, 0, 0, 131058);
            return kotlin.Unit.INSTANCE;
        }, WeightModifier.INSTANCE, composer);
        composer.end(false);
    }

    /** Whether {@code position} (packed float x/y in root pixels) falls inside the node's layout in the root. */
    public static boolean matches(OrderedNode node, long position) {
        LayoutNode layoutNode = node.layoutNode;
        return layoutNode != null && layoutNode.contains(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) position));
    }

    /**
     * Compose's TextFieldCursorHandle: the drag handle below a text field's cursor, a drop in the
     * selection handle colour centred under it, with the cursor handle's semantics; none while the
     * field has no layout. It stands in the field's own layout (the cut has no handle popup).
     */
    public static void render(SelectionCallback manager, Composer composer, int changed) {
        composer.startRestartGroup(-1157311547);
        long position = manager.getCursorPosition();
        if ((position & 0x7FFFFFFF7FFFFFFFL) != PackedVector2.UNSPECIFIED) {
            float width = 25.0f * 2.0f / (1.0f + (float) Math.sqrt(2.0));
            ChainedElement modifier = SemanticsExt.appendSemantics(NoOpModifier.INSTANCE, new ContentAction(1, position));
            modifier = androidx.compose.foundation.layout.o.Il(modifier, scope -> Long.valueOf(
                    ((long) ((int) Float.intBitsToFloat((int) (position >> 32)) - ((ContentFactory2) scope).roundToPx(width) / 2) << 32)
                            | ((int) Float.intBitsToFloat((int) position) & 0xFFFFFFFFL)));
            modifier = androidx.compose.foundation.layout.I.ooO(modifier, width, 25.0f);
            BoxFactory.box(Preconditions.withModifier(modifier, ComposeLambda.HANDLE_COLOR_MODIFIER), composer, 0);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FunctionDispatcher(changed, 6, manager));
        }
    }

    /** The status mark of the about screen's tile row (Filled.CheckCircle, as IconCatalog builds it). */
    public static HostState statusIcon() {
        return IconCacheVolume.asHostState(IconCatalog.statusIcon());
    }
}
