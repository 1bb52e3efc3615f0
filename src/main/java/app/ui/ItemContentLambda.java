/*
 * Composes one entry of either a pager or a step list, depending on which constructor built the
 * instance. The pager form keeps pageSlot non-null and renders the item for a given page, or for
 * the pager's current page when called with three arguments. The step-list form turns the item at
 * a given index into a step card chosen by its runtime type. It numbers steps by counting the
 * earlier entries that are not markers, and an index past the end yields the summary card. Every
 * card's callback is remembered in the composer and rebuilt only when the instances it captures
 * change.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

/**
 * Serves as both the four-argument item slot and the three-argument content slot; fields the
 * chosen form does not use are left null, zero or false.
 */
public final class ItemContentLambda implements FourArgFunction, TripleFunction {

    /**
     * Shared by both forms and read by position: pages in the pager form, step items in the list
     * form.
     */
    public final List items;
    public final ActionHandler5 navigator;
    public final ContextProvider screenState;
    public final ActionHandler5 onToggle;
    public final SaveSlotStore actionDispatcher;
    public final MutableValue visibleState;
    public final MutableValue expandedState;
    public final MutableValue selectedState;
    public final MutableValue pinnedState;
    public final MutableValue hiddenState;
    public final MutableValue activeState;
    /**
     * Passed to every step card as the total step count; a value of zero or below is shown as 1.
     */
    public final int maxLines;
    /**
     * In the pager form this copies visible; in the list form it goes to the header and summary
     * cards.
     */
    public final boolean enabled;
    public final Context context;

    /**
     * The output picker's pager form (ItemPicker.PickerRow): each page composes {@link #pageSlot} for
     * the item of its index. The pager's state, tab state, width animation, label style, offset,
     * visibility and show callback are those the row was composed with.
     */
    public final ListMeasure pagerState;
    public final TabState tabState;
    public final ValueState widthFraction;
    public final LabelStyle labelStyle;
    public final float offsetDp;
    public final boolean visible;
    public final ValueProvider4 onShown;
    public final SlotContent pageSlot;

    /**
     * Pager form: every list-form field stays null, maxLines is 0 and enabled mirrors visible.
     */
    public ItemContentLambda(List items, ListMeasure pagerState, TabState tabState, ValueState widthFraction, LabelStyle labelStyle,
            float offsetDp, boolean visible, ValueProvider4 onShown, SlotContent pageSlot) {
        this.items = items;
        this.pagerState = pagerState;
        this.tabState = tabState;
        this.widthFraction = widthFraction;
        this.labelStyle = labelStyle;
        this.offsetDp = offsetDp;
        this.visible = visible;
        this.onShown = onShown;
        this.pageSlot = pageSlot;
        this.maxLines = 0;
        this.enabled = visible;
        this.navigator = null;
        this.context = null;
        this.onToggle = null;
        this.screenState = null;
        this.actionDispatcher = null;
        this.visibleState = null;
        this.expandedState = null;
        this.selectedState = null;
        this.pinnedState = null;
        this.hiddenState = null;
        this.activeState = null;
    }

    /**
     * List form: the pager fields stay null, so the three-argument invoke composes nothing and the
     * four-argument invoke takes the step-list path.
     */
    public ItemContentLambda(List items, int maxLines, boolean enabled, ActionHandler5 navigator, Context context, ActionHandler5 onToggle, ContextProvider screenState, SaveSlotStore actionDispatcher, MutableValue visibleState, MutableValue expandedState, MutableValue selectedState, MutableValue pinnedState, MutableValue hiddenState, MutableValue activeState) {
        this.items = items;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.navigator = navigator;
        this.context = context;
        this.onToggle = onToggle;
        this.screenState = screenState;
        this.actionDispatcher = actionDispatcher;
        this.visibleState = visibleState;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.pinnedState = pinnedState;
        this.hiddenState = hiddenState;
        this.activeState = activeState;
        this.pagerState = null;
        this.tabState = null;
        this.widthFraction = null;
        this.labelStyle = null;
        this.offsetDp = 0.0f;
        this.visible = false;
        this.onShown = null;
        this.pageSlot = null;
    }

    /** The pager form composed as a plain content slot (no page given): the pager's current page. */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Without a pager there is no current page, so nothing is composed.
        if (this.pagerState == null) {
            return Unit.INSTANCE;
        }
        return invoke(scope, Integer.valueOf(this.pagerState.currentIndex()), composer, changed);
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        // Only the pager constructor sets pageSlot, so a non-null value marks the pager form.
        if (this.pageSlot != null) {
            int page = ((Number) b).intValue();
            Composer pageComposer = (Composer) c;
            int changed = ((Number) d).intValue();
            // Skips only when bit 128 is set, bit 1 is clear and the composer allows skipping; for
            // example 128 skips, while 129 or 0 recompose.
            if ((changed & 129) == 128 && pageComposer.getSkipping()) {
                pageComposer.skipToGroupEnd();
            } else {
                // List.get throws for a page outside the list, so the pager's page count must not
                // exceed items.size().
                this.pageSlot.invoke(this.items.get(page), pageComposer, 0);
            }
            return Unit.INSTANCE;
        }
        EmptyHolder5 scope = (EmptyHolder5) a;
        int itemIndex = ((Number) b).intValue();
        Composer composer = (Composer) c;
        ((Number) d).intValue();
        Intrinsics.checkNotNullParameter(scope, StringDecoders.decode(new byte[] {}, new byte[] {}));
        // An index outside the list maps to EmptyModifier, which the final branch draws as the
        // summary card; for example, index 3 of a three-item list gives the summary.
        Object item = itemIndex >= 0 && itemIndex < items.size() ? items.get(itemIndex) : EmptyModifier.INSTANCE;

        // Position of the item among the preceding entries, markers not counted
        List preceding = ListUtils.take(items, itemIndex);
        int counted;
        if (preceding.isEmpty()) {
            counted = 0;
        } else {
            Iterator iterator = preceding.iterator();
            counted = 0;
            while (iterator.hasNext()) {
                Object previous = iterator.next();
                // Both marker types are skipped; the counter wrapping below zero means it passed
                // Integer.MAX_VALUE and is reported as an overflow.
                if (!(previous instanceof EmptyMarker) && !(previous instanceof EmptyModifier) && ++counted < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        // Turns the count into a 1-based step number: for [EmptyMarker, EmptyMarker2,
        // EmptyStepItem] at index 2, only EmptyMarker2 is counted, giving step 2.
        int matchesIndex = counted + 1;
        int stepCount = maxLines > 0 ? maxLines : 1;

        // Each branch opens a replace group with its own key, so when an item changes type its
        // whole group is replaced instead of reusing another card's slots.
        if (item instanceof EmptyMarker) {
            composer.startReplaceGroup(-2047933983);
            // The header card gets no step number, only the enabled flag.
            StepCards.headerCard(enabled, null, composer, 6);
            composer.end(false);
        } else if (item instanceof EmptyMarker2) {
            composer.startReplaceGroup(938666732);
            // The state is read during composition, so a change to it recomposes this item.
            boolean checked = (Boolean) visibleState.getValue();
            composer.startReplaceGroup(-1633490746);
            boolean changed = composer.changedInstance(navigator) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only when a captured instance changed or the slot still
            // holds the EMPTY sentinel on first composition; otherwise the stored instance is
            // reused and the card sees a stable parameter.
            if (changed || remembered == Composables.EMPTY) {
                remembered = new NavigatorAction(navigator, context);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider4 onClick = (ValueProvider4) remembered;
            composer.end(false);
            StepCards.emptyMarker2Card(checked, onClick, matchesIndex, stepCount, null, composer, 0);
            composer.end(false);
        } else if (item instanceof EmptyStepItem) {
            composer.startReplaceGroup(939317019);
            boolean checked = (Boolean) expandedState.getValue();
            composer.startReplaceGroup(-1633490746);
            // Only onToggle is compared; expandedState is captured when the action is built and
            // does not take part in the check.
            boolean changed = composer.ll(onToggle);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composables.EMPTY) {
                remembered = new HandlerAction(onToggle, 15, expandedState);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider4 onClick = (ValueProvider4) remembered;
            composer.end(false);
            StepCards.emptyMarker3Card(checked, onClick, matchesIndex, stepCount, null, composer, 0);
            composer.end(false);
        } else if (item instanceof EmptyMarker4) {
            composer.startReplaceGroup(939946691);
            boolean checked = (Boolean) selectedState.getValue();
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composables.EMPTY) {
                // ContextAction is shared by several branches; its second argument differs per
                // branch (2 here, then 3, 4 and 5 below).
                remembered = new ContextAction(context, 2);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider4 onClick = (ValueProvider4) remembered;
            composer.end(false);
            StepCards.emptyMarker4Card(checked, onClick, matchesIndex, stepCount, null, composer, 0);
            composer.end(false);
        } else if (item instanceof ToolbarItem) {
            composer.startReplaceGroup(940363579);
            boolean checked = (Boolean) pinnedState.getValue();
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composables.EMPTY) {
                remembered = new ContextAction(context, 3);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider4 onClick = (ValueProvider4) remembered;
            composer.end(false);
            StepCards.toolbarItemCard(checked, onClick, matchesIndex, stepCount, null, composer, 0);
            composer.end(false);
        } else if (item instanceof LinkStep) {
            composer.startReplaceGroup(-2047862318);
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composables.EMPTY) {
                remembered = new ContextAction(context, 4);
                composer.updateRememberedValue(remembered);
            }
            ValueProvider4 onClick = (ValueProvider4) remembered;
            composer.end(false);
            // LinkStep has no checked state, so its card takes only the click callback and the
            // numbering.
            StepCards.linkStepCard(onClick, matchesIndex, stepCount, null, composer, 0);
            composer.end(false);
        } else if (item instanceof DualToggleStep) {
            composer.startReplaceGroup(941128411);
            // This card shows two flags and needs two callbacks, each remembered in its own inner
            // group.
            boolean hidden = (Boolean) hiddenState.getValue();
            boolean active = (Boolean) activeState.getValue();
            composer.startReplaceGroup(-1224400529);
            // The change callback is rebuilt when any of its three captured instances changes;
            // activeState is captured but not compared.
            boolean changed = composer.changedInstance(screenState) | composer.changedInstance(actionDispatcher) | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composables.EMPTY) {
                remembered = new ToggleAction(screenState, context, actionDispatcher, activeState, 5);
                composer.updateRememberedValue(remembered);
            }
            Function1 onChange = (Function1) remembered;
            composer.end(false);
            composer.startReplaceGroup(5004770);
            boolean changedClick = composer.changedInstance(context);
            Object rememberedClick = composer.rememberedValue();
            if (changedClick || rememberedClick == Composables.EMPTY) {
                rememberedClick = new ContextAction(context, 5);
                composer.updateRememberedValue(rememberedClick);
            }
            ValueProvider4 onClick = (ValueProvider4) rememberedClick;
            composer.end(false);
            StepCards.dualToggleStepCard(hidden, active, onChange, onClick, matchesIndex, stepCount, null, composer, 0);
            composer.end(false);
        } else if (item instanceof UnspecifiedSpec) {
            composer.startReplaceGroup(-2047823723);
            // UnspecifiedSpec has no callback, only its numbering.
            StepCards.unspecifiedSpecCard(matchesIndex, stepCount, null, composer, 0);
            composer.end(false);
        } else {
            // Any type outside the handled ones throws; its group is opened and closed first so
            // start and end calls stay paired when the exception leaves.
            if (!(item instanceof EmptyModifier)) {
                composer.startReplaceGroup(-2047931623);
                composer.end(false);
                throw new UnexpectedBranchException();
            }
            composer.startReplaceGroup(-2047816817);
            // The summary reads all six states at once, so it recomposes whenever any step's state
            // changes.
            StepCards.summaryCard((Boolean) visibleState.getValue(), (Boolean) expandedState.getValue(),
                    (Boolean) selectedState.getValue(), (Boolean) pinnedState.getValue(),
                    (Boolean) hiddenState.getValue(), (Boolean) activeState.getValue(),
                    enabled, null, composer, 1572864);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
