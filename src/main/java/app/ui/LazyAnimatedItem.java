/*
 * Implements a two-argument composable body whose behaviour is chosen by branchId, which each
 * constructor sets. Branch 0 builds a frame editor: a centred column holding a title, a 0–100
 * slider bound to a FrameState, and a row of step buttons that shift the frame. Branch 1 emits a
 * single rounded button whose click handler is built from an ItemMode, a MutableValue and a
 * callback. Both branches skip all emission when the composer allows skipping. Every group or node
 * they open is closed before Unit is returned.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Iterator;

public final class LazyAnimatedItem implements TwoArgFunction {
    /**
     * Set to 0 by the frame-editor constructor and to 1 by the button constructor. The other
     * fields are typed loosely so both constructors can share them, and apply2 casts them back per
     * branch.
     */
    public final int branchId;
    public final Object callback;
    public final Enum mode;
    public final Object payload;
    public final boolean reverse;

    public LazyAnimatedItem(ItemMode itemMode, MutableValue mutableValue, Function1 onClick, boolean reverse) {
        this.branchId = 1;
        this.mode = itemMode;
        this.payload = mutableValue;
        this.callback = onClick;
        this.reverse = reverse;
    }

    public LazyAnimatedItem(boolean reverse, Mode mode, ItemSpec itemSpec, FrameState frameState) {
        this.branchId = 0;
        this.reverse = reverse;
        this.mode = mode;
        this.payload = itemSpec;
        this.callback = frameState;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        int branch = this.branchId;
        Object modeValue = this.mode;
        Object callbackValue = this.callback;
        Object payloadValue = this.payload;
        boolean reverseFlag = this.reverse;
        switch (branch) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of the changed flags equal 2 and the composer may skip,
                // the whole body is skipped and nothing is emitted.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NoOpModifier baseModifier = NoOpModifier.INSTANCE;
                    ChainedElement fillModifier = androidx.compose.foundation.layout.I.oO(baseModifier, 1.0f);
                    HorizontalBias2 horizontalBias2 = ChatHelper.ALIGN_CENTER_HORIZONTALLY;
                    CornerSpec corner = Shapes.createDefaultCorner(10);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // The column is filled to full width and centres its children horizontally.
                    ColumnMeasurePolicy columnPolicy = BoxFactory.columnPolicy(corner, horizontalBias2, composer, 54);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int keyHash = composer.compoundKeyHash;
                    Renderable currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    ChainedElement materialize = UiUtils.materialize(composer, fillModifier);
                    BoxFactory.INSTANCE.getClass();
                    DefaultLocal defaultLocal = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused and its properties are re-set in the same order:
                    // policy, locals, key hash, modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultLocal);
                    } else {
                        composer.useNode();
                    }
                    ApplierBlock setPolicy = Defaults8.setPolicy;
                    NodeUpdater.set(composer, setPolicy, columnPolicy);
                    ApplierBlock setLocals = Defaults8.setLocals;
                    NodeUpdater.set(composer, setLocals, currentCompositionLocalMap);
                    ApplierBlock setKeyHash = Defaults8.setKeyHash;
                    // The key hash is pushed only on insertion or when it differs from the
                    // remembered one, which avoids a redundant update.
                    if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), keyHash)) {
                        StringFormatter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ApplierBlock setModifier = Defaults8.setModifier;
                    NodeUpdater.set(composer, setModifier, materialize);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    FrameState frameState = (FrameState) callbackValue;
                    String text;
                    // In reverse mode, Mode.DEFAULT shows just the formatted frame, and any other
                    // mode combines the frame with a keyframe-exists message and a percent sign.
                    // Otherwise the text is the item label followed directly by the frame and "%",
                    // so label "Fade" at frame 40 shows "Fade40%".
                    if (reverseFlag) {
                        Mode defaultMode = Mode.DEFAULT;
                        text = (Mode) modeValue == defaultMode ? StringFormatter.formatInt(frameState.getFrame(), "") : HashMixer.concatIntString(frameState.getFrame(), "A keyframe already exists at ", "%");
                    } else {
                        ItemSpec itemSpec = (ItemSpec) payloadValue;
                        int frame = frameState.getFrame();
                        text = itemSpec.label + "" + frame + "%";
                    }
                    // The title uses the theme's primary colour at size 20 in bold.
                    ComposeFunctions.Text(text, null, ThemeColors.getPrimary(composer), TextUnit.intToLongBits(20), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    float frameValue = frameState.getFrame();
                    // The slider spans 0 to 100, the same percent scale shown in the title.
                    FloatBounds range = new FloatBounds(0.0f, 100.0f);
                    long primaryColor = ThemeColors.getPrimary(composer);
                    float sliderHeight = 32;
                    ChainedElement sliderModifier = androidx.compose.foundation.layout.o.oOO(androidx.compose.foundation.layout.I.oO(baseModifier, 1.0f), 0.0f, 4, 1);
                    // The value-change handler and the formatter are each created once, when their
                    // slot holds the empty marker, and are reused on later recompositions. The
                    // group is closed by the end call that follows them.
                    composer.startReplaceableGroup(5004770);
                    Object valueSink = composer.rememberedValue();
                    EmptyMarker emptyMarker = SharedHolder.sharedInstance;
                    if (valueSink == emptyMarker) {
                        valueSink = new ValueSink(frameState, 0);
                        composer.updateRememberedValue(valueSink);
                    }
                    Function1 onValueChange = (Function1) valueSink;
                    Object valueFormatter = StringFormatter.nextRememberedValue(1849434622, composer, false);
                    if (valueFormatter == emptyMarker) {
                        valueFormatter = new ValueFormatter(18);
                        composer.updateRememberedValue(valueFormatter);
                    }
                    Function1 formatValue = (Function1) valueFormatter;
                    composer.end(false);
                    ComposeSupport.renderAnimatedProgress(frameValue, range, onValueChange, sliderModifier, null, null, formatValue, primaryColor, 1.0f, false, sliderHeight, false, null, false, false, composer, 102239616, 6, 31280);
                    ChainedElement rowModifier = androidx.compose.foundation.layout.I.oO(baseModifier, 1.0f);
                    AlignmentMode spacing = Shapes.DEFAULT_SPEC;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // A full-width row that centres the step buttons vertically.
                    RowMeasurePolicy rowPolicy = BoxFactory.rowPolicy(spacing, ChatHelper.CENTER_VERTICALLY, composer, 6);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int rowKeyHash = composer.compoundKeyHash;
                    Renderable rowLocalMap = composer.getCurrentCompositionLocalMap();
                    ChainedElement rowMaterialized = UiUtils.materialize(composer, rowModifier);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(defaultLocal);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocals, rowLocalMap);
                    if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        StringFormatter.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, setModifier, rowMaterialized);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer.startReplaceableGroup(681488390);
                    // One step button per offset applied to the frame value
                    Iterator it = ArrayHelpers.spreadArgs(new Integer[]{-10, -5, -1, 1, 5, 10}).iterator();
                    while (it.hasNext()) {
                        int step = ((Number) it.next()).intValue();
                        RoundedShape shape = Shapes.rounded(6);
                        long containerColor = ThemeColors.getContainerColor(composer);
                        composer.startReplaceableGroup(-1633490746);
                        // A click handler is rebuilt only when its step differs from the one
                        // remembered at this position. For example, the -5 button keeps its
                        // ItemClick across recompositions while its step stays -5.
                        boolean changed = composer.changed(step);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new ItemClick(step, 0, frameState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ValueProvider4 onStepClick = (ValueProvider4) rememberedValue;
                        composer.end(false);
                        // Each step is a rounded box in the container colour whose content is
                        // drawn by ItemContent for that step.
                        AudioAttributesFactory.Box(androidx.compose.foundation.o.oO(baseModifier, false, null, null, onStepClick, 7), shape, containerColor, 0L, 0.0f, 0.0f, null, null, false, null, Composables.composableLambda(119006592, new ItemContent(step), composer), composer, 0, 6, 1016);
                    }
                    // The closing calls unwind in reverse order: the loop group first, then the
                    // row node, then the column node.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Indication buttonDefaults = Buttons.DEFAULTS;
                    LongQuad buttonColors = Buttons.colors(ThemeColors.getPrimary(composer2), Color3.BUTTON_CONTENT, 0L, 0L, composer2, 12);
                    RoundedShape shape2 = Shapes.rounded(10);
                    composer2.startReplaceableGroup(-1746271574);
                    // The non-short-circuit | makes all three changed calls run, so mode ordinal,
                    // state and callback are each compared every time. A change in any one of them
                    // rebuilds the click handler.
                    boolean changed2 = composer2.changed(((ItemMode) modeValue).ordinal()) | composer2.changed((MutableValue) payloadValue) | composer2.changed((Function1) callbackValue);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == SharedHolder.sharedInstance) {
                        rememberedValue2 = new BackgroundTask((ItemMode) modeValue, (Function1) callbackValue, (MutableValue) payloadValue, 5);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ValueProvider4 onClick = (ValueProvider4) rememberedValue2;
                    composer2.end(false);
                    // The button uses primary-coloured button colours, a 10-unit rounded shape,
                    // and TextContent built from the reverse flag as its label.
                    AudioAttributesFactory.Button(onClick, null, false, shape2, buttonColors, null, null, null, Composables.composableLambda(-752507412, new TextContent(3, reverseFlag), composer2), composer2, 805306368, 486);
                }
                return Unit.INSTANCE;
        }
    }
}
