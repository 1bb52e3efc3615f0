/*
 * Composable content for a box-with-constraints scope that shows a text label, a rounded track,
 * and an icon inside a box node it emits itself. The constructor captures a density converter, two
 * flags, four state holders and an animatable, and invoke reads them on each recomposition. The
 * available width is derived from the scope, converted to pixels and fed both into the drag
 * handler and into the pointer-input keys, so a width change rebuilds input handling. The track's
 * Function1 callback and its drag handler are both cached in the composer's slot table and are
 * rebuilt only when their inputs change.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerAreaContent implements TripleFunction {
    public final DensityConverter $density;
    public final boolean $isSelected;
    public final boolean $inSegment;
    public final StateValue2 $mutableTrimEnd$delegate;
    public final MutableValue $mutableVolume$delegate;
    public final MutableValue $mutableTrimStart$delegate;
    public final AnimatableFloat $trimScope;
    public final MutableValue $totalWidthPx$delegate;

    /**
     * Stores the captured values unchanged; z becomes $isSelected and z2 becomes $inSegment, and
     * the holders and the animatable are later shared with the handlers built in invoke.
     */
    public PointerAreaContent(DensityConverter density, boolean z, boolean z2, StateValue2 stateVar, MutableValue mutableVal, MutableValue mutableVal2, AnimatableFloat animatableFloat, MutableValue mutableVal3) {
        this.$density = density;
        this.$isSelected = z;
        this.$inSegment = z2;
        this.$mutableTrimEnd$delegate = stateVar;
        this.$mutableVolume$delegate = mutableVal;
        this.$mutableTrimStart$delegate = mutableVal2;
        this.$trimScope = animatableFloat;
        this.$totalWidthPx$delegate = mutableVal3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.l BoxWithConstraints = (androidx.compose.foundation.layout.l) obj;
        Composer composer = (Composer) obj2;
        // obj is the scope, obj2 the composer, and obj3 the composer's change flags for the scope
        // argument.
        int i = ((Number) obj3).intValue();
        Preconditions.checkNotNullParameter(BoxWithConstraints, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Nothing changed and the composer may skip: jump over this group
        if ((((i & 6) == 0 ? i | (composer.changed(BoxWithConstraints) ? 4 : 2) : i) & 19) == 18 && composer.getSkipping()) {
            // For example, i = 16 with an unchanged scope gives 16 | 2 = 18, and 18 & 19 = 18, so
            // the group is skipped while skipping. A changed scope gives 16 | 4 = 20, and 20 & 19
            // = 16, so the body runs.
            composer.skipToGroupEnd();
        } else {
            float maxWidth = BoxWithConstraints.O() - 64;
            float widthPx = this.$density.dpToPx(maxWidth);
            // Keeps the width at no less than 1 pixel. For example, an O() value of 60 gives a
            // maxWidth of -4, whose pixel value is below 1 and so becomes 1.
            if (widthPx < 1.0F) {
                widthPx = 1.0F;
            }
            // The label is one of two strings, chosen by $isSelected.
            String label = this.$isSelected
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            long textColor = ThemeColors.contentColor(composer);
            BaseModifier companion = BaseModifier.INSTANCE;
            BiasAlignment center = Alignments.CENTER;
            ComposeFunctions.Text(label, androidx.compose.foundation.layout.o.OoO(BoxWithConstraints.o(companion, center), 40, 0.0F, 8, 0.0F, 10), textColor, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
            ChainedElement trackModifier = BoxWithConstraints.o(companion, AlignmentValues.TRACK);
            // The callback is reused from the slot table unless inSegment or the trim-end holder
            // changed, or nothing is stored yet (the EMPTY marker on first composition).
            composer.startReplaceGroup(-1224400529);
            boolean inSegment = this.$inSegment;
            boolean inSegmentChanged = composer.changed(inSegment);
            StateValue2 trimEnd = this.$mutableTrimEnd$delegate;
            boolean invalidCallback = inSegmentChanged | composer.changed(trimEnd);
            Object callbackValue = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            MutableValue trimStart = this.$mutableTrimStart$delegate;
            if (invalidCallback || callbackValue == empty) {
                AnimatableFloat trimScope = this.$trimScope;
                SegmentCallback segmentCallback = new SegmentCallback(inSegment, trimStart, trimScope, trimEnd, 3);
                composer.updateRememberedValue(segmentCallback);
                callbackValue = segmentCallback;
            }
            Function1 function1 = (Function1) callbackValue;
            // Closes the replace group opened above, since start and end calls must stay paired
            // for the composer's group bookkeeping.
            composer.end(false);
            ChainedElement styledModifier = ModifierStyles.background(androidx.compose.foundation.layout.I.ooo(androidx.compose.foundation.layout.o.ooO(androidx.compose.foundation.layout.o.oo(trackModifier,
                    function1), 6), 52), ThemeColors.containerColor(composer), Shapes.rounded(26), false, composer, 0, 4);
            // These boxed copies serve as the pointerInput keys further down.
            Float widthKey = widthPx;
            Boolean inSegmentKey = inSegment;
            composer.startReplaceGroup(-1224400529);
            boolean inSegmentChanged2 = composer.changed(inSegment);
            // The drag handler is rebuilt when trim-end, inSegment, the pixel width or the volume
            // holder changes. Trim-start, the animatable and the total-width holder are not
            // checked, so swapping only those references keeps the old handler.
            boolean invalidHandler = composer.changed(trimEnd) | inSegmentChanged2 | composer.changed(widthPx);
            MutableValue volume = this.$mutableVolume$delegate;
            boolean invalidInput = invalidHandler | composer.changed(volume);
            Object handlerValue = composer.rememberedValue();
            if (invalidInput || handlerValue == empty) {
                AnimatableFloat trimScope = this.$trimScope;
                boolean inSegmentNow = this.$inSegment;
                StateValue2 trimEndNow = this.$mutableTrimEnd$delegate;
                MutableValue totalWidth = this.$totalWidthPx$delegate;
                DragInputHandler dragHandler = new DragInputHandler(inSegmentNow, trimEndNow, trimScope, trimStart, widthPx, volume, totalWidth);
                composer.updateRememberedValue(dragHandler);
                handlerValue = dragHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            composer.end(false);
            // Because pointerInput is keyed on width and inSegment, its input handling restarts
            // when either of them changes.
            ChainedElement modifierPointerInput = PointerInputModifiers.pointerInput(styledModifier, widthKey, inSegmentKey, handler);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            BoxMeasurePolicy measurePolicy = BoxFactory.measurePolicy(center, false);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            int keyHash = composer.compoundKeyHash;
            Renderable localMap = composer.getCurrentCompositionLocalMap();
            ChainedElement composedModifier = Preconditions.materializeModifier(composer, modifierPointerInput);
            LayoutNode.Companion.getClass();
            DefaultLocal constructor = NodeKeys.CONSTRUCTOR;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // Emits the box layout node directly. A new node is created on first insertion,
            // otherwise the existing one is reused, and then the measure policy, locals, key hash
            // and modifier are applied to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, NodeKeys.SET_MEASURE_POLICY, measurePolicy);
            ComposeUtils.set(composer, NodeKeys.SET_LOCALS, localMap);
            ApplierBlock setKeyHash = NodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids repeating the update on recomposition.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeys.apply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtils.set(composer, NodeKeys.SET_MODIFIER, composedModifier);
            StringDecoders.decode(new byte[]{}, new byte[]{});
            // The icon is the box's only child and is placed by the measure policy built with
            // center alignment. Its tint comes from the current LocalStyles value.
            IconView.show(AppIcons.segmentIcon(), null, null, ((LocalStyle) composer.consume(LocalStyles.CURRENT)).tint, composer, 48, 4);
            // Passing true closes the node group opened by startReusableNode.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
