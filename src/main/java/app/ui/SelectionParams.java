package app.ui;

import java.util.List;

/** {@link TextIntrinsics} of a text node's own text, in its style, as its semantics measure it. */
public final class SelectionParams extends TextIntrinsics {
    public SelectionParams(AnnotatedText text, TextStyle style, List placeholders, MeasureScope2 density, FontResolver fontResolver) {
        super(text, style, placeholders, density, fontResolver);
    }
}
