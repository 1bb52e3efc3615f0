package app.ui;

import kotlin.jvm.functions.Function1;

public final class ModifierLambda extends LambdaBase implements TripleFunction, Function1 {
    public final int kind;
    public final Object scope;
    public final boolean selected;
    public final Object callback;

    public ModifierLambda(boolean selected, ValueProvider4 bar, ValueProvider4 controller) {
        super(3);
        this.kind = 0;
        this.selected = selected;
        this.scope = bar;
        this.callback = controller;
    }

    public ModifierLambda(Interaction interactionSource, boolean selected, Colors contentPaddingValues) {
        super(3);
        this.kind = 1;
        ButtonDefaults2 buttonDefaults = ButtonDefaults2.instance;
        ButtonDefaults2 buttonDefaultsAgain = ButtonDefaults2.instance;
        this.scope = interactionSource;
        this.selected = selected;
        this.callback = contentPaddingValues;
    }

    public ModifierLambda(LayoutPair layoutPair, boolean selected, Interaction interactionSource) {
        super(3);
        this.kind = 2;
        this.scope = layoutPair;
        this.selected = selected;
        this.callback = interactionSource;
    }

    /** The dialog's reveal blocks (ComposeDialogContent): 14 = its graphics layer, 15 = drawn behind it. */
    public ModifierLambda(int kind) {
        super(1);
        this.kind = kind;
        this.scope = null;
        this.selected = false;
        this.callback = null;
    }

    /**
     * 14: the layer is drawn offscreen, so the reveal's clear-edged gradient cuts into the dialog only;
     * 15: the dialog shown without a reveal origin draws nothing behind its content.
     */
    @Override
    public final Object invoke(Object target) {
        if (this.kind == 14 && target instanceof LayerProperties) {
            ((LayerProperties) target).setCompositingStrategy(1);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object modifier, Object $composer, Object $changed) {
        EmptyMarker emptyMarker = SharedHolder.sharedInstance;
        Object callbackValue = this.callback;
        Object scopeValue = this.scope;
        switch (this.kind) {
            case 0:
                ChainedElement composed = (ChainedElement) modifier;
                Composer $composer2 = (Composer) $composer;
                ((Number) $changed).intValue();
                $composer2.startReplaceableGroup(-2124609672);
                Equatable equatable = (Equatable) $composer2.consume(androidx.compose.foundation.I.o);
                Interaction interaction;
                if (equatable instanceof Mapper2) {
                    $composer2.startReplaceableGroup(-1412174474);
                    $composer2.end(false);
                    interaction = null;
                } else {
                    $composer2.startReplaceableGroup(-1412041856);
                    Object nextSlot = $composer2.nextSlot();
                    interaction = (Interaction) (nextSlot == emptyMarker ? StringFormatter.createInteractionSource($composer2) : nextSlot);
                    $composer2.end(false);
                }
                ValueProvider4 clickHandler = (ValueProvider4) scopeValue;
                ChainedElement composed1 = androidx.compose.foundation.selection.O.o(NoOpModifier.INSTANCE, this.selected, interaction, equatable, true, clickHandler, (ValueProvider4) callbackValue);
                $composer2.end(false);
                return composed1;
            case 1:
                ChainedElement composed2 = (ChainedElement) modifier;
                Composer $composer3 = (Composer) $composer;
                ((Number) $changed).intValue();
                $composer3.startReplaceableGroup(-891038934);
                boolean pressed = (Boolean) ComposeHelpers2.rememberLaunchedEffect((Interaction) scopeValue, $composer3, 0).getValue();
                Colors colors = (Colors) callbackValue;
                float elevation = ButtonDefaults2.elevation;
                float strokeWidth = ButtonDefaults2.strokeWidth;
                MutableValue rememberButtonBorder = ButtonTokens.rememberButtonBorder(this.selected, false, pressed, colors, elevation, strokeWidth, $composer3, 0);
                NoOpModifier modifier2 = NoOpModifier.INSTANCE;
                ChainedElement composed3 = androidx.compose.ui.draw.o.l(modifier2, new ConfigurationStateLambda(rememberButtonBorder, 4));
                $composer3.end(false);
                return composed3;
            default:
                ChainedElement composed4 = (ChainedElement) modifier;
                Composer $composer4 = (Composer) $composer;
                ((Number) $changed).intValue();
                $composer4.startReplaceableGroup(805428266);
                boolean isRtl = $composer4.consume(LocalProviders.LocalLayoutDirection) == LayoutDirection2.Rtl;
                LayoutPair layoutPair = (LayoutPair) scopeValue;
                BooleanState orientationState = layoutPair.orientation;
                Orientation orientation = (Orientation) orientationState.getValue();
                boolean reverseDirection = orientation == Orientation.Vertical || !isRtl;
                boolean changed = $composer4.changed(layoutPair);
                Object nextSlot2 = $composer4.nextSlot();
                if (changed || nextSlot2 == emptyMarker) {
                    nextSlot2 = new LayoutLambda(15, layoutPair);
                    $composer4.updateValue(nextSlot2);
                }
                MutableValue createState = StateFactory.createState((Function1) nextSlot2, $composer4);
                Object nextSlot3 = $composer4.nextSlot();
                if (nextSlot3 == emptyMarker) {
                    nextSlot3 = new DragGestureHandler(new ConfigurationStateLambda(createState, 3));
                    $composer4.updateValue(nextSlot3);
                }
                ScrollSpec dragGestureHandler = (ScrollSpec) nextSlot3;
                boolean changedInstance = $composer4.changed(dragGestureHandler) | $composer4.changed(layoutPair);
                Object nextSlot4 = $composer4.nextSlot();
                if (changedInstance || nextSlot4 == emptyMarker) {
                    nextSlot4 = new DelegatingFlags(dragGestureHandler, layoutPair);
                    $composer4.updateValue(nextSlot4);
                }
                DelegatingFlags scrollableState = (DelegatingFlags) nextSlot4;
                Orientation orientation2 = (Orientation) orientationState.getValue();
                ChainedElement composed5 = androidx.compose.foundation.gestures.o.O(scrollableState, orientation2, (!this.selected || layoutPair.scroll.getOffset() == 0.0f) ? false : true, reverseDirection, (Interaction) callbackValue);
                $composer4.end(false);
                return composed5;
        }
    }
}
