package app.ui;

/**
 * The easter-egg toast's bring-into-view requester (Compose's {@code BringIntoViewRequester()}),
 * remembered across recompositions: its scroll effect asks it to bring the toast's rectangle into view.
 */
public final class AnimationHolder extends ViewRequester implements ScrollAnimator {
    @Override
    public Object animateTo(LayoutRect rect, kotlin.coroutines.Continuation continuation) {
        return bringIntoView(rect, continuation);
    }
}
