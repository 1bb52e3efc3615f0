package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Launched when a text field gains focus (Compose's {@code bringSelectionEndIntoView}): asks the
 * field's bring-into-view requester to show the box of the character at the end of the selection
 * (the one before it at the end of the text; a caret-wide box of the field's height in an empty text).
 */
public final class RevealSelectionTask extends ArityLambda implements TwoArgFunction {
    public final ViewRequester requester;
    public final EditorValue value;
    public final ScrollController state;
    public final LayoutResultHolder layoutResult;
    public final OffsetMapper offsetMapper;
    public int label;

    public RevealSelectionTask(ViewRequester requester, EditorValue value, ScrollController state, LayoutResultHolder layoutResult,
                               OffsetMapper offsetMapper, Continuation completion) {
        super(2, completion);
        this.requester = requester;
        this.value = value;
        this.state = state;
        this.layoutResult = layoutResult;
        this.offsetMapper = offsetMapper;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new RevealSelectionTask(requester, value, state, layoutResult, offsetMapper, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((RevealSelectionTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ComposeSupport.throwIfError(result);
                TextLayoutResult textLayout = layoutResult.getValue();
                int end = offsetMapper.originalToTransformed(TextRangeValue.max(value.getSelection()));
                LayoutRect box;
                if (end < textLayout.text.length()) {
                    box = textLayout.getBoundingBox(end);
                } else if (end != 0) {
                    box = textLayout.getBoundingBox(end - 1);
                } else {
                    box = new LayoutRect(0.0f, 0.0f, 1.0f, (int) textLayout.size);
                }
                label = 1;
                Object shown = requester.bringIntoView(box, this);
                if (shown == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return shown;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ComposeSupport.throwIfError(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
