/*
 * A one-argument function with two behaviours, chosen by the constructor used. Kind 0 handles a
 * tap on a text field. Kind 1 sets alpha, scale, border alpha and colour on a DrawScope. The
 * generic fields hold different types for each kind, so each branch casts them back to what its
 * constructor stored.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToolbarAction extends LambdaBase implements Function1 {
    public final int kind;
    public final Object target;
    public final Object source;
    public final boolean enabled;
    public final Object callback;
    public final Object mapper;

    /**
     * Tap handler: target is the controller, source is the focus requester, callback receives taps
     * in selection mode, and mapper converts layout offsets.
     */
    public ToolbarAction(ScrollController scrollController, FocusRequester focusRequester, boolean z, SelectionCallback selectionCallback, ImeOptions imeOptions) {
        super(1);
        this.kind = 0;
        this.target = scrollController;
        this.source = focusRequester;
        this.enabled = z;
        this.callback = selectionCallback;
        this.mapper = imeOptions;
    }

    /**
     * Draw updater: target supplies the previous boolean state, source supplies the colour, and
     * callback and mapper supply the animated alpha and border values.
     */
    public ToolbarAction(boolean z, StateHolderSet stateHolderSet, MutableValue mutableValue, AnimatedFloat animatedFloat, AnimatedFloat animatedFloat2) {
        super(1);
        this.kind = 1;
        this.enabled = z;
        this.target = stateHolderSet;
        this.source = mutableValue;
        this.callback = animatedFloat;
        this.mapper = animatedFloat2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long j = ((Offset) obj).packedValue;
                ScrollController scrollController = (ScrollController) this.target;
                // An inactive controller gets focus requested. An active one has its host job, if
                // any, cancelled.
                if (!scrollController.isActive()) {
                    FocusRequester.requestFocus((FocusRequester) this.source);
                } else {
                    Tagged tagged = scrollController.hostListener;
                    if (tagged != null) {
                        ((JobController) tagged).cancelIfActive();
                    }
                }
                // isActive is read again here, so the rest runs only when the controller is active
                // at this point.
                if (scrollController.isActive()) {
                    boolean z = this.enabled;
                    if (z) {
                        if (scrollController.getLoadState() != SelectionMode.Selection) {
                            TextLayoutResult selected = scrollController.getSelected();
                            if (selected != null) {
                                // The tap position becomes a character offset in the laid-out
                                // text, which is then mapped into the offset space of the stored
                                // text.
                                int offsetForPosition = selected.getOffsetForPosition(j, true);
                                int offsetForTarget = ((ImeOptions) this.mapper).mapOffset(offsetForPosition);
                                // Same text, with the selection collapsed onto the tapped offset.
                                AnnotatedString updated = AnnotatedString.copy((AnnotatedString) scrollController.mutator.text, null, PlatformUtils.packRange(offsetForTarget, offsetForTarget), 5);
                                scrollController.onStart.invoke(updated);
                                // The cursor state is set only when the configured text is
                                // non-empty.
                                if (scrollController.config.text.text.length() > 0) {
                                    SelectionMode selectionModeCursor = SelectionMode.Cursor;
                                    scrollController.selectionState.setValue(selectionModeCursor);
                                }
                            }
                        } else {
                            Offset offset = new Offset(j);
                            ((SelectionCallback) this.callback).onSelection(offset);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) obj;
                StateHolderSet stateHolderSet = (StateHolderSet) this.target;
                BooleanState booleanState = stateHolderSet.previous;
                AnimatedFloat animatedFloat = (AnimatedFloat) this.callback;
                boolean z2 = this.enabled;
                // With enabled true, alpha and scale snap to 1.0 when previous is true and to 0.8
                // otherwise. With enabled false, they follow the first animated value.
                float fFloatValue = !z2 ? ((Number) animatedFloat.valueState.getValue()).floatValue() : ((Boolean) booleanState.getValue()).booleanValue() ? 1.0f : 0.8f;
                drawScope.setAlpha(fFloatValue);
                float fFloatValue2 = !z2 ? ((Number) animatedFloat.valueState.getValue()).floatValue() : ((Boolean) booleanState.getValue()).booleanValue() ? 1.0f : 0.8f;
                drawScope.setScale(fFloatValue2);
                // Border alpha follows the same rule but snaps between 1.0 and 0.0, and when
                // enabled is false it follows mapper instead.
                float fFloatValue3 = !z2 ? ((Number) ((AnimatedFloat) this.mapper).valueState.getValue()).floatValue() : ((Boolean) booleanState.getValue()).booleanValue() ? 1.0f : 0.0f;
                drawScope.setBorderAlpha(fFloatValue3);
                drawScope.setColor(((Color3) ((MutableValue) this.source).getValue()).value);
                return Unit.INSTANCE;
        }
    }
}
