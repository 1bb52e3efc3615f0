/*
 * Packs several three-argument Compose lambdas into one class, and invoke picks the behaviour by
 * classId. Cases 0 and 3 to 7 open a composer group, compute or remember a value, close the group
 * with end(false) and return the value. Case 2 is a measure lambda that lays out one child inside
 * a vertical inset. Case 1 emits nothing. Remembered values are rebuilt only when their input has
 * changed or the slot still holds the empty marker, so recompositions with the same input return
 * the same instance. Static instances exist only for ids 0 to 3.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.WeakHashMap;

public final class ComposeLambda extends LambdaBase implements TripleFunction {
    /**
     * Selects the branch in invoke. Any value other than 0 to 6 falls to the default branch, which
     * reads the bottom inset.
     */
    public final int classId;
    public static final ComposeLambda HANDLE_COLOR_MODIFIER = new ComposeLambda(3, 0);
    public static final ComposeLambda EMPTY_CONTENT = new ComposeLambda(3, 1);
    public static final ComposeLambda INSET_MEASURE = new ComposeLambda(3, 2);
    public static final ComposeLambda LABEL_ANIMATION_SPEC = new ComposeLambda(3, 3);

    /**
     * The first argument goes to the base class; every static instance passes 3, matching invoke's
     * three parameters. The second argument becomes classId.
     */
    public ComposeLambda(int i, int i2) {
        super(i);
        this.classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A slot that has never been written reads back as this marker, and that is what triggers
        // the first computation of each remembered value.
        EmptyMarker emptyMarker = Composables.EMPTY;
        switch (this.classId) {
            case 0:
                ChainedElement m = (ChainedElement) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // This group must be closed before returning; the single path through this case
                // ends with end(false).
                composer.startGroup(-2126899193);
                // The handle colour comes packed in a long, read from the current selection
                // colours composition local.
                long j = ((SelectionColors) composer.consume(SelectionColorsLocal.defaultStyle)).selectionHandleColor;
                NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
                // The ContentAction is rebuilt only when the colour differs from the last
                // composition; otherwise the stored instance is reused.
                boolean zChanged = composer.changed(j);
                Object obj4 = composer.rememberedValue();
                if (zChanged || obj4 == emptyMarker) {
                    obj4 = new ContentAction(0, j);
                    composer.updateRememberedValue(obj4);
                }
                // Chains a draw modifier, built on NoOpModifier with the remembered action, after
                // the incoming modifier m, and returns the chain.
                ChainedElement chainedElementO = m.then(androidx.compose.ui.draw.o.O(noOpModifier, (Function1) obj4));
                composer.end(false);
                return chainedElementO;
            case 1:
                ComposeScope4 composeScope4 = (ComposeScope4) obj;
                Composer composer2 = (Composer) obj2;
                // The mask 17 tests bits 0 and 4 of the flags. Flags 16 give 16 & 17 = 16, so the
                // group is skipped if the composer allows it; flags 17 give 17, so it is not.
                // Either way the content is empty.
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LayoutMeasureScope contentFactory2 = (LayoutMeasureScope) obj;
                MeasureTarget measureTarget = (MeasureTarget) obj2;
                long packed = ((PackedConstraints) obj3).packed;
                // Converts the inset to whole pixels once, so the measure offset and the height
                // correction use the same value.
                int inset = contentFactory2.roundToPx(InsetDefaults.VerticalInset);
                int doubleInset = 2 * inset;
                // The child is measured with constraints offset by 0 horizontally and by twice the
                // inset vertically.
                IntPair intPair = measureTarget.measure(ConstraintOps.offset(0, doubleInset, packed));
                // Removes the doubled inset from the measured height while keeping the width.
                // Example: with an inset of 4 px and a child measuring 40 px high, the reported
                // height is 40 - 8 = 32.
                int height = intPair.second - doubleInset;
                int width = intPair.first;
                OffsetPlacer offsetPlacer = new OffsetPlacer(inset, 3, intPair);
                return contentFactory2.layout(width, height, AlignmentLines.NONE, offsetPlacer);
            case 3:
                TransitionSegment transitionSegment = (TransitionSegment) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer3.startGroup(-1154662212);
                InputFocusState focused = InputFocusState.Focused;
                InputFocusState unfocusedEmpty = InputFocusState.UnfocusedEmpty;
                Object spec;
                // Chooses the label's animation spec. Focused to UnfocusedEmpty uses tweenSpec(67,
                // 0, SPRING, 2). Any transition other than UnfocusedEmpty to Focused or
                // UnfocusedNotEmpty to UnfocusedEmpty gets springSpec with default arguments.
                // Those two transitions get TweenSpec(83, 67, SPRING).
                if (transitionSegment.isTransition(focused, unfocusedEmpty)) {
                    spec = AnimationSpecs.tweenSpec(67, 0, MotionDefaults.SPRING, 2);
                } else if (!transitionSegment.isTransition(unfocusedEmpty, focused) && !transitionSegment.isTransition(InputFocusState.UnfocusedNotEmpty, unfocusedEmpty)) {
                    spec = AnimationSpecs.springSpec(0.0f, 0.0f, null, 7);
                } else {
                    Interpolator2 interpolator2 = MotionDefaults.SPRING;
                    spec = new TweenSpec(83, 67, interpolator2);
                }
                composer3.end(false);
                return spec;
            case 4:
                ChainedElement chainedElementThen = (ChainedElement) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer4.startGroup(359872873);
                WeakHashMap weakHashMap = ViewInsets.cacheMap;
                // Cases 4 to 7 are identical except for the side they read: start, top, end or
                // bottom of this ViewInsets.
                ViewInsets viewInsets = ComposeViewHelper.getViewRecomposer(composer4);
                // The InsetPadding is recreated only when a different ViewInsets is returned; for
                // the same one, the stored padding is returned.
                boolean zChanged4 = composer4.changed(viewInsets);
                Object objRememberedValue = composer4.rememberedValue();
                if (zChanged4 || objRememberedValue == emptyMarker) {
                    objRememberedValue = new InsetPadding(viewInsets.start);
                    composer4.updateRememberedValue(objRememberedValue);
                }
                InsetPadding insetPadding = (InsetPadding) objRememberedValue;
                composer4.end(false);
                return insetPadding;
            case 5:
                ChainedElement chainedElementThen2 = (ChainedElement) obj;
                Composer composer5 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer5.startGroup(359872873);
                WeakHashMap weakHashMap2 = ViewInsets.cacheMap;
                ViewInsets viewInsets2 = ComposeViewHelper.getViewRecomposer(composer5);
                boolean zChanged5 = composer5.changed(viewInsets2);
                Object objRememberedValue2 = composer5.rememberedValue();
                if (zChanged5 || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new InsetPadding(viewInsets2.top);
                    composer5.updateRememberedValue(objRememberedValue2);
                }
                InsetPadding insetPadding2 = (InsetPadding) objRememberedValue2;
                composer5.end(false);
                return insetPadding2;
            case 6:
                ChainedElement chainedElementThen3 = (ChainedElement) obj;
                Composer composer6 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer6.startGroup(359872873);
                WeakHashMap weakHashMap3 = ViewInsets.cacheMap;
                ViewInsets viewInsets3 = ComposeViewHelper.getViewRecomposer(composer6);
                boolean zChanged6 = composer6.changed(viewInsets3);
                Object objRememberedValue3 = composer6.rememberedValue();
                if (zChanged6 || objRememberedValue3 == emptyMarker) {
                    objRememberedValue3 = new InsetPadding(viewInsets3.end);
                    composer6.updateRememberedValue(objRememberedValue3);
                }
                InsetPadding insetPadding3 = (InsetPadding) objRememberedValue3;
                composer6.end(false);
                return insetPadding3;
            // Every classId not matched above lands here and yields the bottom-side padding.
            default:
                ChainedElement chainedElementThen4 = (ChainedElement) obj;
                Composer composer7 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer7.startGroup(359872873);
                WeakHashMap weakHashMap4 = ViewInsets.cacheMap;
                ViewInsets viewInsets4 = ComposeViewHelper.getViewRecomposer(composer7);
                boolean zChanged7 = composer7.changed(viewInsets4);
                Object objRememberedValue4 = composer7.rememberedValue();
                if (zChanged7 || objRememberedValue4 == emptyMarker) {
                    objRememberedValue4 = new InsetPadding(viewInsets4.bottom);
                    composer7.updateRememberedValue(objRememberedValue4);
                }
                InsetPadding insetPadding4 = (InsetPadding) objRememberedValue4;
                composer7.end(false);
                return insetPadding4;
        }
    }

    /** The modifier the panels are chained with by default: the selection handle colour drawn behind. */
    public static final ComposeLambda DEFAULT = HANDLE_COLOR_MODIFIER;
}
