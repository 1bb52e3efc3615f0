package app.ui;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The compound key hash of the current group (a layout node keeps it to restore its saved state),
 * the colour-appearance constants of the theme's colour science, and hit-test distance packing.
 */
public final class CompositeKeyHash {
    /** Compose's RectangleShape (DataStoreProvider kind 18): the blur layer's shape (ShapeSetter). */
    public static final DataStoreProvider store = new DataStoreProvider(18);
    /** {@link #store} under the name the skills panel's surface (SkillsSection) takes its shape by. */
    public static final DataStoreProvider DEFAULT_SHAPE = store;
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

    /** The layout node of an attached modifier node (requireLayoutNode), for its layout {@code direction}. */
    public static LayoutNode lookup(DelegatingBase node) {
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
    public static Object runUntilSettled(CollectableFlow flow, TwoArgFunction predicate, ResultSink continuation) {
        return FlowOps.first(flow, predicate, continuation);
    }

    /** runUntilSettled under AnimatedScrollEffect's name (waits for the first value the predicate passes). */
    public static Object collectWith(CollectableFlow flow, TwoArgFunction predicate, ResultSink continuation) {
        return FlowOps.first(flow, predicate, continuation);
    }

    /** stateIn: collects {@code upstream} in {@code scope} and holds its latest value. */
    public static ModeState launchCollector(CollectableFlow upstream, ContextProvider scope, DataStoreProvider started, Object initial) {
        return MutableStates.stateIn(upstream, scope, initial);
    }

    /** combine of two flows. */
    public static CollectableFlow combine(CollectableFlow first, CollectableFlow second, TripleFunction transform) {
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

    /** The cursor handle of a text field's decoration box (RenderContent 1): {@link #render(SelectionCallback, Composer, int)}. */
    public static void renderCursor(SelectionCallback manager, Composer composer, int changed) {
        render(manager, composer, changed);
    }

    /**
     * Compose's SelectionToolbarAndHandles (RenderContent 1): while {@code show}, a field whose selection
     * is not collapsed shows a handle below each end of it (once it has a layout): the start handle to
     * the left of its position, the end handle to the right, 25dp square in the selection handle colour.
     * The cut has no text toolbar, so there is none to show or hide.
     */
    public static void renderContent(SelectionCallback manager, boolean show, Composer composer, int changed) {
        composer.startRestartGroup(-1344558920);
        if (show && !TextRangeValue.isCollapsed(manager.value.selection)) {
            composer.startReplaceGroup(-1012171316);
            selectionHandle(manager.getPosition(true), true, composer);
            selectionHandle(manager.getPosition(false), false, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1011833700);
            composer.end(false);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) (next, ignored) -> {
                renderContent(manager, show, (Composer) next, ChangeFlags.update(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    private static void selectionHandle(long position, boolean isStartHandle, Composer composer) {
        composer.startReplaceGroup(isStartHandle ? 1440413350 : 1440418566);
        if ((position & 0x7FFFFFFF7FFFFFFFL) != PackedVector2.UNSPECIFIED) {
            float size = 25.0f;
            ChainedElement modifier = androidx.compose.foundation.layout.o.Il(NoOpModifier.INSTANCE, scope -> {
                int x = (int) Float.intBitsToFloat((int) (position >> 32)) - (isStartHandle ? ((LayoutMeasureScope) scope).roundToPx(size) : 0);
                return Long.valueOf(((long) x << 32) | ((int) Float.intBitsToFloat((int) position) & 0xFFFFFFFFL));
            });
            modifier = androidx.compose.foundation.layout.I.ooO(modifier, size, size);
            BoxFactory.box(Preconditions.withModifier(modifier, ComposeLambda.HANDLE_COLOR_MODIFIER), composer, 0);
        }
        composer.end(false);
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
                    ((long) ((int) Float.intBitsToFloat((int) (position >> 32)) - ((LayoutMeasureScope) scope).roundToPx(width) / 2) << 32)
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

    /**
     * Compose's HandlePopup (PanelDefaults.ColoredPanel, the cursor handle): {@code content} laid out where
     * {@code position} says, its {@code referencePoint} (an alignment of the content in a zero-size space) on that
     * position; nothing is placed while the position is unspecified. The cut has no popup window: like
     * {@link #render}, the handle stands in the field's own layout, taking no room there.
     */
    public static void surface(LongSource position, LongOperation referencePoint, ContentSlot content, Composer composer, int changed) {
        ChainedElement placed = androidx.compose.ui.layout.o.O((TripleFunction) (scope, measurable, constraints) -> {
            IntPair placeable = ((IntAccessor) measurable).measure(((Constraints) constraints).value);
            long at = position.asLong();
            return ((LayoutMeasureScope) scope).layout(0, 0, java.util.Collections.emptyMap(), placement -> {
                if ((at & 0x7FFFFFFF7FFFFFFFL) != PackedVector2.UNSPECIFIED) {
                    long shift = referencePoint.apply(((long) placeable.first << 32) | (placeable.second & 0xFFFFFFFFL), 0L, LayoutDirection2.Ltr);
                    ((Placeable) placement).place(placeable, Math.round(Float.intBitsToFloat((int) (at >> 32))) + (int) (shift >> 32),
                            Math.round(Float.intBitsToFloat((int) at)) + (int) shift, 0.0f);
                }
                return Unit.INSTANCE;
            });
        });
        AudioAttributesFactory.box(placed, Alignments.TOP_START, false, content, composer);
    }

    /** The trailing chevron of a device slot row (AutoMirrored.Filled.KeyboardArrowRight; DeviceSlotsContent). */
    public static HostState currentHost() {
        return IconCacheVolume.asHostState(TrailingIcons.trailingIcon());
    }

    /** The text cursor handle's image, reused while it is large enough (Compose's HandleImageCache). */
    private static AndroidImageBitmap handleImage;

    /**
     * The text cursor handle's image (Compose's createHandleImage): in an alpha bitmap 2⌈radius⌉
     * square, a circle of {@code radius} with its top-left quarter squared off, the teardrop the handle
     * is tinted and drawn from.
     */
    public static AndroidImageBitmap computeIcon(DensityDelegate scope, float radius) {
        int edge = Math.max(1, (int) Math.ceil(radius) * 2);
        AndroidImageBitmap image = handleImage;
        if (image == null || edge > image.getWidth() || edge > image.getHeight()) {
            image = new AndroidImageBitmap(android.graphics.Bitmap.createBitmap(edge, edge, android.graphics.Bitmap.Config.ALPHA_8));
            handleImage = image;
        }
        android.graphics.Canvas canvas = new android.graphics.Canvas(image.bitmap);
        canvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawRect(0f, 0f, radius, radius, paint);
        return image;
    }

    /**
     * The tuner's band row: a box as wide as it may be, whose bands ({@link SelectableList}) stand in
     * one row, each an equal share of the width. {@code onSelect} hears (band index, new gain),
     * {@code onDragging} (whether a band is being dragged, its index); {@code selected} holds the
     * indices shown as selected (all or none by {@code defaultSelected} when null). {@code width},
     * {@code height} and {@code maxLines} go to each band ({@link #renderItem}).
     */
    public static void selectableList(List items, TwoArgFunction onSelect, ChainedElement modifier, float width, float height, int maxLines,
                                      Set selected, boolean defaultSelected, TwoArgFunction onDragging, Composer composer, int changed) {
        composer.startRestartGroup(-1873309434);
        SelectableList bands = new SelectableList(items, selected, defaultSelected, onSelect, width, height, maxLines, onDragging);
        TripleFunction content = (scope, c, ch) -> {
            Composer inner = (Composer) c;
            float share = ((androidx.compose.foundation.layout.l) scope).O() / Math.max(1, items.size());
            RowMeasurePolicy policy = BoxFactory.rowMeasurePolicy(Shapes.SPRING_HIGH, ChatHelper.CENTER_VERTICALLY, inner, 54);
            AudioAttributesFactory.layout(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), policy,
                    (TripleFunction) (rowScope, c2, ch2) -> bands.invoke(rowScope, new Dp(share), c2, Integer.valueOf(0)), WeightModifier.INSTANCE, inner);
            return Unit.INSTANCE;
        };
        UiHelpers.composeWithModifier(modifier, null, Composables.composableLambda(-1873309435, content, composer), composer, 0, 2);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                selectableList(items, onSelect, modifier, width, height, maxLines, selected, defaultSelected, onDragging, (Composer) next,
                        BandsScreen.spreadBits(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One band of the tuner's band row (SelectableList): a column of the band's frequency label (at
     * most {@code maxLines} lines, 0 for no limit) over the app's slider at {@code gain}, upright over
     * {@code height} dp, its thumb {@code knobSize} dp, in the theme's primary when {@code selected}
     * (muted otherwise). Each change goes to {@code onGain} (a Function1 of the new gain), with
     * {@code onDragging} told true; the drag's end tells it false. The slider spans the gains the
     * tuner's own gain slider does (±15 dB). The band's width is {@code modifier}'s; {@code width} is
     * not read. The tuner hands 0 for both (the cut lost its values): the slider then stands as tall
     * as the response curve above it (ContentSlot3's 280 dp), which draws the same ±15 dB.
     */
    public static void renderItem(String label, float gain, Callback onGain, ChainedElement modifier, float width, float height, int maxLines,
                                  float knobSize, boolean selected, Callback onDragging, Composer composer, int changed) {
        composer.startRestartGroup(-1873309436);
        Function1 gainChange = (Function1) (Object) onGain;
        Function1 dragChange = (Function1) (Object) onDragging;
        long color = selected ? Color3.UNSPECIFIED : Color3.withAlpha(0.38f, ThemeColors.onSurface(composer));
        AudioAttributesFactory.column(modifier, (Function2) (c, f) -> {
            Composer inner = (Composer) c;
            ComposeFunctions.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, maxLines, 0, null, inner, 0, 0,
                    maxLines > 0 ? 131070 & ~8192 : 131070);
            Function1 onChange = value -> {
                dragChange.invoke(Boolean.TRUE);
                gainChange.invoke(value);
                return Unit.INSTANCE;
            };
            ValueProvider4 onFinish = () -> {
                dragChange.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Sliders.slider(gain, TunerControls.rangeOf(-15.0f, 15.0f), onChange, androidx.compose.foundation.layout.I.OO(NoOpModifier.INSTANCE,
                    height > 0.0f ? height : 280.0f), null, null, null, color, 0.0f, false, knobSize, false, onFinish, true, true, inner, 0, 0,
                    16 | 32 | 64 | 256 | 512 | 2048);
            return Unit.INSTANCE;
        }, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                renderItem(label, gain, onGain, modifier, width, height, maxLines, knobSize, selected, onDragging, (Composer) next,
                        BandsScreen.spreadBits(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Tells the field's input session where its cursor is, in the root (Compose's
     * {@code notifyFocusedRect}): the box of the character at the end of {@code value}'s selection (the
     * one before it at the end of the text), in the text as shown ({@code offsetMapping}). Nothing while
     * the field has no layout, session or placed coordinates, or no focus.
     */
    public static void updateState(ScrollController state, AnnotatedString value, TextMeasureHelper offsetMapping) {
        TextLayoutResult selected = state.getSelected();
        SubscriptionGuard session = state.scope;
        ColorSpace2 coordinates = state.getPendingRequest();
        if (!(selected instanceof LayoutSnapshot) || session == null || coordinates == null
                || !Boolean.TRUE.equals(state.isFocused.getValue())) {
            return;
        }
        LayoutResult layout = ((LayoutSnapshot) selected).result;
        long selection = value.selection;
        int end = Math.max((int) (selection >> 32), (int) selection);
        int shown = offsetMapping != null ? offsetMapping.toShown(end) : end;
        int length = layout.input.text.length();
        AudioSessionMetrics box = layout.getRect(shown < length ? shown : Math.max(0, shown - 1));
        long topLeft = coordinates.toSrgbLong(Composables.packFloats(box.left, box.top));
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        session.notifyFocusedRect(new AudioSessionMetrics(left, top, left + (box.right - box.left), top + (box.bottom - box.top)));
    }

    /**
     * The main screen's second page (ScaffoldContent page 1): the assistant. Its top row opens the assistant's settings and the
     * skills panel and clears the chat's history (PlaybackControllerAction 0); below it the chat, or the open panel in its place
     * (the skills panel covers the page). The chat is the messages in a lazy column (LayoutAction 0: a bubble each, and the
     * status while the assistant is asked) over the first commit's input bar (ChatInputBar 0: the attachments the document
     * picker adds, the draft, send); it reads the view model's messages, busy flag, status text, settings and display
     * language, and the draft and its attachments are the page's own.
     */
    public static void content(PlaybackController controller, ChainedElement modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1470361190);
        MutableValue messages = StateFactory.createState(controller.messagesState, controller.messagesState.getValue(), null, composer, 0, 2);
        MutableValue busy = StateFactory.createState(controller.isBusy, controller.isBusy.getValue(), null, composer, 0, 2);
        MutableValue status = StateFactory.createState(controller.errorState2, controller.errorState2.getValue(), null, composer, 0, 2);
        MutableValue settings = StateFactory.createState(controller.aiSettings, controller.aiSettings.getValue(), null, composer, 0, 2);
        StateHolder5 language = controller.bandTypeSetting.source;
        boolean chinese = StateFactory.createState(language, language.getValue(), null, composer, 0, 2).getValue() == Mode.PRIMARY;
        MutableValue draft = StateFactory.rememberMutable("", composer);
        MutableValue attachments = StateFactory.rememberMutable(EmptyList.INSTANCE, composer);
        MutableValue panel = StateFactory.rememberMutable(Integer.valueOf(0), composer);
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        int shown = ((Number) panel.getValue()).intValue();
        ValueProvider4 close = () -> {
            panel.setValue(Integer.valueOf(0));
            return Unit.INSTANCE;
        };
        if (shown != 0) {
            AudioAttributesFactory.backHandler(close, null, composer, 0);
        }
        if (shown == 2) {
            composer.startReplaceGroup(-1470361191);
            skills(controller, chinese, close, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1470361192);
            AudioAttributesFactory.column(modifier, (Function2) (c, ch) -> {
                Composer inner = (Composer) c;
                RowMeasurePolicy policy = BoxFactory.rowMeasurePolicy(Shapes.spacedBy(4), ChatHelper.CENTER_VERTICALLY, inner, 54);
                AudioAttributesFactory.layout(androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 8, 0), policy, (Function2) (c2, ch2) -> {
                    Composer row = (Composer) c2;
                    pageButton(IconCatalog.getSettingsIcon(), () -> {
                        panel.setValue(Integer.valueOf(shown == 1 ? 0 : 1));
                        return Unit.INSTANCE;
                    }, row);
                    pageButton(ComposeHelpers2.getAutoAwesomeIcon(), () -> {
                        panel.setValue(Integer.valueOf(2));
                        return Unit.INSTANCE;
                    }, row);
                    pageButton(IconCatalog.getDeleteOutlineIcon(), new PlaybackControllerAction(controller, 0), row);
                    return Unit.INSTANCE;
                }, WeightModifier.INSTANCE, inner);
                if (shown == 1) {
                    inner.startReplaceGroup(-1470361193);
                    assistantSettings(controller, (AiSettings) settings.getValue(), chinese, close, inner);
                    inner.endReplaceGroup();
                } else {
                    inner.startReplaceGroup(-1470361194);
                    ChainedElement list = androidx.compose.foundation.layout.I.oO(ComposeScope4.weight(WeightModifier.INSTANCE, 1.0f), 1.0f);
                    ComposeSupport.renderToolbarSpaceBetween(list, null, null, Shapes.spacedBy(4), null, null, true, null,
                            new LayoutAction(messages, controller, busy, chinese, status), inner, 0, 2 | 4 | 16);
                    ActionHandler5 attach = ResultLauncher.remember(ResultContract.OPEN_MULTIPLE_DOCUMENTS, new AttachmentUriLoader(context, attachments, 0), inner);
                    new ChatInputBar(chinese, controller, attachments, attach, draft, settings, busy).apply2(inner, Integer.valueOf(0));
                    inner.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** One of the assistant page's top buttons: {@code icon}, described by a hidden text. */
    private static void pageButton(ParagraphStyleKey icon, ValueProvider4 onClick, Composer composer) {
        AudioAttributesFactory.iconButton(onClick, null, false, null, null, Composables.composableLambda(-1470361195, (Function2) (c, ch) -> {
            ComposeUtils.Icon(icon, StringDecoders.decode(new byte[]{}, new byte[]{}), null, ColorSchemeKt.getOnSurfaceVariant((Composer) c), (Composer) c, 0, 4);
            return Unit.INSTANCE;
        }, composer), composer, 0, 30);
    }

    /**
     * The skills panel (SkillsSection, covering the page): the skills the store holds and the one the assistant works with, its
     * header's button closing it ({@code onClose}). A skill's card mounts, applies, deletes, exports and shares it.
     */
    private static void skills(PlaybackController controller, boolean chinese, ValueProvider4 onClose, Composer composer) {
        StateHolder5 all = controller.effectFlow.source;
        StateHolder5 selected = controller.effectStateFlow.source;
        MutableValue skills = StateFactory.createState(all, all.getValue(), null, composer, 0, 2);
        MutableValue current = StateFactory.createState(selected, selected.getValue(), null, composer, 0, 2);
        MutableValue generateShown = StateFactory.rememberMutable(Boolean.FALSE, composer);
        MutableValue importShown = StateFactory.rememberMutable(Boolean.FALSE, composer);
        MutableValue exported = StateFactory.rememberMutable(null, composer);
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        ActionHandler5 export = ResultLauncher.remember(ResultContract.CREATE_DOCUMENT, new ImportSkillAction(controller, exported, 2), composer);
        new SkillsSection(onClose, chinese, skills, generateShown, importShown, controller, exported, export, context, current, 1).apply2(composer, Integer.valueOf(0));
    }

    /** A typed key shown as dots (Compose's PasswordVisualTransformation), each character in its place. */
    private static final Mapper HIDDEN_KEY = text -> new TransformedText(new AnnotatedText("\u2022".repeat(text.text.length())), OffsetTranslator.IDENTITY);

    /**
     * The assistant's settings, in the page's place of the chat: the service's key (shown as dots until its icon shows it,
     * ComposableContent 3), address, model and system prompt, from {@code current}. Fetching the models (RequestAction) shows
     * the service's models in a row of chips that pick one (ItemLambda 1), or why the fetch failed; save stores the settings
     * (ToneAction, ViewModelCallback 0) and closes the panel ({@code onDone}).
     */
    private static void assistantSettings(PlaybackController controller, AiSettings current, boolean chinese, ValueProvider4 onDone, Composer composer) {
        MutableValue provider = StateFactory.rememberMutable(current.provider, composer);
        MutableValue apiKey = StateFactory.rememberMutable(current.apiKey, composer);
        MutableValue baseUrl = StateFactory.rememberMutable(current.baseUrl, composer);
        MutableValue model = StateFactory.rememberMutable(current.model, composer);
        MutableValue prompt = StateFactory.rememberMutable(current.customSystemPrompt, composer);
        MutableValue keyShown = StateFactory.rememberMutable(Boolean.FALSE, composer);
        MutableValue fetching = StateFactory.rememberMutable(Boolean.FALSE, composer);
        MutableValue fetched = StateFactory.rememberMutable(null, composer);
        ChainedElement panel = androidx.compose.foundation.layout.o.oOo(UiHelpers2.verticalScroll(androidx.compose.foundation.layout.I.oO(
                ComposeScope4.weight(WeightModifier.INSTANCE, 1.0f), 1.0f), UiHelpers2.rememberScrollState(composer)), 16, 8);
        ColumnMeasurePolicy column = BoxFactory.columnMeasurePolicy(Shapes.spacedBy(8), ChatHelper.ALIGN_START, composer, 6);
        AudioAttributesFactory.layout(panel, column, (Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            ChainedElement wide = androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f);
            settingsField(apiKey, Composables.composableLambda(-1470361196, new ComposableContent(chinese, keyShown, 3), inner),
                    Boolean.TRUE.equals(keyShown.getValue()) ? null : HIDDEN_KEY, true, wide, inner);
            settingsField(baseUrl, null, null, true, wide, inner);
            RowMeasurePolicy row = BoxFactory.rowMeasurePolicy(Shapes.spacedBy(8), ChatHelper.CENTER_VERTICALLY, inner, 54);
            AudioAttributesFactory.layout(wide, row, (Function2) (c2, ch2) -> {
                Composer fetchRow = (Composer) c2;
                settingsField(model, null, null, true, ComposeScope4.weight(WeightModifier.INSTANCE, 1.0f), fetchRow);
                RequestAction fetch = new RequestAction(new ViewModelAction(controller, 0), fetching, fetched, provider, apiKey, baseUrl, model, prompt);
                AudioAttributesFactory.outlinedButton((ValueProvider4) fetch::invoke, null, !Boolean.TRUE.equals(fetching.getValue()), null, null, null, null, null, hiddenLabel(fetchRow), fetchRow, 0, 0);
                return Unit.INSTANCE;
            }, WeightModifier.INSTANCE, inner);
            kotlin.Pair result = (kotlin.Pair) fetched.getValue();
            if (result != null && Boolean.TRUE.equals(result.getFirst())) {
                List models = new java.util.ArrayList();
                for (String line : ((String) result.getSecond()).split("\n")) {
                    if (!line.isEmpty()) {
                        models.add(line);
                    }
                }
                ComposeSupport.lazyRow(wide, null, null, Shapes.spacedBy(8), ChatHelper.CENTER_VERTICALLY, null, true, null, scope -> {
                    ((ScopedContainer) scope).addEntry(models.size(), null, null, new ContentSlot(-1470361198, new ItemLambda(models, model, 1), true));
                    return Unit.INSTANCE;
                }, inner, 0, 0);
            } else if (result != null) {
                ComposeFunctions.Text((String) result.getSecond(), null, ThemeColors.error(inner), TextUnit.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, inner, 0, 0, 131058);
            }
            settingsField(prompt, null, null, false, wide, inner);
            AudioAttributesFactory.filledButton(new ToneAction(new ViewModelCallback(controller, 0), onDone, provider, apiKey, baseUrl, model, prompt),
                    wide, true, null, null, null, null, null, hiddenLabel(inner), inner, 0, 0);
            return Unit.INSTANCE;
        }, WeightModifier.INSTANCE, composer);
    }

    /** A text of the assistant settings: its field over the text held in {@code state}, which takes each change. */
    private static void settingsField(MutableValue state, ContentSlot trailingIcon, Mapper transformation, boolean singleLine, ChainedElement modifier,
                                      Composer composer) {
        Colors colors = ButtonPreview.textFieldColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 31027);
        AudioBridge.outlinedField((String) state.getValue(), new StateSetter(state, 1), modifier, false, null, null, null, trailingIcon, false, transformation,
                KeyboardOptions2.DEFAULT, Holder.EMPTY, singleLine, singleLine ? 1 : 6, singleLine ? 1 : 3, null, Shapes.rounded(12), colors, composer, 0, 0, 0);
    }

    /** A button's label, a hidden text. */
    private static ContentSlot hiddenLabel(Composer composer) {
        return Composables.composableLambda(-1470361197, (Function2) (c, ch) -> {
            ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * A row of chips, one per item of {@code items} (its text), that scrolls sideways; a tap on a
     * chip hands its item to {@code onSelect} (the chat's suggestions: the item is sent).
     */
    public static void itemRow(List items, Function1 onSelect, ChainedElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1955275392);
        ScrollStates scroll = UiHelpers2.rememberScrollState(composer);
        RowMeasurePolicy policy = BoxFactory.rowMeasurePolicy(Shapes.spacedBy(8), ChatHelper.CENTER_VERTICALLY, composer, 54);
        TripleFunction chips = (scope, c, ch) -> {
            Composer inner = (Composer) c;
            for (Object item : items) {
                inner.startMovableGroup(-1955275393, item);
                String label = String.valueOf(item);
                ValueProvider4 onClick = () -> {
                    onSelect.invoke(item);
                    return Unit.INSTANCE;
                };
                long background = Color3.withAlpha(0.12f, ColorSchemeKt.getPrimary(inner));
                AudioAttributesFactory.surface(androidx.compose.foundation.o.oO(NoOpModifier.INSTANCE, false, null, null, onClick, 7), Shapes.getShape(8),
                        background, 0L, 0.0f, 0.0f, null, null, false, null,
                        Composables.composableLambda(-1955275394, new ContentLambda12(2, label, false), inner), inner, 0, 6, 1016);
                inner.endMovableGroup();
            }
            return Unit.INSTANCE;
        };
        AudioAttributesFactory.layout(UiHelpers2.horizontalScroll(modifier, scroll), policy, chips, WeightModifier.INSTANCE, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                itemRow(items, onSelect, modifier, (Composer) next, BandsScreen.spreadBits(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The chat's quick prompts in the display language {@code chinese} picks, which the input bar's row ({@link #itemRow})
     * sends when tapped. The cut keeps none of their texts (nor how many there were), so the row holds none.
     */
    public static List itemsFor(boolean chinese) {
        return EmptyList.INSTANCE;
    }

    /**
     * One attachment of the chat's draft in the input bar's row (ItemLambda 0): the first commit's attachment card body
     * ({@link ImageCardLambda} 0: its picture, or the video or sound mark, its kind and name, and the button that hands
     * {@code onRemove} its removal) on a surface of the theme's surface variant.
     */
    public static void renderAttachment(ChatAttachment attachment, ValueProvider4 onRemove, Composer composer, int changed) {
        composer.startReplaceGroup(-1955275395);
        Object context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        AudioAttributesFactory.Surface(null, Shapes.rounded(10), ColorSchemeKt.getSurfaceVariant(composer), ColorSchemeKt.getOnSurfaceVariant(composer), 0.0f, 0.0f,
                null, null, true, null, Composables.composableLambda(-1955275396, new ImageCardLambda(attachment, onRemove, context, 0), composer), composer, 0, 0,
                1 | 64 | 128 | 256 | 512);
        composer.endReplaceGroup();
    }

    /** {@link #itemRow} under the name its restart (ListLambda) calls it by. */
    public static void renderItems(List items, Function1 onSelect, ChainedElement modifier, Composer composer, int changed) {
        itemRow(items, onSelect, modifier, composer, changed);
    }
}
