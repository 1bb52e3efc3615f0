/*
 * A composable lambda that takes a callback, an edit mode, a composer and flags. In PANEL mode it
 * draws a full-width card holding a TunerPanel. In any other mode it draws a selectable list of
 * presets. In the list branch every callback is remembered in the composition. All but one are
 * rebuilt only when the controller changes; the one that writes pendingState is created once. The
 * preset list and the selected index are read from their states during composition, so changes to
 * them recompose this content.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class PickerContent implements FourArgFunction {
    /**
     * Captured by every list callback except the pendingState setter, and passed to TunerPanel.
     */
    public final PlaybackController controller;
    public final boolean editable;
    public final CodeTable codeTable;
    public final List items;
    /**
     * The title through expanded states, with compactMode, go only to TunerPanel; the presets,
     * selected index and pending states serve only the list branch.
     */
    public final MutableValue titleState;
    public final MutableValue valueState;
    public final MutableValue rangeState;
    public final MutableValue stepState;
    public final MutableValue expandedState;
    public final boolean compactMode;
    public final MutableValue presetsState;
    public final MutableValue selectedIndexState;
    public final MutableValue pendingState;

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // The first two arguments must be non-null. The fourth is unboxed, but nothing here uses
        // its value.
        final EmptyCallback emptyCallback = (EmptyCallback)o;
        final EditMode editMode = (EditMode)o2;
        final Composer composer = (Composer)o3;
        ((Number)o4).intValue();
        Preconditions.checkNotNullParameter(emptyCallback, StringDecoders.decode(new byte[] {}, new byte[] {}));
        Preconditions.checkNotNullParameter(editMode, StringDecoders.decode(new byte[] {}, new byte[] {}));
        final EditMode panelMode = EditMode.PANEL;
        final EmptyModifier modifier = EmptyModifier.INSTANCE;
        // PANEL selects the card; every other mode selects the list.
        if (editMode == panelMode) {
            // The two branches use different replace-group keys so their composition slots stay
            // apart; switching mode does not reuse the other branch's remembered values.
            composer.startReplaceGroup(-5304237);
            // The same modifier chain as the list branch: built from EmptyModifier with 1.0f, then
            // 14 and 4.
            final ChainedElement padded = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.oO(modifier, 1.0f), 14, 4);
            final ShapeSpec shape = Shapes.roundedShape(20);
            final LongQuad colors = Composables.cardColors(ThemeColors.cardContainer(composer), 0L, 0L, 0L, composer, 0, 14);
            // The card's content is TunerPanel, wrapped in a composable lambda with a fixed key.
            // It receives the controller, code table, editable flag, items and the panel states.
            BandHeader.card(padded, shape, colors, null, null, Composables.composableLambda(1735407151, new TunerPanel(this.controller, this.codeTable, this.editable, this.items, this.titleState, this.valueState, this.rangeState, this.stepState, this.expandedState, this.compactMode), composer), composer, 196614, 24);
            composer.end(false);
        }
        else {
            composer.startReplaceGroup(3337137);
            final List presets = (List)this.presetsState.getValue();
            final int selectedIndex = ((Number)this.selectedIndexState.getValue()).intValue();
            final ChainedElement padded = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.oO(modifier, 1.0f), 14, 4);
            // An inner group holds the remembered callbacks and is closed before the list call.
            composer.startReplaceGroup(5004770);
            final PlaybackController controller = this.controller;
            // A callback is rebuilt when the controller changed or the slot is still empty, as on
            // the first composition; otherwise the stored instance is reused.
            final boolean changed = composer.changed(controller);
            Object remembered = composer.rememberedValue();
            final EmptyMarker empty = ComposerConstants.EMPTY;
            if (changed || remembered == empty) {
                remembered = new ViewModelCallback(controller, 29);
                composer.updateRememberedValue(remembered);
            }
            final Function1 function1 = (Function1)remembered;
            // Each later callback repeats the same check through restartChanged, with the same
            // group key and the controller.
            final boolean changed2 = StringFormatter.restartChanged(composer, false, 5004770, controller);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new ActionHandler4(controller, 0);
                composer.updateRememberedValue(remembered2);
            }
            final Function1 function2 = (Function1)remembered2;
            final boolean changed3 = StringFormatter.restartChanged(composer, false, 5004770, controller);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == empty) {
                remembered3 = new ControllerAction(controller, 6);
                composer.updateRememberedValue(remembered3);
            }
            final ValueProvider4 valueProvider4 = (ValueProvider4)remembered3;
            final boolean changed4 = StringFormatter.restartChanged(composer, false, 5004770, controller);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == empty) {
                remembered4 = new SliderLambda(controller, 1);
                composer.updateRememberedValue(remembered4);
            }
            final TripleFunction tripleFunction = (TripleFunction)remembered4;
            // This check does not depend on the controller, so the pendingState setter is built
            // once and kept across controller changes.
            Object remembered5 = StringFormatter.restartRemembered(5004770, composer, false);
            if (remembered5 == empty) {
                final MutableValue pendingState = this.pendingState;
                remembered5 = new StateSetter(pendingState, 9);
                composer.updateRememberedValue(remembered5);
            }
            final Function1 function3 = (Function1)remembered5;
            final boolean changed5 = StringFormatter.restartChanged(composer, false, 5004770, controller);
            Object remembered6 = composer.rememberedValue();
            if (changed5 || remembered6 == empty) {
                remembered6 = new ControllerAction(controller, 7);
                composer.updateRememberedValue(remembered6);
            }
            final ValueProvider4 valueProvider5 = (ValueProvider4)remembered6;
            final boolean changed6 = StringFormatter.restartChanged(composer, false, 5004770, controller);
            Object remembered7 = composer.rememberedValue();
            if (changed6 || remembered7 == empty) {
                remembered7 = new ControllerPairAction(controller, 3);
                composer.updateRememberedValue(remembered7);
            }
            final TwoArgFunction twoArgFunction = (TwoArgFunction)remembered7;
            // This closes the inner remember group; the final end closes the outer replace group.
            // Start and end calls must stay paired.
            composer.end(false);
            // Passes the list its presets, the selected index, the six callbacks, the modifier,
            // the editable flag and the pendingState setter.
            UiHelpers4.selectableList(presets, selectedIndex, function1, function2, valueProvider4, tripleFunction, padded, this.editable, function3, valueProvider5, twoArgFunction, composer, 102236160);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }

    public PickerContent(final PlaybackController controller, final boolean editable, final CodeTable codeTable, final List items, final MutableValue titleState, final MutableValue valueState, final MutableValue rangeState, final MutableValue stepState, final MutableValue expandedState, final boolean compactMode, final MutableValue presetsState, final MutableValue selectedIndexState, final MutableValue pendingState) {
        this.controller = controller;
        this.editable = editable;
        this.codeTable = codeTable;
        this.items = items;
        this.titleState = titleState;
        this.valueState = valueState;
        this.rangeState = rangeState;
        this.stepState = stepState;
        this.expandedState = expandedState;
        this.compactMode = compactMode;
        this.presetsState = presetsState;
        this.selectedIndexState = selectedIndexState;
        this.pendingState = pendingState;
    }
}
