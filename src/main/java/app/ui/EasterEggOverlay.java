/*
 * Composable content lambda that emits one easter-egg panel. It builds a box of the given height,
 * tagged with "easter-egg-" plus the lower-cased kind name, that reports its bounds and position
 * into shared state, adds semantics and handles press gestures. Inside, it draws a scrim tinted by
 * an animated alpha. Whenever the phase is not IDLE it also draws a second box with a graphics
 * layer and a custom drawer. While the phase is SHOWING or REVEALED, that inner box holds content
 * for the kind: a band column for ordinal 0, a gain meter for 1 or a toggle row for 2. Each
 * callback is cached in a composer remember slot and rebuilt only when its tracked inputs change.
 */
package app.ui;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Locale;

public final class EasterEggOverlay implements Function3 {
    public final float height;
    /**
     * The ordinal picks the content branch (0, 1 or 2), and the name supplies the tag suffix. Any
     * other ordinal that reaches the content branch throws.
     */
    public final PressState kind;
    public final ViewRequester bringIntoViewRequester;
    public final View view;
    /**
     * Shared phase state. IDLE shows only the scrim, and SHOWING or REVEALED also shows the
     * kind-specific content.
     */
    public final MutableValue phase;
    public final AnimationSpec primaryAnimation;
    public final boolean enabled;
    public final Context context;
    public final MutableValue touchState;
    public final AnimationSpec revealAnimation;
    public final AnimationSpec settleAnimation;
    public final MutableValue boundsState;
    public final MutableValue positionState;
    public final MutableValue gestureState;
    public final StateValue2 scaleAnimation;
    public final StateValue2 drawAnimation;
    /**
     * Read on every composition to set the alpha of the scrim colour.
     */
    public final StateValue2 scrimAlpha;
    public final StateValue2 contentProgress;
    public final MutableValue toggleState;
    public final boolean active;

    public EasterEggOverlay(float height, PressState kind, ViewRequester bringIntoViewRequester, View view,
            MutableValue phase, AnimationSpec primaryAnimation, boolean enabled, Context context, MutableValue touchState,
            AnimationSpec revealAnimation, AnimationSpec settleAnimation, MutableValue boundsState,
            MutableValue positionState, MutableValue gestureState, StateValue2 scaleAnimation,
            StateValue2 drawAnimation, StateValue2 scrimAlpha, StateValue2 contentProgress,
            MutableValue toggleState, boolean active) {
        this.height = height;
        this.kind = kind;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.view = view;
        this.phase = phase;
        this.primaryAnimation = primaryAnimation;
        this.enabled = enabled;
        this.context = context;
        this.touchState = touchState;
        this.revealAnimation = revealAnimation;
        this.settleAnimation = settleAnimation;
        this.boundsState = boundsState;
        this.positionState = positionState;
        this.gestureState = gestureState;
        this.scaleAnimation = scaleAnimation;
        this.drawAnimation = drawAnimation;
        this.scrimAlpha = scrimAlpha;
        this.contentProgress = contentProgress;
        this.toggleState = toggleState;
        this.active = active;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope4 contentScope = (ComposeScope4) obj;
        Composer composer = (Composer) obj2;
        // intValue carries the composer's change bits for this call.
        int intValue = ((Number) obj3).intValue();
        Preconditions.checkNotNullParameter(contentScope,
                StringDecoders.decode(new byte[]{},
                new byte[]{}));
        // With bit 4 set and bit 0 clear (bits & 17 == 16), and with the composer allowing skips,
        // the whole body is skipped and the previous output stays in place.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ChainedElement sized = androidx.compose.foundation.layout.I.OO(
                    androidx.compose.foundation.layout.I.oO(BaseModifier.INSTANCE, 1.0f), this.height);
            PressState kind = this.kind;
            // Locale.ROOT makes the lower-casing ignore the device language, so the tag for a
            // given kind never changes between locales.
            String kindName = kind.name().toLowerCase(Locale.ROOT);
            Preconditions.checkNotNullExpressionValue(kindName,
                    StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            ChainedElement elementAdd = androidx.compose.foundation.relocation.o.o(androidx.compose.ui.platform.o.o(sized,
                    "easter-egg-".concat(kindName)), this.bringIntoViewRequester);

            // Each remember block follows the same steps. It opens a keyed group, reads the slot,
            // and builds and stores a new callback only when the slot is EMPTY or a tracked input
            // changed. The group is then closed before the next one opens.
            composer.startGroup(5004770);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                // The bounds callback has no tracked inputs, so it is built once per slot and then
                // reused.
                rememberedValue = new StateUpdater(this.boundsState, 11);
                composer.updateValue(rememberedValue);
            }
            Function1 boundsCallback = (Function1) rememberedValue;
            composer.end(false);
            ChainedElement chainedElementOO = androidx.compose.ui.layout.o.oo(elementAdd, boundsCallback);

            composer.startGroup(-1633490746);
            View view = this.view;
            // changedInstance compares the View by reference, so a different View instance
            // rebuilds the position callback.
            boolean viewChanged = composer.changedInstance(view);
            Object rememberedValue2 = composer.rememberedValue();
            if (viewChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ViewStateCallback(view, this.positionState, 2);
                composer.updateValue(rememberedValue2);
            }
            Function1 positionCallback = (Function1) rememberedValue2;
            composer.end(false);
            ChainedElement positioned = androidx.compose.ui.layout.o.I(chainedElementOO, positionCallback);

            composer.startGroup(-1224400529);
            MutableValue phase = this.phase;
            AnimationSpec primaryAnimation = this.primaryAnimation;
            boolean enabled = this.enabled;
            Context context = this.context;
            MutableValue touchState = this.touchState;
            AnimationSpec revealAnimation = this.revealAnimation;
            AnimationSpec settleAnimation = this.settleAnimation;
            // The non-short-circuit | calls every changed() so that each input's stored value is
            // refreshed, even after an earlier one has already returned true.
            boolean zM = composer.changed(kind.ordinal()) | composer.changed(phase) | composer.changed(primaryAnimation)
                    | composer.changed(enabled) | composer.changedInstance(context) | composer.changed(touchState)
                    | composer.changed(revealAnimation) | composer.changed(settleAnimation);
            Object rememberedValue3 = composer.rememberedValue();
            if (zM || rememberedValue3 == empty) {
                rememberedValue3 = new DisplayNameLoader(kind, phase, this.boundsState, this.gestureState, touchState,
                        primaryAnimation, revealAnimation, settleAnimation, context, enabled);
                composer.updateValue(rememberedValue3);
            }
            Function1 semanticsProperties = (Function1) rememberedValue3;
            composer.end(false);
            ChainedElement chainedElementAppendSemantics = SemanticsExt.appendSemantics(positioned, false, semanticsProperties);

            EggPhase currentPhase = (EggPhase) phase.getValue();
            EggPhase idle = EggPhase.IDLE;
            // These keys restart the pointer input handler when the kind, the idle/non-idle status
            // or the enabled flag changes. Moving from SHOWING to REVEALED leaves the keys equal,
            // so the running handler is kept.
            Object[] keys = {kind, currentPhase == idle, enabled};
            composer.startGroup(-1224400529);
            boolean z5 = composer.changed(phase) | composer.changed(enabled) | composer.changed(primaryAnimation)
                    | composer.changedInstance(context) | composer.changed(kind.ordinal()) | composer.changed(touchState)
                    | composer.changed(revealAnimation);
            // The check is split into two ors, but the rule is the same: any changed input
            // rebuilds the gesture handler.
            boolean z6 = composer.changed(settleAnimation) | z5;
            Object rememberedValue4 = composer.rememberedValue();
            if (z6 || rememberedValue4 == empty) {
                rememberedValue4 = new PressGestureHandler(kind, phase, this.gestureState, touchState, primaryAnimation,
                        revealAnimation, settleAnimation, context, enabled);
                composer.updateValue(rememberedValue4);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue4;
            composer.end(false);
            ChainedElement pointerModifier = PointerInputExt.pointerInput(chainedElementAppendSemantics, keys, handler);

            StringDecoders.decode(new byte[]{}, new byte[]{});
            LongOperation alignment = Alignments.CENTER_START;
            // The outer and inner boxes both use a measure policy built from the CENTER_START
            // alignment.
            BoxMeasurePolicy layoutPolicy = BoxFactory.measurePolicy(alignment, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The compound key hash and the local map are captured before startNode so they can be
            // written onto the node below.
            int i5 = composer.compoundKeyHash;
            Renderable localMap = composer.getCurrentCompositionLocalMap();
            ChainedElement chainedElementMaterialize = Preconditions.materialize(composer, pointerModifier);
            LayoutNode.COMPANION.getClass();
            DefaultLocal nodeFactory = NodeKeys.CONSTRUCTOR;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Node emission: on first insertion a new node is created from the factory; otherwise
            // the existing node is reused. The setters that follow then push the measure policy,
            // locals, key hash and modifier onto it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ApplierBlock setMeasurePolicy = NodeKeys.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, layoutPolicy);
            ApplierBlock setLocals = NodeKeys.SET_LOCALS;
            Updaters.set(composer, setLocals, localMap);
            ApplierBlock setKeyHash = NodeKeys.SET_KEY_HASH;
            // The key hash is written only while inserting or when the stored value differs, which
            // avoids a redundant update on recomposition.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), i5)) {
                StringFormatter.updateAndSet(i5, composer, i5, setKeyHash);
            }
            ApplierBlock setModifier = NodeKeys.SET_MODIFIER;
            Updaters.set(composer, setModifier, chainedElementMaterialize);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            androidx.compose.foundation.layout.O boxScope = androidx.compose.foundation.layout.O.o;
            ChainedElement scrimModifier = boxScope.O();
            long baseColor = ColorValues.BASE_COLOR;
            // The scrim colour combines the base colour with the current scrimAlpha value. Because
            // the value is read here, each recomposition picks up the animated alpha.
            long scrimColor = ColorValues.withAlpha(((Number) this.scrimAlpha.getValue()).floatValue(), baseColor);
            ShapeSpec rectangle = Shapes.RECTANGLE;
            BoxFactory.box(androidx.compose.foundation.o.O(scrimModifier, scrimColor, rectangle), composer, 0);
            // This group wraps the optional inner box, so the slot layout stays consistent whether
            // or not the box is emitted.
            composer.startGroup(1421504378);
            // In IDLE only the scrim box exists; every other phase adds the inner layered box.
            if ((EggPhase) phase.getValue() != idle) {
                ChainedElement fill = boxScope.O();
                composer.startGroup(-1746271574);
                StateValue2 scaleAnimation = this.scaleAnimation;
                boolean layerChanged = composer.changed(kind.ordinal()) | composer.changed(phase)
                        | composer.changedInstance(scaleAnimation);
                Object rememberedValue5 = composer.rememberedValue();
                if (layerChanged || rememberedValue5 == empty) {
                    // The layer callback is rebuilt when the kind ordinal, the phase state or the
                    // scale animation instance changes.
                    rememberedValue5 = new LayerCallback(kind, scaleAnimation, phase, 10);
                    composer.updateValue(rememberedValue5);
                }
                Function1 layerCallback = (Function1) rememberedValue5;
                composer.end(false);
                ChainedElement layered = androidx.compose.ui.graphics.o.o(fill, layerCallback);
                composer.startGroup(-1224400529);
                boolean drawChanged = composer.changed(touchState) | composer.changed(kind.ordinal())
                        | composer.changed(phase) | composer.changedInstance(scaleAnimation);
                StateValue2 drawAnimation = this.drawAnimation;
                drawChanged |= composer.changedInstance(drawAnimation);
                Object rememberedValue6 = composer.rememberedValue();
                if (drawChanged || rememberedValue6 == empty) {
                    // The drawer also reads touchState and drawAnimation, so a change to either
                    // one rebuilds it.
                    rememberedValue6 = new OverlayDrawer(touchState, kind, scaleAnimation, drawAnimation, phase);
                    composer.updateValue(rememberedValue6);
                }
                Function1 drawer = (Function1) rememberedValue6;
                composer.end(false);
                // The modifier chain applies the draw callback to the layered box, then a
                // background of the base colour with a rectangle shape.
                ChainedElement chainedElementO2 = androidx.compose.foundation.o.O(
                        androidx.compose.ui.draw.o.O(layered, drawer), baseColor, rectangle);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                BoxMeasurePolicy layoutPolicy2 = BoxFactory.measurePolicy(alignment, false);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                int i6 = composer.compoundKeyHash;
                Renderable localMap2 = composer.getCurrentCompositionLocalMap();
                ChainedElement chainedElementMaterialize2 = Preconditions.materialize(composer, chainedElementO2);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                // Same node emission sequence as the outer box, reusing its node factory and
                // setters with this box's policy, locals, hash and modifier.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, layoutPolicy2);
                Updaters.set(composer, setLocals, localMap2);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), i6)) {
                    StringFormatter.updateAndSet(i6, composer, i6, setKeyHash);
                }
                Updaters.set(composer, setModifier, chainedElementMaterialize2);
                StringDecoders.decode(new byte[]{}, new byte[]{});
                composer.startGroup(-1337879346);
                // Content appears only in SHOWING or REVEALED. Any other non-idle phase shows the
                // layered, drawn box with no content.
                if ((EggPhase) phase.getValue() == EggPhase.SHOWING || (EggPhase) phase.getValue() == EggPhase.REVEALED) {
                    int iOrdinal = kind.ordinal();
                    StateValue2 contentProgress = this.contentProgress;
                    // Ordinal 0 draws a band column fed by the content progress and the reveal
                    // animation's current value.
                    if (iOrdinal == 0) {
                        composer.startGroup(-1337875152);
                        EqualizerUi.DrawBandColumn(((Number) contentProgress.getValue()).floatValue(),
                                revealAnimation.getCurrent(), androidx.compose.foundation.layout.I.l, composer, 384);
                        composer.end(false);
                    } else if (iOrdinal == 1) {
                        composer.startGroup(-1337871166);
                        UiHelpers2.drawGainMeter(((Number) contentProgress.getValue()).floatValue(), 48, composer,
                                androidx.compose.foundation.layout.I.l);
                        composer.end(false);
                    } else if (iOrdinal != 2) {
                        composer.startGroup(-1337876702);
                        composer.end(false);
                        throw new UnexpectedBranchException();
                    } else {
                        // Ordinal 2 draws a toggle row whose haptic action is rebuilt when the
                        // phase, enabled flag, toggle state, active flag or View instance changes.
                        composer.startGroup(-1337867304);

                        composer.startGroup(-1224400529);
                        boolean zChanged = composer.changed(phase);
                        boolean enabled1 = this.enabled;
                        zChanged |= composer.changed(enabled1);
                        MutableValue toggleState = this.toggleState;
                        zChanged |= composer.changed(toggleState);
                        boolean active = this.active;
                        zChanged |= composer.changed(active);
                        View view1 = this.view;
                        zChanged |= composer.changedInstance(view1);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (zChanged || rememberedValue7 == empty) {
                            HapticTriggerAction lq = new HapticTriggerAction(enabled1, active, view1, phase, toggleState);
                            composer.updateValue(lq);
                            rememberedValue7 = lq;
                        }
                        ValueProvider4 toggleAction = (ValueProvider4) rememberedValue7;
                        composer.end(false);
                        UiHelpers2.drawToggleRow(toggleAction, androidx.compose.foundation.layout.I.l, composer, 48);
                        composer.end(false);
                    }
                }
                // Closes the content group, then end(true) closes the inner node opened by
                // startNode.
                composer.end(false);
                composer.end(true);
            }
            // Closes the group around the optional inner box, then end(true) closes the outer
            // node.
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
