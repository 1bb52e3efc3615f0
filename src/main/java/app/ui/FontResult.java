package app.ui;

import android.graphics.Typeface;

/** A resolved typeface, as a state the text layout reads; {@link #cacheable} when it can be kept. */
public final class FontResult implements StateValue2 {
    public final Typeface typeface;
    public final boolean cacheable;
    public final boolean success;

    public FontResult(Typeface typeface, boolean cacheable) {
        this.typeface = typeface;
        this.cacheable = cacheable;
        this.success = typeface != null;
    }

    @Override
    public Object getValue() {
        return typeface;
    }
}
