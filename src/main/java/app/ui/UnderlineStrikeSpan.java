/*
 * A character span that writes both its underline and strike-through flags onto the paint every
 * time it draws. Because both are set explicitly, a false value also clears that decoration.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeSpan extends CharacterStyle {
    public final boolean strikeThrough;
    public final boolean underline;

    public UnderlineStrikeSpan(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        drawState.setUnderlineText(this.underline);
        drawState.setStrikeThruText(this.strikeThrough);
    }
}
