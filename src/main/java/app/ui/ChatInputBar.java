/*
 * Renders one of two Compose bodies from a single lambda object, picked by which constructor built
 * it: switchIndex 0 draws an input area and switchIndex 1 draws a button. Each constructor fills
 * the same eight fields with different types, so apply2 casts the Object fields back per branch,
 * and a field means different things in each mode. For switchIndex 0, apply2 emits an outer layout
 * node holding an optional lazy row for a non-empty messages list, a row with an icon button, a
 * text field bound to draftText and a clickable send box, then an item row below. The click
 * handlers it remembers capture the same MutableValue instances the body reads, so state changes
 * made by them feed the next recomposition.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as a two-argument composable lambda: apply2 takes the composer and the changed-flags
 * number and returns Unit.
 */
public final class ChatInputBar implements TwoArgFunction {
    /**
     * Holds an ActionHandler5 in mode 0, used for the icon button action, and a Mode in mode 1,
     * used for the button label.
     */
    public final Object onSend;
    // Selects which composable body apply2 renders.
    public final int switchIndex;
    public final boolean enabled;
    /**
     * Holds a PlaybackController in mode 0 and an ItemSpec in mode 1, cast back in the matching
     * branch.
     */
    public final Object sheetState;
    /**
     * In mode 0 its value is read as a List: emptiness decides whether the lazy row is drawn and
     * feeds canSend.
     */
    public final MutableValue messages;
    /**
     * In mode 0 its value is the String shown in the text field.
     */
    public final MutableValue draftText;
    /**
     * A MutableValue in mode 0, passed to the text field's inner content, and a TwoArgFunction in
     * mode 1, passed to the click action.
     */
    public final Object inputText;
    /**
     * In mode 0 its value is read as a Boolean that blocks sending while true; in mode 1 it holds
     * the AnimationSpec handed to the click action.
     */
    public final MutableValue isLoading;

    /**
     * Builds the mode 1 (button) variant; messages and draftText are only passed through to the
     * click action.
     */
    public ChatInputBar(boolean z, ItemSpec itemSpec, TwoArgFunction twoArgFunction, AnimationSpec animationSpec, MutableValue mutableValue, MutableValue mutableValue2, Mode mode) {
        this.switchIndex = 1;
        this.enabled = z;
        this.sheetState = itemSpec;
        this.inputText = twoArgFunction;
        this.isLoading = animationSpec;
        this.messages = mutableValue;
        this.draftText = mutableValue2;
        this.onSend = mode;
    }

    /**
     * Builds the mode 0 (input area) variant.
     */
    public ChatInputBar(boolean z, PlaybackController playbackController, MutableValue mutableValue, ActionHandler5 actionHandler5, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4) {
        this.switchIndex = 0;
        this.enabled = z;
        this.sheetState = playbackController;
        this.messages = mutableValue;
        this.onSend = actionHandler5;
        this.draftText = mutableValue2;
        this.inputText = mutableValue3;
        this.isLoading = mutableValue4;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        switch (this.switchIndex) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // the whole body is skipped and the previous output kept.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ChainedElement fullWidth = androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ColumnMeasurePolicy nativeSymbolMapConfigure = Memo.remember(Shapes.ALIGN_CENTER, ChatHelper.ALIGN_START, composer2, 0);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int i3 = composer2.compoundKeyHash;
                    Renderable returnError = composer2.getCurrentCompositionLocalMap();
                    ChainedElement objectContains = Preconditions.materializeModifier(composer2, fullWidth);
                    ComposeNodeApplier.Companion.getClass();
                    DefaultLocal layoutNodeCompose = Defaults8.primary;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Each emitted node follows the same steps: start a reusable node, create it
                    // on first insert or reuse it, then set measure policy, composition locals,
                    // key hash and modifier in that order.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(layoutNodeCompose);
                    } else {
                        composer2.useNode();
                    }
                    ApplierBlock composition = Defaults8.colorPressed;
                    ComposeUpdater.set(composer2, composition, nativeSymbolMapConfigure);
                    ApplierBlock spec = Defaults8.colorEnd;
                    ComposeUpdater.set(composer2, spec, returnError);
                    ApplierBlock shouldThrottle = Defaults8.colorDisabled;
                    // The key hash is written on insert, or when the remembered value no longer
                    // equals the current compound key hash.
                    if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), i3)) {
                        StringFormatter.applyCompositeKeyHash(i3, composer2, i3, shouldThrottle);
                    }
                    ApplierBlock readyState = Defaults8.colorStart;
                    ComposeUpdater.set(composer2, readyState, objectContains);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // This replace group wraps the conditional lazy row and is closed below in
                    // both cases, so the group structure matches whether the list is empty or not.
                    composer2.startReplaceGroup(1320069803);
                    MutableValue value = this.messages;
                    boolean empty = ((List) value.getValue()).isEmpty();
                    VerticalBias message = ChatHelper.CENTER_VERTICALLY;
                    Object obj = Composables.EMPTY;
                    if (!empty) {
                        ChainedElement paddedRow = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), 12, 6);
                        CornerSpec element = Shapes.spacedBy(8);
                        composer2.startReplaceGroup(5004770);
                        // Remembered with no key, so one StateSetter over messages is built on
                        // first composition and reused afterwards.
                        Object rememberedSetter = composer2.rememberedValue();
                        if (rememberedSetter == obj) {
                            rememberedSetter = new StateSetter(value, 0);
                            composer2.updateRememberedValue(rememberedSetter);
                        }
                        composer2.end(false);
                        ComposeSupport.lazyRow(paddedRow, null, null, element, message, null, false, null, (Function1) rememberedSetter, composer2, 805527558, 462);
                    }
                    // Closes the group opened before the emptiness check.
                    composer2.end(false);
                    MutableValue mutableValue = this.draftText;
                    ChainedElement rowModifier = androidx.compose.foundation.layout.o.Ooo(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), 8, 4, 12, 4);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Measure policy for the middle row node, which holds the icon button, text
                    // field and send box.
                    RowMeasurePolicy nativeSymbolMapConfigure2 = RememberCache.rememberState(Shapes.SPRING_HIGH, message, composer2, 48);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int i4 = composer2.compoundKeyHash;
                    Renderable returnError2 = composer2.getCurrentCompositionLocalMap();
                    ChainedElement objectContains2 = Preconditions.materializeModifier(composer2, rowModifier);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(layoutNodeCompose);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(composer2, composition, nativeSymbolMapConfigure2);
                    ComposeUpdater.set(composer2, spec, returnError2);
                    if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), i4)) {
                        StringFormatter.applyCompositeKeyHash(i4, composer2, i4, shouldThrottle);
                    }
                    ComposeUpdater.set(composer2, readyState, objectContains2);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    composer2.startReplaceGroup(5004770);
                    ActionHandler5 actionHandler5 = (ActionHandler5) this.onSend;
                    boolean onSendChanged = composer2.changed(actionHandler5);
                    Object attachAction = composer2.rememberedValue();
                    // Rebuilt whenever the ActionHandler5 instance changes, so the button never
                    // keeps a handler from a previous composition.
                    if (onSendChanged || attachAction == obj) {
                        attachAction = new LaunchRequestAction(actionHandler5, 0);
                        composer2.updateRememberedValue(attachAction);
                    }
                    composer2.end(false);
                    ChainedElement iconButtonSize = androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 38);
                    boolean z = this.enabled;
                    // The button content is given the enabled flag and the messages state; the
                    // composable lambda key keeps its identity stable across recompositions.
                    AudioAttributesFactory.iconButton((ValueProvider4) attachAction, iconButtonSize, false, null, null, ComposableLambdas.composableLambda(1366113502, new ComposableContent(z, value, 0), composer2), composer2, 196656, 28);
                    BandSetFactory.spacer(composer2, androidx.compose.foundation.layout.I.Ooo(NoOpModifier.INSTANCE, 4));
                    String str = (String) mutableValue.getValue();
                    ButtonPreview buttonPreview = ButtonPreview.INSTANCE;
                    long j = Color3.TRANSPARENT;
                    long j2 = ColorSchemeKt.getBackground(composer2);
                    long j3 = ColorSchemeKt.getBackground(composer2);
                    Colors fieldColors = ButtonPreview.textFieldColors(ColorSchemeKt.getOnSurface(composer2), ColorSchemeKt.getOnSurface(composer2), j2, j3, ColorSchemeKt.getPrimary(composer2), j, j, j, 0L, composer2, 2147469004);
                    RoundedShape fieldShape = Shapes.rounded(20);
                    if (1.0f <= 0.0d) {
                        FailureChecks.failArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 with fill true lets the text field take the space the
                    // fixed-size button and box leave over.
                    LayoutWeightElement modifier = new LayoutWeightElement(1.0f, true);
                    composer2.startReplaceGroup(5004770);
                    Object textSetter = composer2.rememberedValue();
                    // Like the messages setter, created once and kept; it writes into draftText.
                    if (textSetter == obj) {
                        textSetter = new StateSetter(mutableValue, 1);
                        composer2.updateRememberedValue(textSetter);
                    }
                    composer2.end(false);
                    MutableValue mutableValue2 = (MutableValue) this.inputText;
                    // The inner content lambda gets enabled and the inputText state, separate from
                    // the draftText value shown in the field.
                    AudioBridge.textField(str, (Function1) textSetter, modifier, false, null, null, ComposableLambdas.composableLambda(2002549098, new ComposableContent(z, mutableValue2, 1), composer2), null, false, null, null, null, false, 3, 0, null, fieldShape, fieldColors, composer2, 12582960, 100663296, 1834872);
                    BandSetFactory.spacer(composer2, androidx.compose.foundation.layout.I.Ooo(NoOpModifier.INSTANCE, 8));
                    // Sending needs text or messages and no load in progress.
                    boolean canSend = (!StringFunctions.isBlank((String) mutableValue.getValue()) || !((List) value.getValue()).isEmpty()) && !((Boolean) this.isLoading.getValue()).booleanValue();
                    ChainedElement modifier2 = androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 44);
                    long j4;
                    // The box background follows canSend: the ready colour when sending is
                    // possible, otherwise the surface variant inside its own replace group.
                    if (canSend) {
                        j4 = StringFormatter.readGroupedColor(composer2, -1921711523, composer2, false);
                    } else {
                        composer2.startReplaceGroup(-1921711133);
                        j4 = ColorSchemeKt.getSurfaceVariant(composer2);
                        composer2.end(false);
                    }
                    ChainedElement backgroundModifier = AudioAttributesFactory.background(modifier2, j4, Shapes.CIRCLE, false, composer2, 6, 4);
                    composer2.startReplaceGroup(-1746271574);
                    PlaybackController playbackController = (PlaybackController) this.sheetState;
                    boolean controllerChanged = composer2.changed(playbackController);
                    Object sendAction = composer2.rememberedValue();
                    // Rebuilt when the controller changes; the action gets the controller plus the
                    // draftText and messages states, so it can read and change both.
                    if (controllerChanged || sendAction == obj) {
                        sendAction = new ToggleAction2(playbackController, mutableValue, value, 0);
                        composer2.updateRememberedValue(sendAction);
                    }
                    composer2.end(false);
                    // canSend is also passed to the clickable modifier, so the same condition
                    // drives the colour and whether the box reacts.
                    ChainedElement clickableModifier = androidx.compose.foundation.o.oO(backgroundModifier, canSend, null, null, (ValueProvider4) sendAction, 6);
                    LongOperation center = ChatHelper.CENTER;
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    IntrinsicMeasurePolicy nativeSymbolMapConfigure3 = BoxFactory.boxMeasurePolicy(center, false);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    int i5 = composer2.compoundKeyHash;
                    Renderable returnError3 = composer2.getCurrentCompositionLocalMap();
                    ChainedElement objectContains3 = Preconditions.materializeModifier(composer2, clickableModifier);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Third node, the centred box that holds the send icon.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(layoutNodeCompose);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUpdater.set(composer2, composition, nativeSymbolMapConfigure3);
                    ComposeUpdater.set(composer2, spec, returnError3);
                    if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), i5)) {
                        StringFormatter.applyCompositeKeyHash(i5, composer2, i5, shouldThrottle);
                    }
                    ComposeUpdater.set(composer2, readyState, objectContains3);
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    ParagraphStyleKey paragraphStyleKey = ComposeSupport.lastIcon;
                    // The icon vector is built once and cached in a static field; later
                    // compositions, in any instance, reuse it.
                    if (paragraphStyleKey == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        long j5 = Color3.BLACK;
                        SolidBrush solidBrush = new SolidBrush(j5);
                        // Path commands for the icon: one absolute move, three absolute line
                        // points, two relative lines and a closing entry.
                        ArrayList arrayList = new ArrayList<>(32);
                        arrayList.add(new PathMoveTo(2.01f, 21.0f));
                        arrayList.add(new FloatOffset(23.0f, 12.0f));
                        arrayList.add(new FloatOffset(2.01f, 3.0f));
                        arrayList.add(new FloatOffset(2.0f, 10.0f));
                        arrayList.add(new RelativeLineTo(15.0f, 2.0f));
                        arrayList.add(new RelativeLineTo(-15.0f, 2.0f));
                        arrayList.add(ThreeSlotCapacity.DEFAULT);
                        ImageVectorBuilder.addPath(builder, arrayList, solidBrush);
                        paragraphStyleKey = builder.build();
                        ComposeSupport.lastIcon = paragraphStyleKey;
                    }
                    // The content description is picked by the enabled flag, not by canSend.
                    String contentDescription = z ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
                    long j6;
                    // Each colour branch opens a replace group with its own key; the single end
                    // below closes whichever was opened.
                    if (canSend) {
                        composer2.startReplaceGroup(-1862565152);
                        j6 = AudioAttributesFactory.contentColor(ColorSchemeKt.getPrimary(composer2), composer2);
                    } else {
                        composer2.startReplaceGroup(-1862563863);
                        j6 = ColorSchemeKt.getOnSurfaceVariant(composer2);
                    }
                    composer2.end(false);
                    ComposeUtils.icon(paragraphStyleKey, contentDescription, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 20), j6, composer2, 384, 0);
                    // Closes the send box node, then the middle row node on the next line.
                    composer2.end(true);
                    composer2.end(true);
                    // The list shown in the bottom row depends only on the enabled flag.
                    List list = CompositeKeyHash.itemsFor(z);
                    composer2.startReplaceGroup(5004770);
                    boolean controllerChanged2 = composer2.changed(playbackController);
                    Object selectAction = composer2.rememberedValue();
                    // Rebuilt when the controller changes, so item selection always reaches the
                    // current controller.
                    if (controllerChanged2 || selectAction == obj) {
                        selectAction = new ViewModelCallback(playbackController, 1);
                        composer2.updateRememberedValue(selectAction);
                    }
                    composer2.end(false);
                    ChainedElement fullWidth2 = androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f);
                    CompositeKeyHash.itemRow(list, (Function1) selectAction, androidx.compose.foundation.layout.o.OoO(fullWidth2, 0.0f, 2, 0.0f, 6, 5), composer2, 384);
                    // Closes the outer node opened at the start of the branch.
                    composer2.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composer;
                // Same skip rule as mode 0.
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Indication indication = Buttons.DEFAULTS;
                    LongQuad buttonColors = Buttons.colors(ColorSchemeKt.getPrimary(composer3), 0L, 0L, 0L, composer3, 14);
                    // The negated flag is what the button receives as its third argument.
                    boolean notEnabled = !this.enabled;
                    composer3.startReplaceGroup(-1224400529);
                    boolean enabledChanged = composer3.changed(this.enabled);
                    ItemSpec itemSpec = (ItemSpec) this.sheetState;
                    // Combined with a non-short-circuit OR, so every changed call runs each time
                    // and the composer's change tracking stays in step.
                    boolean inputsChanged = enabledChanged | composer3.changed(itemSpec) | composer3.changedInstance((TwoArgFunction) this.inputText);
                    Object clickAction = composer3.rememberedValue();
                    if (inputsChanged || clickAction == Composables.EMPTY) {
                        // The new action captures enabled, the item spec, the function, the
                        // AnimationSpec and both MutableValue fields as they are at this point.
                        ButtonClickAction action = new ButtonClickAction(this.enabled, itemSpec, (TwoArgFunction) this.inputText, (AnimationSpec) this.isLoading, this.messages, this.draftText);
                        composer3.updateRememberedValue(action);
                        clickAction = action;
                    }
                    composer3.end(false);
                    Mode mode = (Mode) this.onSend;
                    // The label content is keyed on the Mode held in onSend.
                    AudioAttributesFactory.button((ValueProvider4) clickAction, null, notEnabled, null, buttonColors, null, null, null, ComposableLambdas.composableLambda(1373553850, new ButtonLabel(mode, 0), composer3), composer3, 805306368, 490);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
