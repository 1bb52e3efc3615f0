package app.ui;

import android.graphics.Typeface;
import kotlin.jvm.functions.Function1;

/**
 * Resolves the typeface of a font request on the platform: the requested family (or the default
 * one) in the requested weight and slant. The result is ready at once, so it may be cached.
 */
public final class FontLoadTask {
    public final FontCache owner;
    public final int kind;
    public final FontKey request;

    public FontLoadTask(FontCache owner, int kind, FontKey request) {
        this.owner = owner;
        this.kind = kind;
        this.request = request;
    }

    /** Loads the font; {@code onAsyncCompletion} would receive a result that arrives later. */
    public Object execute(Function1 onAsyncCompletion) {
        Object family = request.fontFamily;
        Typeface base = family instanceof Typeface ? (Typeface) family : Typeface.DEFAULT;
        FontWeight weight = request.fontWeight;
        int weightValue = weight != null ? weight.weight : 400;
        Typeface typeface = Typeface.create(base, weightValue, request.fontStyle == 1);
        return new FontResult(typeface, true);
    }
}
