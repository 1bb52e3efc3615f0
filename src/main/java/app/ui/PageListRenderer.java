/*
 * Three-argument composable lambda with three bodies: a row of chips, one per Tab entry; a grid of
 * list items; or a choice selector driven by a playback controller. The fields are loosely typed
 * slots whose meaning changes per case, and each case casts them to what it needs. Every case
 * checks that the scope is non-null, then either skips or builds its content. Click handlers are
 * cached in the composer's remembered values and rebuilt only when their inputs change or nothing
 * is cached yet.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

/**
 * Renders one of three composable sections, chosen by {@code caseIndex}.
 */
public final class PageListRenderer implements TripleFunction {
    /**
     * 0 picks the tab chip row, 1 the item grid, and any other value the choice selector.
     */
    public final int caseIndex;
    /**
     * Holds a Mode in case 0, a List in case 1, and a PlaybackController in the other cases.
     */
    public final Object items;
    public final MutableValue pageState;
    /**
     * Case 2 reads a Boolean from it. Cases 0 and 1 pass it on to the actions and grid content
     * they create.
     */
    public final MutableValue sizeState;
    /**
     * Holds a MutableValue in cases 0 and 2 (holding a number in case 2) and the Function1 select
     * callback in case 1.
     */
    public final Object selection;
    /**
     * Holds a MutableValue in cases 0 and 2 (holding a Selection in case 2) and a Function1
     * callback in case 1.
     */
    public final Object filter;
    /**
     * In case 1 this holds the AnimationSpec from the second constructor. Case 2 reads a number
     * from it.
     */
    public final MutableValue scrollState;

    public PageListRenderer(Object items, MutableValue pageState, MutableValue sizeState, MutableValue selection, MutableValue filter, MutableValue scrollState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.pageState = pageState;
        this.sizeState = sizeState;
        this.selection = selection;
        this.filter = filter;
        this.scrollState = scrollState;
    }

    /**
     * Builds the grid case (caseIndex 1) from typed arguments. The callbacks go into the selection
     * and filter slots and the animation goes into scrollState.
     */
    public PageListRenderer(List list, Function1 onSelect, Function1 onFilter, MutableValue pageState, AnimationSpec animation, MutableValue sizeState) {
        this.caseIndex = 1;
        this.items = list;
        this.selection = onSelect;
        this.filter = onFilter;
        this.pageState = pageState;
        this.scrollState = animation;
        this.sizeState = sizeState;
    }

    public final Object renderContent(Object scope, Object composerArg, Object flags) {
        StateValue2 scrollValue = this.scrollState;
        Unit unit = Unit.INSTANCE;
        // A remembered value equal to this marker means nothing is cached yet for that slot, which
        // forces the value to be created.
        EmptyMarker empty = SharedHolder.sharedInstance;
        Object itemsValue = this.items;
        Object filterValue = this.filter;
        Object selectionValue = this.selection;
        switch (this.caseIndex) {
            case 0: {
                ComposeScope4 contentScope = (ComposeScope4) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flags).intValue();
                Preconditions.checkNotNull(contentScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Nothing changed and the composer may skip: jump to the group end
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One chip is drawn per Tab entry, in the entries' order.
                    for (Tab tab : (Iterable<Tab>) Tab.entries) {
                        Mode mode = (Mode) itemsValue;
                        MutableValue pageState = this.pageState;
                        // The chip's content lambda is remembered under a fixed key and captures
                        // the tab, the Mode from items, and pageState.
                        ContentSlot slot = Composables.rememberLambda(507789752, new ImageCardLambda(tab, mode, pageState, 1), composer);
                        composer.startReplaceGroup(-1224400529);
                        boolean tabChanged = composer.changedInt(tab.ordinal());
                        Object action = composer.rememberedValue();
                        // The TabAction is rebuilt only when this tab's ordinal changed or nothing
                        // is cached. A change to the captured states alone keeps the old action.
                        if (tabChanged || action == empty) {
                            MutableValue sizeState = this.sizeState;
                            MutableValue selectionState = (MutableValue) selectionValue;
                            MutableValue filterState = (MutableValue) filterValue;
                            MutableValue scrollState = this.scrollState;
                            action = new TabAction(tab, pageState, sizeState, selectionState, filterState, scrollState);
                            composer.updateRememberedValue(action);
                        }
                        ValueProvider4 onClick = (ValueProvider4) action;
                        // Closes the replace group opened for the remembered action before the
                        // chip is drawn.
                        composer.end(false);
                        ChipRow.render(slot, onClick, null, false, null, null, composer, 6);
                    }
                }
                return unit;
            }
            case 1: {
                ComposeScope4 contentScope = (ComposeScope4) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flags).intValue();
                Preconditions.checkNotNull(contentScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Example: with flags 0x10, the masked value is 16, so a skipping composer jumps
                // ahead. With flags 0x11, it is 17, and the grid is built.
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GridColumns columns = new GridColumns();
                    ChainedElement modifier = androidx.compose.foundation.layout.o.oOO(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE,
                            1.0F), 16, 0.0F, 2);
                    PaddingValuesImpl padding = androidx.compose.foundation.layout.o.I(0.0F, 0.0F, 32, 7);
                    // The same 8 spacing is used between rows and between columns.
                    float spacing = 8;
                    CombinedSource rowSpacing = Shapes.spacedBy(spacing);
                    CombinedSource columnSpacing = Shapes.spacedBy(spacing);
                    composer.startReplaceGroup(-1224400529);
                    // The non-short-circuit | makes every changed check run and update its slot.
                    // The content is rebuilt only when the list or either callback instance
                    // changes, so a change to pageState, the animation or sizeState alone keeps
                    // the old VibrationLoop.
                    boolean changed = composer.changed((List) itemsValue) | composer.changedInstance((Function1) selectionValue) | composer.changedInstance((Function1) filterValue);
                    Object content = composer.rememberedValue();
                    if (changed || content == empty) {
                        MutableValue pageState = this.pageState;
                        List list = (List) itemsValue;
                        Function1 onSelect = (Function1) selectionValue;
                        Function1 onFilter = (Function1) filterValue;
                        AnimationSpec animation = (AnimationSpec) scrollValue;
                        MutableValue sizeState = this.sizeState;
                        content = new VibrationLoop(list, onSelect, onFilter, pageState, animation, sizeState);
                        composer.updateRememberedValue(content);
                    }
                    Function1 gridContent = (Function1) content;
                    composer.end(false);
                    AudioAttributesFactory.render(columns, modifier, null, padding, columnSpacing, rowSpacing, null, false, null, gridContent, composer, 1772592);
                }
                return unit;
            }
            default: {
                ComposeScope4 contentScope = (ComposeScope4) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flags).intValue();
                Preconditions.checkNotNull(contentScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The selector is given the current Boolean, float, Selection and float, read
                    // from the four states at this point in composition, not the states
                    // themselves.
                    boolean b = (Boolean) this.sizeState.getValue();
                    float f = ((Number) ((MutableValue) selectionValue).getValue()).floatValue();
                    Selection selection = (Selection) ((MutableValue) filterValue).getValue();
                    float f2 = ((Number) scrollValue.getValue()).floatValue();
                    // Remembered values are matched by their position in composition, so the
                    // handler blocks below must keep this order and run on every pass.
                    composer.startReplaceGroup(5004770);
                    PlaybackController controller = (PlaybackController) itemsValue;
                    // The first four handlers depend only on the controller and are rebuilt only
                    // when it changes or nothing is cached.
                    boolean controllerChanged = composer.changed(controller);
                    Object selectValue = composer.rememberedValue();
                    if (controllerChanged || selectValue == empty) {
                        selectValue = new PlaybackControllerAction(controller, 13);
                        composer.updateRememberedValue(selectValue);
                    }
                    ValueProvider4 onSelect = (ValueProvider4) selectValue;
                    boolean changed4 = StringFormatter.restartGroupChanged(composer, false, 5004770, controller);
                    Object handler4 = composer.rememberedValue();
                    if (changed4 || handler4 == empty) {
                        handler4 = new ActionHandler4(controller, 4);
                        composer.updateRememberedValue(handler4);
                    }
                    Function1 function1 = (Function1) handler4;
                    boolean changed5 = StringFormatter.restartGroupChanged(composer, false, 5004770, controller);
                    Object handler5 = composer.rememberedValue();
                    if (changed5 || handler5 == empty) {
                        handler5 = new ActionHandler4(controller, 5);
                        composer.updateRememberedValue(handler5);
                    }
                    Function1 function12 = (Function1) handler5;
                    boolean changed6 = StringFormatter.restartGroupChanged(composer, false, 5004770, controller);
                    Object handler6 = composer.rememberedValue();
                    if (changed6 || handler6 == empty) {
                        handler6 = new ActionHandler4(controller, 6);
                        composer.updateRememberedValue(handler6);
                    }
                    Function1 function13 = (Function1) handler6;
                    boolean controllerChanged2 = StringFormatter.restartGroupChanged(composer, false, -1633490746, controller);
                    MutableValue pageState = this.pageState;
                    // The update handler also captures pageState, so a new pageState instance
                    // rebuilds it as well.
                    boolean updateChanged = controllerChanged2 | composer.changedInstance(pageState);
                    Object update = composer.rememberedValue();
                    if (updateChanged || update == empty) {
                        update = new StateUpdateAction(controller, pageState, 3);
                        composer.updateRememberedValue(update);
                    }
                    ValueProvider4 onUpdate = (ValueProvider4) update;
                    // Closes the group before the selector is drawn, after all five handlers have
                    // been read.
                    composer.end(false);
                    UiHelpers3.ChoiceSelector(b, f, selection, f2, onSelect, function1, function12, function13, onUpdate, null, composer, 0);
                }
                return unit;
            }
        }
    }

    /**
     * Forwards to renderContent, which returns Unit from every case.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return renderContent(first, second, third);
    }
}
