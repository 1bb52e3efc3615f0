package app.ui;

import kotlin.Unit;

/**
 * The alert dialog's window content (Material's {@code BasicAlertDialog}): a box between the dialog's minimum and
 * maximum width ({@link LayoutDefaults#DialogMaxWidth}, {@link LayoutDefaults#ExpandedMaxWidth}) that hands its
 * minimum size on to the content.
 */
public final class ContentBoxLambda implements TwoArgFunction {
    public final ChainedElement modifier;
    public final int kind;
    public final ContentSlot content;

    public ContentBoxLambda(ChainedElement modifier, int kind, ContentSlot content) {
        this.modifier = modifier;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement sized = androidx.compose.foundation.layout.I.oOO(modifier, LayoutDefaults.DialogMaxWidth, 0.0f, LayoutDefaults.ExpandedMaxWidth, 2);
            AudioAttributesFactory.box(sized, ChatHelper.TOP_START, true, content, composer);
        }
        return Unit.INSTANCE;
    }
}
