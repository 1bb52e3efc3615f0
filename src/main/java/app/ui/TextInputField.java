package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Material's OutlinedTextField in the form its restart lambda ({@link PlotInvoker}) keeps: value,
 * onValueChange, modifier, enabled, text style, label and placeholder slots, visual transformation,
 * keyboard options and actions, line limits, interaction source, shape and colours. It is the app's
 * outlined field ({@link CoroutineYield#basicTextField}) without a trailing icon or error state.
 */
public final class TextInputField {
    private TextInputField() {
    }

    public static void render(String value, Function1 onValueChange, ChainedElement modifier, boolean enabled, TextStyle textStyle,
                              ContentSlot label, ContentSlot placeholder, Interpolator2 visualTransformation, KeyboardOptions2 keyboardOptions,
                              Holder keyboardActions, boolean singleLine, int maxLines, int minLines, Interaction interactionSource,
                              ShapeSpec shape, Colors colors, Composer composer, int changed, int changed1, int changed2) {
        CoroutineYield.basicTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, null, false, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed, changed1, 0);
    }
}
