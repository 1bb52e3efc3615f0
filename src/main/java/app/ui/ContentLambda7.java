/*
 * Function1 that carries one float and an id and, when invoked, applies that float to the argument
 * it receives. Ids 0 to 2 expect a BeginnerConfig and return a copy with one field replaced. Id 3
 * expects a DrawScope and sets the float on it, and every other id expects a ZaldeNex and returns
 * a copy with the float in one of two float positions. Both fields are final, so an instance
 * performs the same update every time, and an argument of the wrong type for the id fails at the
 * cast with ClassCastException.
 */
package app.ui;

import app.ZaldeNex;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Each id selects which settings field receives the captured value.
public final class ContentLambda7 implements Function1 {

    public final int id;
    public final float value;

    /**
     * Arguments arrive as (value, id), the reverse of the field order.
     */
    public ContentLambda7(float f, int i) {
        this.id = i;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case checks the argument is non-null before reading the captured float.
        switch (this.id) {
            case 0:
                BeginnerConfig beginnerConfig = (BeginnerConfig) obj;
                Preconditions.requireNotNull(beginnerConfig, StringDecoders.decode(new byte[]{}, new byte[]{}));
                float f = this.value;
                // Rounds to a whole number for an int position, so 3.6 becomes 4.
                return BeginnerConfig.copy(beginnerConfig, null, false, 0, false, false, UiHelpers.roundToInt(f), 0.0f, 0.0f, false, 479);
            case 1:
                BeginnerConfig beginnerConfig2 = (BeginnerConfig) obj;
                Preconditions.requireNotNull(beginnerConfig2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                float f2 = this.value;
                // Keeps one decimal: 2.34 times 10 is 23.4, which rounds to 23, and 23 divided by
                // 10.0 gives 2.3.
                return BeginnerConfig.copy(beginnerConfig2, null, false, 0, false, false, 0, UiHelpers.roundToInt(f2 * 10) / 10.0f, 0.0f, false, 447);
            case 2:
                BeginnerConfig beginnerConfig3 = (BeginnerConfig) obj;
                Preconditions.requireNotNull(beginnerConfig3, StringDecoders.decode(new byte[]{}, new byte[]{}));
                float f3 = this.value;
                // Uses the same one-decimal rounding, written to the float position after the one
                // case 1 fills.
                return BeginnerConfig.copy(beginnerConfig3, null, false, 0, false, false, 0, 0.0f, UiHelpers.roundToInt(f3 * 10) / 10.0f, false, 383);
            case 3:
                DrawScope drawScope = (DrawScope) obj;
                Preconditions.requireNotNull(drawScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                drawScope.setValue(this.value);
                // Returns Unit because this case changes the DrawScope in place rather than
                // building a copy.
                return Unit.INSTANCE;
            case 4:
                ZaldeNex fullBackup = (ZaldeNex) obj;
                int i = PlaybackController.MAX_ITEMS;
                Preconditions.requireNotNull(fullBackup, StringDecoders.decode(new byte[]{}, new byte[]{}));
                float f4 = this.value;
                // The float goes in unrounded, in the fifth argument position; case 5 makes the
                // identical call.
                return ZaldeNex.copy(fullBackup, null, null, null, 0.0f, f4, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, 33554399);
            case 5:
                ZaldeNex fullBackup2 = (ZaldeNex) obj;
                Preconditions.requireNotNull(fullBackup2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                float f5 = this.value;
                return ZaldeNex.copy(fullBackup2, null, null, null, 0.0f, f5, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, 33554399);
            case 6:
                ZaldeNex fullBackup3 = (ZaldeNex) obj;
                Preconditions.requireNotNull(fullBackup3, StringDecoders.decode(new byte[]{}, new byte[]{}));
                float f6 = this.value;
                // Here the float takes the fourth position and the fifth gets zero; the default
                // branch makes the identical call.
                return ZaldeNex.copy(fullBackup3, null, null, null, f6, 0.0f, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, 33554415);
            // Any id outside 0 to 6 lands here.
            default:
                ZaldeNex fullBackup4 = (ZaldeNex) obj;
                Preconditions.requireNotNull(fullBackup4, StringDecoders.decode(new byte[]{}, new byte[]{}));
                float f7 = this.value;
                return ZaldeNex.copy(fullBackup4, null, null, null, f7, 0.0f, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, false, null, null, null, null, 33554415);
        }
    }
}
