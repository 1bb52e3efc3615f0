/*
 * Handles focus changes for a ScrollController. When the FocusInfo disagrees with isActive(), it
 * stores the new focus state, starts or ends a UiSupport session, launches a RevealSelectionTask
 * on gaining focus, and clears the selection on losing it. Everything it needs is captured in the
 * constructor, and invoke always returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateChangeHandler extends LambdaBase implements Function1 {
    public final InputOptions onStateChange;
    public final ScrollController state;
    public final ContextProvider coroutineScope;
    public final boolean enabled;
    public final OffsetMapper onStateChangeDelegate;
    public final ViewRequester handler;
    public final SelectionCallback onClickCallback;
    public final AtomicHolder interactionSource;
    public final EditorValue scope;

    public StateChangeHandler(ScrollController scrollController, boolean enabled, AtomicHolder mutableInteractionSource, EditorValue editorValue, InputOptions inputOptions, OffsetMapper offsetMapper, SelectionCallback selectionCallback, ContextProvider coroutineScope, ViewRequester viewRequester) {
        super(1);
        this.state = scrollController;
        this.enabled = enabled;
        this.interactionSource = mutableInteractionSource;
        this.scope = editorValue;
        this.onStateChange = inputOptions;
        this.onStateChangeDelegate = offsetMapper;
        this.onClickCallback = selectionCallback;
        this.coroutineScope = coroutineScope;
        this.handler = viewRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusInfo focusInfo = (FocusInfo) obj;
        ScrollController scrollController = this.state;
        // Comparing first means duplicate focus events do nothing, so they neither restart the
        // session nor relaunch the reveal task.
        if (scrollController.isActive() != focusInfo.isFocused()) {
            Boolean value = focusInfo.isFocused();
            // isActive is written before the check below, which reads it back to choose between
            // starting and ending a session.
            scrollController.isActive.setValue(value);
            // A disabled controller that gains focus still ends any session rather than starting
            // one.
            if (scrollController.isActive() && this.enabled) {
                UiSupport.startSession(this.interactionSource, scrollController, this.scope, this.onStateChange, this.onStateChangeDelegate);
            } else {
                UiSupport.endSession(scrollController);
            }
            boolean value2 = focusInfo.isFocused();
            if (value2) {
                LayoutResultHolder layoutResult = scrollController.getLayoutResult();
                // No reveal is launched before a layout result exists.
                if (layoutResult != null) {
                    ContextProvider coroutineScope = this.coroutineScope;
                    RevealSelectionTask task = new RevealSelectionTask(this.handler, this.scope, scrollController, layoutResult, this.onStateChangeDelegate, null);
                    CoroutineBuilders.launch(coroutineScope, null, task, 3);
                }
            }
            if (!focusInfo.isFocused()) {
                this.onClickCallback.clearSelection(null);
            }
        }
        return Unit.INSTANCE;
    }
}
