/*
 * Maps a ZaldeNex value to a copy made by ZaldeNex.copy with the given DisplayOptions among its
 * arguments, after the input passes Preconditions.requireMatch.
 */
package app.ui;

import app.ZaldeNex;

public class TextStyleMapper implements ValueMapper {
    public final int variant;
    public final DisplayOptions style;

    public TextStyleMapper(DisplayOptions style, int variant) {
        this.variant = variant;
        this.style = style;
    }

    @Override
    public Object invoke(Object obj) {
        ZaldeNex dataObj = (ZaldeNex) obj;
        Preconditions.requireMatch(dataObj, StringDecoders.decode(new byte[]{}, new byte[]{}));

        // Variant 0 and every other variant make the same copy call, passing style as the
        // thirteenth value after the object.
        switch (variant) {
            case 0:
                return ZaldeNex.copy(dataObj,
                        null, null, null, 0.0f, 0.0f,
                        null, null, null, null, null,
                        null, null,
                        style, null, null, null, null,
                        null, null, false,
                        null, null, null,
                        null, 33546239);
            default:
                return ZaldeNex.copy(dataObj,
                        null, null, null, 0.0f, 0.0f,
                        null, null, null, null, null,
                        null, null,
                        style, null, null, null, null,
                        null, null, false,
                        null, null, null,
                        null, 33546239);
        }
    }
}
