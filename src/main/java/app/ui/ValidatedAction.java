/*
 * Runs an action that sets a flag, resolves title, description and body text, and launches
 * SkillExtractCoroutine on the controller's scope. When the stored title or description is blank,
 * a decoded default chosen by animated is used instead; the body is the stored value trimmed. A
 * ResultCallback holding callback, the flag and resultState is passed to the coroutine.
 */
package app.ui;

import kotlin.Unit;

public final class ValidatedAction implements ValueProvider {
    public final PlaybackController scope;
    public final MutableValue flagState;
    public final MutableValue titleState;
    public final MutableValue descState;
    public final MutableValue bodyState;
    public final ValueProvider callback;
    public final MutableValue resultState;
    public final boolean animated;

    public ValidatedAction(boolean animated, PlaybackController owner, MutableValue flagState, MutableValue titleState, MutableValue descState, MutableValue bodyState, ValueProvider callback, MutableValue resultState) {
        this.animated = animated;
        this.scope = owner;
        this.flagState = flagState;
        this.titleState = titleState;
        this.descState = descState;
        this.bodyState = bodyState;
        this.callback = callback;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        Boolean trueValue = Boolean.TRUE;
        MutableValue flag = this.flagState;
        // Set before any text is resolved. The same state object is handed to ResultCallback.
        flag.setValue(trueValue);
        boolean isAnimated = this.animated;
        String titleText = isAnimated ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        String descText = isAnimated ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        String titleValue = (String) this.titleState.getValue();
        if (!StringFunctions.isBlank(titleValue)) {
            titleText = titleValue;
        }
        String descValue = (String) this.descState.getValue();
        if (!StringFunctions.isBlank(descValue)) {
            descText = descValue;
        }
        String bodyText = StringFunctions.trim((String) this.bodyState.getValue()).toString();
        ResultCallback resultCallback = new ResultCallback(this.callback, flag, resultState);
        PlaybackController controller = this.scope;
        controller.getClass();
        Preconditions.checkNotNull(titleText, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(descText, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(bodyText, StringDecoders.decode(new byte[]{}, new byte[]{}));
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Mode is read once here, so the coroutine sees the value enabledFlow held when invoke
        // ran.
        boolean isPrimaryMode = controller.enabledFlow.holder.getValue() == Mode.PRIMARY;
        // Launched with a null context and the value 3 on the scope bound to controller. invoke
        // returns Unit at once, without waiting for the coroutine.
        CoroutineBuilders.launch(ScopeProvider.scopeOf(controller), null, new SkillExtractCoroutine(controller, isPrimaryMode, titleText, descText, bodyText, resultCallback, null), 3);
        return Unit.INSTANCE;
    }
}
