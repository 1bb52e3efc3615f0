/*
 * Turns an annotated text into interactive, styled regions for Compose. The constructor rewrites
 * the text's ranges through ShapeKind.RANGES and keeps the result as source; composeItems then
 * emits one interactive box per non-empty range of source, and for ranges whose holder carries
 * styles it hands those styles and the range's interaction flags to updateKeys. The layout in
 * cache is what rangeBounds measures against through the clampOffset overloads, so bounds are only
 * reported once that layout belongs to source.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListComposer {
    /**
     * Starts empty; rangeBounds reads it as a LayoutResult and gives null until a layout is stored
     * here.
     */
    public final BooleanState cache = StateFactory.createState(null);
    public final State resultCache;
    /**
     * The rewritten text built in the constructor; rangeBounds compares it to the layout's text
     * and composeItems iterates its ranges.
     */
    public AnnotatedText source;

    public ItemListComposer(AnnotatedText annotatedString) {
        ShapeKind rangeProvider = ShapeKind.RANGES;
        // Fails with a NullPointerException on a null text before the builder is made.
        annotatedString.getClass();

        AnnotatedStringBuilder builder = new AnnotatedStringBuilder(annotatedString);

        List rangeList = builder.ranges;

        // Results are gathered in split rather than written straight into rangeList, because
        // rangeList is being read in this loop.
        ArrayList split = new ArrayList(rangeList.size());
        int length = rangeList.size();
        for (int i = 0; i < length; i++) {
            // Each stored range becomes an ItemRange and ShapeKind.RANGES returns a list for it,
            // which may hold any number of ranges; all of them take the original's place.
            List maybeItems = (List) rangeProvider.invoke(((MutableRange) rangeList.get(i)).toRange(Integer.MIN_VALUE));
            ArrayList converted = new ArrayList(maybeItems.size());
            int size = maybeItems.size();
            for (int j = 0; j < size; j++) {
                ItemRange item = (ItemRange) maybeItems.get(j);

                // Converted back to MutableRange with the same item, start, end and tag, the form
                // the builder keeps.
                converted.add(new MutableRange(item.item, item.start, item.end, item.tag));
            }
            // Gathers this batch into split.
            ListUtils.appendAll(converted, split);
        }

        // rangeList is the builder's own list, edited in place, so toAnnotatedString below sees
        // only the rewritten ranges.
        rangeList.clear();
        rangeList.addAll(split);

        this.source = builder.toAnnotatedString();
        this.resultCache = new State();
    }

    /**
     * Cuts range at the point getLineForOffset gives for the last line index: the end becomes
     * min(range.end, cut), and null means the range starts at or past the cut. With a cut of 40,
     * 35..50 becomes 35..40, 10..20 stays 10..20 and 45..50 gives null.
     */
    public static ItemRange clampOffset(ItemRange range, LayoutInfo layoutResult) {
        TextLines layout = layoutResult.lines;
        int lineEnd = layout.getLineForOffset(layout.lineCount - 1, false);
        if (range.start < lineEnd) {
            return ItemRange.copy(range, null, Math.min(range.end, lineEnd), 11);
        }
        return null;
    }

    /** The same cut over a laid-out annotated text: at the end of its last line (SwitchLambda 17's link clip). */
    public static ItemRange clampOffset(ItemRange range, LayoutResult layoutResult) {
        android.text.StaticLayout layout = layoutResult.multiParagraph.paragraph.layout;
        // getLineEnd of the last line is the offset just after the last laid-out character, so any
        // part of the range beyond it is dropped.
        int lineEnd = layout.getLineEnd(layout.getLineCount() - 1);
        if (range.start < lineEnd) {
            return ItemRange.copy(range, null, Math.min(range.end, lineEnd), 11);
        }
        return null;
    }

    /**
     * Where {@code range} is drawn in the current text layout (Compose's link {@code textRange}
     * measure): the bounds of its path, cut at the end of the last line; null while the layout is not
     * that of this text or the range lies past its end.
     */
    public final AudioSessionMetrics rangeBounds(ItemRange range) {
        LayoutResult layout = (LayoutResult) this.cache.getValue();
        // A layout of an older or different text would give wrong positions, so the holder's text
        // must equal source.
        if (layout == null || layout.holder == null || !Preconditions.areEqual(this.source, layout.holder.text)) {
            return null;
        }
        ItemRange clamped = clampOffset(range, layout);
        if (clamped == null) {
            return null;
        }
        android.graphics.RectF bounds = new android.graphics.RectF();
        // computeBounds with exact true measures the path's outline rather than only its control
        // points.
        layout.getPath(clamped.start, clamped.end).path.computeBounds(bounds, true);
        return new AudioSessionMetrics(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Emits one interactive box per non-empty range of source. i2 carries 4 when this instance
     * changed and 2 when it did not, merged with the caller's bits; the second argument to
     * shouldExecute is false only when i2 & 3 equals 2, that is this is unchanged and bit 1 is
     * clear, and then the group is skipped.
     */
    public final void composeItems(int i, Composer composer) {
        composer.startRestartGroup(1154651354);
        int i2 = (composer.changedInstance(this) ? 4 : 2) | i;

        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            UiContext uiContext = (UiContext) composer.consume(LocalProviders.LOCAL_UI_CONTEXT);
            AnnotatedText annotatedString = source;
            List policies = annotatedString.getRanges(annotatedString.plainText.length());
            int size = policies.size();
            for (int j = 0; j < size; j++) {
                ItemRange range = (ItemRange) policies.get(j);
                // An empty range gets no box; its else branch still opens and closes an empty
                // group of its own key so each pass has the same group structure.
                if (range.start != range.end) {
                    composer.startReplaceableGroup(1386075176);
                    // The interaction source is created only while the slot still holds the shared
                    // empty marker, then reused, so the box keeps its interaction state across
                    // passes.
                    Object obj = composer.rememberedValue();
                    if (obj == Composables.sharedInstance) {
                        obj = StringFormatter.rememberNew(composer);
                    }
                    Interaction interactionSource = (Interaction) obj;
                    // Each step wraps the previous element: SwitchLambda 17 for this range,
                    // semantics, a SpacerMarker tied to this and the range, the interaction
                    // source, a pointer hover icon, and finally the click handling with onClick.
                    ChainedElement clip = androidx.compose.ui.graphics.o.o(NoOpModifier.INSTANCE, new SwitchLambda(this, 17, range));
                    ChainedElement outer = SemanticsExt.appendSemantics(clip, false, ShapeKind.INTERACTIVE);
                    ChainedElement then = outer.then(new SpacerMarker(new LayoutPair(this, range)));
                    ChainedElement then2 = androidx.compose.foundation.o.lI(then, interactionSource);
                    Defaults11 defaults11 = Defaults11.DEFAULT;
                    defaults11.getClass();
                    BandBuilder bandBuilder = BandBuilder.defaultIcon;

                    ChainedElement withIcon = UiHelpers2.withPointerHoverIcon(then2, bandBuilder);
                    // onClick is rebuilt when this, the range or the UI context changed, so the
                    // handler does not keep a stale range or context.
                    boolean z = composer.changedInstance(this);
                    boolean changed = composer.changed(range);
                    boolean changed2 = (z | changed | composer.changedInstance(uiContext));
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composables.sharedInstance) {
                        rememberedValue2 = new ItemAction(this, range, uiContext, 8);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ValueProvider4 onClick = (ValueProvider4) rememberedValue2;
                    LayoutBox.render(androidx.compose.foundation.o.Oo(withIcon, interactionSource, null, null, onClick), composer, 0);

                    // Every non-empty range's item must be a DelegatingHolder, or this cast
                    // throws.
                    DelegatingHolder holder = (DelegatingHolder) range.item;

                    FourStateHolder styles = holder.getSource();
                    // Only ranges whose holder has at least one of the four styles set get the
                    // interaction tracking below; others get an empty group.
                    if (styles != null && (styles.first != null || styles.second != null || styles.third != null || styles.fourth != null)) {
                        composer.startReplaceableGroup(1386898319);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == Composables.sharedInstance) {
                            // Created once per slot around the same interaction source as the box,
                            // so it sees that box's interactions.
                            rememberedValue3 = new InteractionHolder(interactionSource);
                            composer.updateRememberedValue(rememberedValue3);
                        }

                        InteractionHolder interactionHolder = (InteractionHolder) rememberedValue3;
                        Unit unit = Unit.INSTANCE;
                        Object rememberedValue4 = composer.rememberedValue();
                        if (rememberedValue4 == Composables.sharedInstance) {
                            // The effect is created once and passed to rememberEffect with the
                            // constant Unit key.
                            rememberedValue4 = new InteractionEffect(interactionHolder, null);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        TwoArgFunction effect = (TwoArgFunction) rememberedValue4;
                        UiHelpers.rememberEffect(composer, effect, unit);

                        // Three flag bits of the tracked interaction, 2, 1 and 4, become booleans;
                        // with the four styles they form the key array for updateKeys, so a change
                        // in any flag or style changes the keys.
                        Boolean valueOf = Boolean.valueOf((interactionHolder.interaction.flags() & 2) != 0);
                        AnimationSpec interaction = interactionHolder.interaction;
                        Boolean valueOf2 = Boolean.valueOf((interaction.flags() & 1) != 0);
                        Boolean valueOf3 = Boolean.valueOf((interaction.flags() & 4) != 0);

                        FourStateHolder source2 = holder.getSource();
                        SpanStyleRange firstStyle = source2 != null ? source2.first : null;
                        FourStateHolder source3 = holder.getSource();
                        SpanStyleRange secondStyle = source3 != null ? source3.second : null;

                        FourStateHolder source4 = holder.getSource();
                        SpanStyleRange thirdStyle = source4 != null ? source4.third : null;
                        FourStateHolder source5 = holder.getSource();
                        SpanStyleRange fourthStyle = source5 != null ? source5.fourth : null;
                        Object[] keys = {valueOf, valueOf2, valueOf3, firstStyle, secondStyle, thirdStyle, fourthStyle};

                        boolean zChanged = composer.changedInstance(this);
                        boolean changed5 = composer.changed(range);
                        Object rememberedValue5 = composer.rememberedValue();
                        // The key function is rebuilt only when this or the range changed.
                        if (zChanged | changed5 || rememberedValue5 == Composables.sharedInstance) {
                            Measurer3 keyFn = new Measurer3(this, range, interactionHolder, 22);
                            composer.updateRememberedValue(keyFn);
                            rememberedValue5 = keyFn;
                        }

                        // (i2 << 6) & 896 moves this instance's change bit to where updateKeys
                        // checks it: 4 becomes 256 and 2 becomes 128, so updateKeys skips its own
                        // changedInstance(this) test.
                        updateKeys(keys, (Function1) rememberedValue5, composer, (i2 << 6) & 896);

                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(1388926990);
                        composer.end(false);
                    }
                    // Closes the group opened for the non-empty range.
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(1388940878);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps i and this for the next run of this group.
            endRestartGroup.block = new FunctionDispatcher(i, 19, this);
        }
    }

    /**
     * Passes function1 and the key array to rememberKeyed inside its own restart group. Bits in i2
     * record which inputs changed: 32 or 16 for function1, 256 or 128 for this, 4 if any element
     * of objArr changed, and 2 when no element did.
     */
    public final void updateKeys(Object[] objArr, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(-2083052099);
        // Bits already present in i (48 for function1, 384 for this) are kept and that check is
        // not repeated.
        int i2 = (i & 48) == 0 ? (composer.changedInstance(function1) ? 32 : 16) | i : i;
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(this) ? 256 : 128;
        }
        int length = objArr.length;
        Integer num = length;

        // The element checks sit in a movable group keyed on the array length.
        composer.startMovableGroup(-416604407, num);
        for (Object obj : objArr) {
            i2 |= composer.changedInstance(obj) ? 4 : 0;
        }
        composer.end(false);
        if ((i2 & 14) == 0) {
            i2 |= 2;
        }

        // 147 covers bits 1, 2, 16 and 128; the body is skipped only when they read 146, meaning
        // this, function1 and every element are unchanged and bit 1 is clear. Example: i = 128
        // with nothing changed gives 128 | 16 | 2 = 146, so nothing runs; one changed element
        // drops bit 2 and the body runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The keys are function1 followed by every element of objArr, in order.
            ArrayList keys = new ArrayList(2);
            keys.add(function1);
            if (objArr.length > 0) {
                keys.ensureCapacity(keys.size() + objArr.length);
                Collections.addAll(keys, objArr);
            }
            Object[] array = keys.toArray(new Object[keys.size()]);

            // (i2 & 112) == 32 holds when function1 changed, so the SwitchLambda 16 wrapper is
            // rebuilt when this or function1 changes.
            boolean changed = composer.changedInstance(this) | (i2 & 112) == 32;
            Object obj2 = composer.rememberedValue();
            if (changed || obj2 == Composables.sharedInstance) {
                obj2 = new SwitchLambda(this, 16, function1);
                composer.updateRememberedValue(obj2);
            }

            UiHelpers.rememberKeyed(array, (Function1) obj2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the same array, function and i for the next run.
            endRestartGroup.block = new UpdateLambda(this, objArr, function1, i, 7);
        }
    }
}
