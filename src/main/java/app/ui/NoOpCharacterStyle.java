/*
 * A CharacterStyle span that can be attached to text without changing how the text draws.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class NoOpCharacterStyle extends CharacterStyle {
    // Leaves the paint unchanged.
    @Override
    public final void updateDrawState(TextPaint textPaint) {}
}
