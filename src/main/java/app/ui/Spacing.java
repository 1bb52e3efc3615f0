package app.ui;

/**
 * A spaced arrangement of a row or column (Compose's {@code Arrangement.spacedBy}), under the name
 * some layouts hold it by, with the arrangements and spacings of the layouts that use it
 * ({@link Shapes} holds the arrangements).
 */
public interface Spacing extends NestedScrollingChild {
    /** The outlined text field's gap around its label, in dp. */
    float gap = 4.0f;
    /** A top bar's padding at its start and end, in dp. */
    float defaultPadding = 4.0f;
    /** The line height of a field's supporting text (16 sp). */
    long defaultSpacing = TextUnit.sp(16);
    AlignmentModifier DIST_BETWEEN = Shapes.DIST_BETWEEN;

    /** Places children {@code spacing} dp apart. */
    static CornerSpec createDefaultCorner(int spacing) {
        return Shapes.createDefaultCorner(spacing);
    }

    static CornerSpec spaced(float spacing) {
        return Shapes.spacedBy(spacing);
    }

    /** Packs children at the start. */
    static CombinedSource horizontalStart() {
        return Shapes.DIST_PACK_START;
    }

    static AlignmentModifier startArrangement() {
        return Shapes.DIST_PACK_START;
    }

    /**
     * Where a top bar places {@code item} vertically: centred in the bar's content height when the
     * title is centred, else centred on the title (or at the top padding when there is none).
     */
    static int verticalOffset(boolean centered, int contentHeight, int topPadding, IntPair title, IntPair item) {
        if (centered) {
            return Math.round((contentHeight - item.height) / 2.0f);
        }
        if (title != null) {
            return topPadding + Math.round((title.height - item.height) / 2.0f);
        }
        return topPadding;
    }

    /** The app's outlined text field ({@link CoroutineYield#basicTextField}) under the name its restart lambda (TextFieldWrapper) calls. */
    static void TextField(String value, kotlin.jvm.functions.Function1 onValueChange, ChainedElement modifier, boolean enabled, TextStyle textStyle,
                          ContentSlot label, ContentSlot placeholder, ContentSlot trailingIcon, boolean isError,
                          Mapper visualTransformation, KeyboardOptions2 keyboardOptions, Holder keyboardActions, boolean singleLine,
                          int maxLines, int minLines, Interaction interactionSource, ShapeSpec shape, Colors colors,
                          Composer composer, int changed, int changed1, int defaults) {
        CoroutineYield.basicTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, isError,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
                composer, changed, changed1, defaults);
    }
}
