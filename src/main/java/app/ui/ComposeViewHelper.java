/*
 * Collects Compose helpers: a per-View RecomposerHolder lookup remembered in composition,
 * factories for two small text models, a scheme that packs four 15-bit fields into one long, and
 * fixed DurationProvider and ClassFactory callbacks. The holder lookup shares the static
 * RecomposerHolder.cache and locks it, so calls for the same View get the same holder. Every
 * ClassFactory path ends at BandSetFactory.create.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;


public class ComposeViewHelper extends ViewModelFactory implements DurationProvider, ClassFactory {
    public static ComposeViewHelper instance;
    public static ComposeViewHelper fallbackInstance;

    /**
     * Rebuilds the remembered SwitchLambda only when the holder or the View changes by instance,
     * or when the slot holds SharedHolder.sharedInstance. It then hands the lambda to
     * UiHelpers.rememberState.
     */
    public static RecomposerHolder getViewRecomposer(Composer composer) {
        View view = (View) composer.Il(AndroidCompositionLocals_androidKt.oO);
        WeakHashMap cache = RecomposerHolder.cache;
        RecomposerHolder recomposerHolder;
        // WeakHashMap is unsynchronized, so the check-then-put runs under its lock. An entry
        // lapses once its View is no longer strongly reachable.
        synchronized (cache) {
            Object cached = cache.get(view);
            if (cached == null) {
                cached = new RecomposerHolder(view);
                cache.put(view, cached);
            }
            recomposerHolder = (RecomposerHolder) cached;
        }
        RecomposerHolder holder = recomposerHolder;
        boolean dirty = false;
        dirty |= composer.changedInstance(holder);
        dirty |= composer.changedInstance(view);
        Object rememberedValue = composer.rememberedValue();
        if (dirty || rememberedValue == SharedHolder.sharedInstance) {
            Object value = new SwitchLambda(holder, 25, view);
            composer.updateRememberedValue(value);
            rememberedValue = value;
        }
        UiHelpers.rememberState(holder, (Function1) rememberedValue, composer);
        return holder;
    }

    public static BoundsHolder createEmptyText(int index, String placeholder) {
        WeakHashMap cache = RecomposerHolder.cache;
        // The index is ignored, and the result always carries all-zero insets.
        return new BoundsHolder(new InsetsValues(0, 0, 0, 0), placeholder);
    }

    public static ItemState2 createLabel(int index, String text) {
        WeakHashMap cache = RecomposerHolder.cache;
        return new ItemState2(index, text);
    }

    // Reads the 15-bit field at position i from a value built by packFields.
    public static int unpackField(int i, long packed) {
        // Example: after packFields(1, 2, 3, 4), unpackField(2, packed) shifts by 30 and returns
        // 3.
        return (int) (packed >> (i * 15)) & 0x7FFF;
    }

    // Packs four 15-bit fields into one long and sets the sign bit as a marker.
    public static long packFields(int f0, int f1, int f2, int f3) {
        // Only the low 15 bits of each argument survive, so 32768 packs as 0. Bit 63 is always
        // set, which makes every result negative.
        return ((long) (f1 & 0x7FFF) << 15) | (f0 & 0x7FFFL) | ((long) (f2 & 0x7FFF) << 30) | ((long) (f3 & 0x7FFF) << 45) | 0x8000000000000000L;
    }

    @Override
    public int baseMillis() {
        return 0;
    }

    @Override
    public int extraMillis() {
        return 0;
    }

    @Override
    public CloseableHolder createInstance(Class type) {
        return BandSetFactory.create(type);
    }

    @Override
    public CloseableHolder createFor(ClassRef type, ParamsHolder constructorParams) {
        // constructorParams is dropped along this path, so only the class decides what
        // BandSetFactory.create builds.
        return createForClass(MathUtils.javaClassOf(type), constructorParams);
    }

    @Override
    public CloseableHolder createForClass(Class type, ParamsHolder constructorParams) {
        return createInstance(type);
    }

    @Override
    public AnimationVector applyWithTime(long t, AnimationVector valueFirst, AnimationVector valueSecond, AnimationVector current) {
        // The bound is zero nanoseconds, so at t = 0 the method already yields valueSecond.
        if (t < 0L * 1_000_000L) {
            return valueFirst;
        }
        return valueSecond;
    }

    @Override
    public AnimationVector applyResolved(long t, AnimationVector valueFirst, AnimationVector valueSecond, AnimationVector current) {
        return current;
    }

}
