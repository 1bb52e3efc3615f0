/*
 * Bundles many one-argument callbacks into one class, usable both as a kotlin Function1 and as a
 * java Function, with the kind fixed at construction choosing which branch apply runs. The
 * branches stop and clear image drawables, draw a rectangle behind content, format slider values
 * as text, hand graphics layers to EffectApplier, set a LayerProperties value, build a node, and
 * copy ZaldeNex states with one flag chosen. Kind 15 builds its node from a kind-16 instance, the
 * only place one dispatcher creates another.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import app.ZaldeNex;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.ui.ContentDrawScope;
import app.ui.LayerProperties;
import kotlin.Unit;

import java.util.Arrays;

public final class MediaTaskDispatcher implements Function1, java.util.function.Function {
    /**
     * Selects the branch of apply; a value above 24, or a negative one, falls to the default
     * branch.
     */
    public final int kind;

    public MediaTaskDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * A slider's value label in the app's language ({@code chinese}; the display settings' depth, kind 7): the two
     * languages' patterns are hidden alike, so the kind's one pattern formats it.
     */
    public MediaTaskDispatcher(int kind, boolean chinese) {
        this(kind);
    }

    /** {@link #apply} as kotlin's one-argument function. */
    @Override
    public final Object invoke(Object obj) {
        return apply(obj);
    }

    /**
     * Casts obj to the type its kind expects, so a wrong type throws ClassCastException;
     * side-effect branches return kotlin's Unit, the others return a string, a boolean or a new
     * object.
     */
    @Override // app.ui.Nq
    public final Object apply(Object obj) {
        // z stays true; it is the result of kind 10 for null and the argument of kind 11.
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ImageView it = (ImageView) obj;
                Preconditions.requireNonNullParameter(it, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Drawable drawable = it.getDrawable();
                AnimatedImageDrawable animatedImageDrawable = drawable instanceof AnimatedImageDrawable ? (AnimatedImageDrawable) drawable : null;
                // Only an animated drawable is stopped; a plain drawable, or none at all, is just
                // cleared below.
                if (animatedImageDrawable != null) {
                    animatedImageDrawable.stop();
                }
                it.setImageDrawable(null);
                return unit;
            // Kind 1 only checks obj: the cast and getClass throw on a non-Long or on null, and
            // otherwise nothing happens.
            case 1:
                ((Long) obj).getClass();
                return unit;
            case 2:
                PromptSink graphicsLayer = (PromptSink) obj;
                Preconditions.requireNonNullParameter(graphicsLayer, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Kinds 2 and 8 run the same steps: check the layer is not null, then pass it to
                // EffectApplier with a decoded string.
                EffectApplier.applyTo(graphicsLayer, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return unit;
            case 3:
                PaintScope drawBehind = (PaintScope) obj;
                Preconditions.requireNonNullParameter(drawBehind, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // getCenter packs x in the high 32 bits and y in the low 32 bits as float bits.
                // For a center of (100, 200): width is min(60, 90) = 60, height is min(188, 126) =
                // 126, left is (100 - 60) * 0.5 minus toPx(8), and top is (200 - 126) * 0.5 = 37.
                float floatValue = 0.6f * Float.intBitsToFloat((int) (drawBehind.getCenter() >> 32));
                float minWidth = Math.min(floatValue, Float.intBitsToFloat((int) (drawBehind.getCenter() & 4294967295L)) * 0.45f);
                float minHeight = Math.min(Float.intBitsToFloat((int) (drawBehind.getCenter() & 4294967295L)) * 0.94f, minWidth * 2.1f);
                float f = ((Float.intBitsToFloat((int) (drawBehind.getCenter() >> 32)) - minWidth) * 0.5f) - drawBehind.toPx(8);
                float f2 = (Float.intBitsToFloat((int) (drawBehind.getCenter() & 4294967295L)) - minHeight) * 0.5f;
                long color = Preconditions.toColor(4280625197L);
                // Repacks the results the same way, with x or width in the high half and y or
                // height in the low half.
                long topLeft = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
                long size = ((long) Float.floatToRawIntBits(minWidth) << 32) | (Float.floatToRawIntBits(minHeight) & 4294967295L);
                float px = drawBehind.toPx(14);
                // The same px value fills both halves of this packed argument.
                PaintScope.drawRectDefault(drawBehind, color, topLeft, size, ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(px) & 4294967295L), null, 240);
                return unit;
            case 4:
                float floatValue2 = ((Float) obj).floatValue();
                // Kinds 4 to 7 and 13 repeat this shape: they format the boxed float with a
                // decoded pattern, then make one more decode call whose result is discarded.
                String format = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(floatValue2)}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format;
            case 5:
                float floatValue3 = ((Float) obj).floatValue();
                String format2 = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(floatValue3)}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format2;
            case 6:
                float floatValue4 = ((Float) obj).floatValue();
                String format3 = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(floatValue4)}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format3;
            case 7:
                float floatValue5 = ((Float) obj).floatValue();
                String format4 = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(floatValue5)}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format4;
            case 8:
                PromptSink graphicsLayer2 = (PromptSink) obj;
                Preconditions.requireNonNullParameter(graphicsLayer2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                EffectApplier.applyTo(graphicsLayer2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return unit;
            case 9:
                // Scales a fraction to a whole percentage: 0.456 becomes 45.6, rounds to 46, and
                // gets a % suffix.
                return StringFormatter.appendSuffix(UiHelpers.roundToInt(((Float) obj).floatValue() * 100), "%");
            case 10:
                // True only for a null argument, false for anything else.
                return obj == null ? z : false;
            case 11:
                Preconditions.requireNonNullParameter((CorruptionException) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Sets the shared CacheWriter.writing flag as a side effect before returning a
                // PropertySetter built with true.
                CacheWriter.writing.set(true);
                return new PropertySetter(z);
            case 12:
                Object[] args = new Object[1];
                // Masking with 255 turns the signed byte into the range 0 to 255, so (byte) -1
                // formats as 255.
                args[0] = Integer.valueOf(((Byte) obj).byteValue() & 255);
                String format5 = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(args, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format5;
            case 13:
                float floatValue6 = ((Float) obj).floatValue();
                String format6 = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Float.valueOf(floatValue6)}, 1));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return format6.concat("");
            case 14:
                LayerProperties renderEffect = (LayerProperties) obj;
                Preconditions.requireNonNullParameter(renderEffect, StringDecoders.decode(new byte[]{}, new byte[]{}));
                renderEffect.setValue(1);
                return unit;
            case 15:
                DensityDelegate densityDelegate = (DensityDelegate) obj;
                Preconditions.requireNonNullParameter(densityDelegate, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // The node gets a kind-16 dispatcher, whose branch only checks that its
                // ContentDrawScope is not null.
                return densityDelegate.newNode(new MediaTaskDispatcher(16));
            case 16:
                Preconditions.requireNonNullParameter((ContentDrawScope) obj, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return unit;
            case 17:
                // Kinds 17 to 21 all round the float and print the integer, so 7.6f yields 8.
                return String.valueOf(UiHelpers.roundToInt(((Float) obj).floatValue()));
            case 18:
                return String.valueOf(UiHelpers.roundToInt(((Float) obj).floatValue()));
            case 19:
                return String.valueOf(UiHelpers.roundToInt(((Float) obj).floatValue()));
            case 20:
                return String.valueOf(UiHelpers.roundToInt(((Float) obj).floatValue()));
            case 21:
                return String.valueOf(UiHelpers.roundToInt(((Float) obj).floatValue()));
            case 22:
                ZaldeNex update = (ZaldeNex) obj;
                Preconditions.requireNonNullParameter(update, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // Kinds 22, 23, 24 and the default copy the state with the same mask and differ
                // only in the boolean argument, which is true for kind 23 alone.
                return ZaldeNex.copy(update, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 32505855);
            case 23:
                ZaldeNex update2 = (ZaldeNex) obj;
                Preconditions.requireNonNullParameter(update2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return ZaldeNex.copy(update2, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, true, null, null, null, null, 32505855);
            case 24:
                // Unlike kinds 22 and 23, this branch and the default skip the explicit null check
                // on obj.
                return ZaldeNex.copy((ZaldeNex) obj, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 32505855);
            default:
                return ZaldeNex.copy((ZaldeNex) obj, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 32505855);
        }
    }
}
