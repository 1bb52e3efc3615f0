/*
 * Runs as a single Function1 whose behavior is chosen by the kind fixed at construction. Most
 * kinds turn a Float into display text, either through a decoded format pattern or through
 * StringFormatter.formatNumber with an integer and a suffix. Others check and act on a non-numeric
 * argument and return a result or Unit. invoke only forwards to format. Kinds 0 to 28 are handled
 * explicitly; any other kind expects a Context and returns a new ImageView, and a value of the
 * wrong type for its kind fails with a ClassCastException at the cast.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class ValueFormatter implements Function1 {
    /**
     * Selects the branch taken in format; it is final, so one instance always formats the same
     * way.
     */
    public final int kind;

    public ValueFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return format(value);
    }

    /**
     * For the numeric kinds a null value throws a NullPointerException when it is unboxed; no
     * branch returns a fallback.
     */
    public final Object format(Object value) {
        int index = 0;
        switch (this.kind) {
            case 0:
                float f = ((Float) value).floatValue();
                // Values of 1000 and up are scaled down before formatting, so 1500 reaches the
                // pattern as 1.5. Below that the value is rounded instead, so 999.6 becomes 1000
                // through the lower branch without being scaled.
                if (f >= 1000.0f) {
                    String str = String.format(Locale.US, StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(f / 1000.0f)}, 1));
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    return str;
                }
                return StringFormatter.formatNumber(UiHelpers.roundToInt(f), "");
            case 1:
                // Kinds 1, 4 and 5 format the raw float with their own decoded pattern under
                // Locale.US, so the decimal separator does not follow the device locale.
                String format = String.format(Locale.US, StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(((Float) value).floatValue())}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format;
            case 2:
                float f2 = ((Float) value).floatValue();
                // Only strictly positive values take the first pattern; zero, negatives and NaN
                // all fall to the second.
                if (f2 > 0.0f) {
                    String format2 = String.format(Locale.US, StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(f2)}, 1));
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    return format2;
                }
                String format3 = String.format(Locale.US, StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(f2)}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format3;
            case 3:
                float f3 = ((Float) value).floatValue();
                if (f3 > 0.0f) {
                    String format4 = String.format(Locale.US, StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(f3)}, 1));
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    return format4;
                }
                String format5 = String.format(Locale.US, StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(f3)}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format5;
            case 4:
                String format6 = String.format(Locale.US, StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(((Float) value).floatValue())}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format6;
            case 5:
                String format7 = String.format(Locale.US, StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(((Float) value).floatValue())}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format7;
            case 6:
                // Kinds 6 and 7 round to the nearest int with no suffix; 8 and 9 append " %", and
                // 18 appends "%" without the space.
                return StringFormatter.formatNumber(UiHelpers.roundToInt(((Float) value).floatValue()), "");
            case 7:
                return StringFormatter.formatNumber(UiHelpers.roundToInt(((Float) value).floatValue()), "");
            case 8:
                return StringFormatter.formatNumber(UiHelpers.roundToInt(((Float) value).floatValue()), " %");
            case 9:
                return StringFormatter.formatNumber(UiHelpers.roundToInt(((Float) value).floatValue()), " %");
            case 10:
                // Kind 10 unboxes the Long and boxes it again, returning the same numeric value.
                long longValue = ((Long) value).longValue();
                return Long.valueOf(longValue);
            case 11:
                // Kinds 11 and 21 to 25 call String.format without a locale, so the default
                // formatting locale decides separators such as the decimal point.
                String format8 = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(((Float) value).floatValue())}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format8;
            case 12:
                // Kinds 12 and 13 only check that the argument is non-null and return Unit.
                PromptSink promptSink = (PromptSink) value;
                Preconditions.checkNotNullParameter(promptSink, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return Unit.INSTANCE;
            case 13:
                PromptSink promptSink2 = (PromptSink) value;
                Preconditions.checkNotNullParameter(promptSink2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return Unit.INSTANCE;
            case 14:
                // The (int) cast truncates toward zero rather than rounding, so 2.9 becomes 2 and
                // -2.9 becomes -2.
                return StringFormatter.formatNumber((int) ((Float) value).floatValue(), "");
            case 15:
                DrawScope drawScope = (DrawScope) value;
                Preconditions.checkNotNullParameter(drawScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Sets mode 1 on the draw scope and returns Unit without drawing anything.
                drawScope.setMode(1);
                return Unit.INSTANCE;
            case 16:
                Animator animator = (Animator) value;
                Preconditions.checkNotNullParameter(animator, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // reset is called on the animator before the gradient rectangle is drawn onto it.
                animator.reset();
                // Three stops: the start color at 0 and again at 0.62, then the end color at 1.0.
                // The first 62% of the run is one solid color, and the blend to the end color
                // happens over the remaining 38%.
                AppLabel[] labels = new AppLabel[3];
                long startColor = Color3.colorStart;
                labels[0] = new AppLabel(Float.valueOf(0.0f), new Color3(startColor));
                labels[1] = new AppLabel(Float.valueOf(0.62f), new Color3(startColor));
                labels[2] = new AppLabel(Float.valueOf(1.0f), new Color3(Color3.colorEnd));
                AppLabel[] stops = Arrays.copyOf(labels, 3);
                // Packed offsets: gradient runs horizontally from x = 0 to x = infinity
                long startOffset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                long endOffset = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                // The stop pairs are split into a color list and a fraction list of the same
                // length and order, because GradientBrush takes them separately.
                int colorCount = stops.length;
                ArrayList colors = new ArrayList<>(colorCount);
                for (int j = 0; j < colorCount; j++) {
                    long colorValue = ((Color3) stops[j].second).value;
                    colors.add(new Color3(colorValue));
                }
                int fractionCount = stops.length;
                ArrayList fractions = new ArrayList<>(fractionCount);
                for (; index < fractionCount; index++) {
                    fractions.add(Float.valueOf(((Number) stops[index].first).floatValue()));
                }
                DrawOps.drawRect(animator, new GradientBrush(colors, fractions, startOffset, endOffset), 0L, 0L, 0.0f, null, 6, 62);
                return Unit.INSTANCE;
            case 17:
                ItemSpec broadcastSpec = (ItemSpec) value;
                Preconditions.checkNotNullParameter(broadcastSpec, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Kinds 17 and 19 return the spec's version field as it is.
                return broadcastSpec.version;
            case 18:
                return StringFormatter.formatNumber(UiHelpers.roundToInt(((Float) value).floatValue()), "%");
            case 19:
                ItemSpec busSpec = (ItemSpec) value;
                Preconditions.checkNotNullParameter(busSpec, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return busSpec.version;
            case 20:
                Preconditions.checkNotNullParameter((CorruptionException) value, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Sets the shared CacheWriter.pruning flag before returning, and nothing here
                // clears it again.
                CacheWriter.pruning.set(true);
                return new PropertySetter(true);
            case 21:
                String format10 = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(((Float) value).floatValue())}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format10;
            case 22:
                String format11 = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(((Float) value).floatValue())}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format11;
            case 23:
                String format12 = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(((Float) value).floatValue())}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format12;
            case 24:
                String format13 = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(((Float) value).floatValue())}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format13;
            case 25:
                float f4 = ((Float) value).floatValue();
                if (f4 > 0.0f) {
                    String format14 = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(f4)}, 1));
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    return format14;
                }
                String format15 = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(f4)}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format15;
            case 26:
                LogEntry e = (LogEntry) value;
                Preconditions.checkNotNullParameter(e, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Joins time and tag with a single space by string concatenation.
                return e.time + " " + e.tag;
            case 27:
                DelegatingStateProvider stateProvider = (DelegatingStateProvider) value;
                Preconditions.checkNotNullParameter(stateProvider, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Kind 27 passes 300 as the first createSpec argument for both enter and exit.
                // Kind 28 passes 200 for enter and 150 for exit, and also starts its holder with
                // Visibility(false).
                Spring enter = EnterExitTransitions.spring(BandBuilder.createSpec(300, 0, null, 6), 2);
                Tween exit = EnterExitTransitions.tween(BandBuilder.createSpec(300, 0, null, 6), 2);
                int animationFlags = androidx.compose.animation.o.O;
                return new StateHolder3(enter, exit);
            case 28:
                DelegatingStateProvider stateProvider2 = (DelegatingStateProvider) value;
                Preconditions.checkNotNullParameter(stateProvider2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Spring enter2 = EnterExitTransitions.spring(BandBuilder.createSpec(200, 0, null, 6), 2);
                Tween exit2 = EnterExitTransitions.tween(BandBuilder.createSpec(150, 0, null, 6), 2);
                int animationFlags2 = androidx.compose.animation.o.O;
                StateHolder3 stateHolder3 = new StateHolder3(enter2, exit2);
                stateHolder3.state = new Visibility(false);
                return stateHolder3;
            default:
                // Any kind not listed above, negatives included, lands here and expects a Context;
                // the new ImageView scales its content with FIT_CENTER.
                Context context = (Context) value;
                Preconditions.checkNotNullParameter(context, StringDecoders.decode(new byte[]{}, new byte[]{}));
                ImageView imageView = new ImageView(context);
                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                imageView.setScaleType(scaleType);
                return imageView;
        }
    }
}
