/*
 * Composable body with two modes, chosen inside invoke. An instance from the panel constructor has
 * a non-null panelModifier and draws only a Spacer with a background of panelColor. An instance
 * from the main constructor emits a Box layout node by hand. The node is sized from width, given
 * the composer's on-error colour with 8-unit rounded corners and made clickable with onClick. Its
 * single child is a full-width valueField that shows value, with a click handler built from state
 * and onClick.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BoxLambda implements TripleFunction {
    /**
     * Passed as the third argument of the sizing call on the Box modifier.
     */
    public final float width;
    public final ValueProvider4 onClick;
    public final DisplayValue value;
    public final MutableValue state;

    /** The panel variant: a box of {@link #panelColor} behind {@link #panelModifier} (set only by the panel constructor). */
    public int kind;
    public long panelColor;
    public ChainedElement panelModifier;

    public BoxLambda(int kind, long panelColor, ChainedElement panelModifier) {
        // Chains to the main constructor with zero and nulls; the panel path never reads those
        // fields.
        this(0.0F, null, null, null);
        this.kind = kind;
        this.panelColor = panelColor;
        this.panelModifier = panelModifier;
    }

    public BoxLambda(float width, ValueProvider4 valueProvider4, DisplayValue value, MutableValue mutableValue) {
        this.width = width;
        this.onClick = valueProvider4;
        this.value = value;
        this.state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The mode is chosen by a non-null panelModifier and not by kind. In this path obj and
        // obj3 are ignored.
        if (this.panelModifier != null) {
            BandSetFactory.Spacer((Composer) obj2, Material.background(this.panelModifier, this.panelColor, null, false, (Composer) obj2, 0, 4));
            return Unit.INSTANCE;
        }
        Marker6 marker6 = (Marker6) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Preconditions.checkNotNullParameter(marker6, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Identity base = Identity.INSTANCE;
        ChainedElement sized = androidx.compose.foundation.layout.I.lI(androidx.compose.foundation.layout.I.oO(base, 1.0F), 0.0F, this.width, 1);
        long errorColor = ComposeScopeProvider.getOnError(composer);
        float corner = 8;
        ChainedElement f = AudioAttributesFactory.background(sized, errorColor, Shapes.rounded(corner), false, composer, 0, 4);
        // Remember pattern: the value reads as EMPTY on first composition, so the indication
        // source is created once and kept.
        composer.startReplaceGroup(1849434622);
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        if (rememberedValue == empty) {
            rememberedValue = new SimpleValueProvider(8);
            composer.updateRememberedValue(rememberedValue);
        }
        ValueProvider4 indication = (ValueProvider4) rememberedValue;
        // end(false) closes the replace group opened above; starts and ends must pair or the slot
        // table goes out of step.
        composer.end(false);
        ValueProvider4 onClick = this.onClick;
        ChainedElement clickable = androidx.compose.foundation.layout.o.ooO(androidx.compose.foundation.o.OO(f, onClick, indication), corner);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        IntrinsicMeasurePolicy measurePolicy = BoxFactory.create(Alignments.BOX_ALIGNMENT, false);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int keyHash = composer.compoundKeyHash;
        Renderable localMap = composer.getCurrentCompositionLocalMap();
        ChainedElement materialized = Preconditions.materializeModifier(composer, clickable);
        DefaultLocal constructor = NodeKeys.CONSTRUCTOR;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Node emission: a new node is created only while inserting, and on recomposition the
        // existing node is reused.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeKeys.SET_MEASURE_POLICY, measurePolicy);
        NodeUpdater.set(composer, NodeKeys.SET_LOCAL_MAP, localMap);
        ApplierBlock keyHashSetter = NodeKeys.SET_COMPOSITE_KEY_HASH;
        // The key hash is written on insert, or when the stored value differs from the current
        // one.
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
            NodeHelper.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
        }
        NodeUpdater.set(composer, NodeKeys.SET_MODIFIER, materialized);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        ChainedElement fillWidth = androidx.compose.foundation.layout.I.oO(base, 1.0F);
        composer.startReplaceGroup(-1633490746);
        MutableValue state = this.state;
        // Non-short-circuit | makes both changed calls run, so each records its slot every time;
        // the click action is rebuilt when state or onClick changes.
        boolean invalid = composer.changed(state) | composer.changed(onClick);
        Object rememberedValue2 = composer.rememberedValue();
        if (invalid || rememberedValue2 == empty) {
            rememberedValue2 = new StateClickAction(state, 5, onClick);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 onValueClick = (Function1) rememberedValue2;
        composer.end(false);
        ComposeSupport.valueField(fillWidth, this.value, null, null, null, null, false, null, onValueClick, composer, 6, 508);
        // end(true) closes the reusable node opened by startReusableNode.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
