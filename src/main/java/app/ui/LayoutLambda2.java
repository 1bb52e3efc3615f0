/*
 * Composes a scrollable text field. It sizes a chain from the scroll controller's count and
 * measures lines between startIndex and endIndex. It adds a vertical or horizontal scroll modifier
 * chosen by the layout pair's orientation, then the caller's modifiers, and draws the content box
 * with a RenderContent lambda. The layout pair is shared state: each composition reads its
 * orientation and previous selection and then overwrites that selection, so the scroll target
 * follows whichever selection edge last moved.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutLambda2 extends LambdaBase implements TwoArgFunction {
    public final ScrollController state;
    public final TextStyle theme;
    public final int startIndex;
    public final int endIndex;
    public final LayoutPair config;
    public final AnnotatedString offset;
    public final Mapper dispatcher;
    public final ChainedElement modifier;
    public final ChainedElement padding;
    public final ChainedElement background;
    public final ChainedElement border;
    public final RelocationRequester clip;
    public final SelectionCallback interaction;
    public final boolean enabled;
    public final LambdaBase content;
    public final ImeOptions slot;
    public final DensityConverter holder;

    public LayoutLambda2(ScrollController state, TextStyle theme, int i, int i2, LayoutPair config, AnnotatedString annotatedString, Mapper mapper, ChainedElement chainedElement, ChainedElement chainedElement2, ChainedElement chainedElement3, ChainedElement chainedElement4, RelocationRequester relocationRequester, SelectionCallback selectionCallback, boolean z, Function1 function1, ImeOptions imeOptions, DensityConverter holder) {
        super(2);
        this.state = state;
        this.theme = theme;
        this.startIndex = i;
        this.endIndex = i2;
        this.config = config;
        this.offset = annotatedString;
        this.dispatcher = mapper;
        this.modifier = chainedElement;
        this.padding = chainedElement2;
        this.background = chainedElement3;
        this.border = chainedElement4;
        this.clip = relocationRequester;
        this.interaction = selectionCallback;
        this.enabled = z;
        // The content function is cast at construction, so a Function1 that is not a LambdaBase
        // throws ClassCastException here rather than during composition.
        this.content = (LambdaBase) function1;
        this.slot = imeOptions;
        this.holder = holder;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ChainedElement scrollElement;
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Runs the body when bit 0 is set or the low two bits differ from 2; otherwise the whole
        // group is skipped.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            ScrollController scrollController = this.state;
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            ChainedElement sizedElement = androidx.compose.foundation.layout.I.lI(noOpModifier, ((Dp) scrollController.count.getValue()).value, 0.0f, 2);
            int i = this.startIndex;
            int i2 = this.endIndex;
            TextStyle painter = this.theme;
            ChainedElement measuredElement = Preconditions.withModifier(sizedElement, new TextLinesMeasurer(i, i2, painter));
            // The IndexedFunction is rebuilt only when the controller changed or nothing is stored
            // yet (the shared sentinel), so recompositions reuse one instance per controller.
            boolean changed = composer.changed(scrollController);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == SharedHolder.sharedInstance) {
                remembered = new IndexedFunction(11, scrollController);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider4 valueProvider = (ValueProvider4) remembered;
            LayoutPair layoutPair = this.config;
            Orientation orientation = (Orientation) layoutPair.orientation.getValue();
            AnnotatedString annotatedString = this.offset;
            long j = annotatedString.selection;
            // The selection packs start in the high 32 bits and end in the low 32. With previous
            // (3<<32)|5 and current (3<<32)|7, the start is unchanged, so i3 becomes the end, 7.
            // If both edges match, TextRangeValue.min picks the value, here 3.
            int i3 = (int) (j >> 32);
            long j2 = layoutPair.previousSelection;
            // Follow the selection edge that moved; if neither moved, use the lower edge.
            if (i3 == ((int) (j2 >> 32))) {
                i3 = (int) (j & 4294967295L);
                if (i3 == ((int) (4294967295L & j2))) {
                    i3 = TextRangeValue.min(j);
                }
            }
            // Stored only after the comparison so the next composition measures movement against
            // this selection.
            layoutPair.previousSelection = j;
            AnnotatedText annotatedText = annotatedString.text;
            // Maps the text through the dispatcher so the scroll modifiers work with the mapped
            // text, not the raw one.
            MappedText mappedText = OffsetMappingKt.computeMapping(this.dispatcher, annotatedText);
            int iOrdinal = orientation.ordinal();
            if (iOrdinal == 0) {
                scrollElement = new VerticalScrollModifier(layoutPair, i3, mappedText, valueProvider);
            } else {
                // Only ordinals 0 and 1 are handled; any other orientation throws
                // UnexpectedBranchException.
                if (iOrdinal != 1) {
                    throw new UnexpectedBranchException();
                }
                scrollElement = new HorizontalScrollModifier(layoutPair, i3, mappedText, valueProvider);
            }
            // Chain order: measured size, scope, scroll, caller modifier, padding, an
            // ActionHandler2 over the theme, then background and border, with the relocation
            // requester applied around the whole chain.
            ChainedElement finalElement = androidx.compose.foundation.relocation.o.o(Preconditions.withModifier(ScopeProvider.applyScope(measuredElement).then(scrollElement).then(this.modifier).then(this.padding), new ActionHandler2(5, painter)).then(this.background).then(this.border), this.clip);
            SelectionCallback selectionCallback = this.interaction;
            LambdaBase content = this.content;
            DensityConverter density = this.holder;
            int i4 = this.endIndex;
            boolean z = this.enabled;
            // The content lambda is keyed by a fixed constant and receives the selection callback,
            // controller, enabled flag, content, text, IME options, density and endIndex.
            UiHelpers2.drawContentBox(finalElement, Composables.composableLambda(-1172467467, new RenderContent(selectionCallback, scrollController, z, (Function1) content, annotatedString, this.slot, density, i4), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
