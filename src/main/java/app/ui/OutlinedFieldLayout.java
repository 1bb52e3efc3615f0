package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Material's OutlinedTextFieldLayout in the form its restart lambda (LayoutLambda3 kind 2) keeps:
 * the text field, placeholder, label, leading, trailing, prefix and suffix slots, single line,
 * the label's animation progress, onLabelMeasured, the container and supporting slots and the
 * padding. As the app's field decoration ({@link ButtonTokens#drawField}) does, its slots are
 * composed in order into the current node: container, leading, prefix, label, placeholder, the
 * text field, suffix, trailing, supporting (absent slots are skipped).
 */
public final class OutlinedFieldLayout {
    private OutlinedFieldLayout() {
    }

    public static void install(TwoArgFunction textField, ContentSlot placeholder, ContentSlot label, ContentSlot leading, ContentSlot trailing,
                               ContentSlot prefix, ContentSlot suffix, boolean singleLine, float animationProgress, Function1 onLabelMeasured,
                               ContentSlot container, ContentSlot supporting, Indication padding, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1408290209);
        ButtonTokens.invokeSlot(container, composer);
        ButtonTokens.invokeSlot(leading, composer);
        ButtonTokens.invokeSlot(prefix, composer);
        ButtonTokens.invokeSlot(label, composer);
        ButtonTokens.invokeSlot(placeholder, composer);
        ButtonTokens.invokeSlot(textField, composer);
        ButtonTokens.invokeSlot(suffix, composer);
        ButtonTokens.invokeSlot(trailing, composer);
        ButtonTokens.invokeSlot(supporting, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutLambda3(textField, placeholder, label, leading, trailing, prefix, suffix, singleLine, animationProgress,
                    onLabelMeasured, container, supporting, padding, changed, changed1));
        }
    }
}
