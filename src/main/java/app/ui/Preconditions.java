package app.ui;

import kotlin.jvm.functions.Function1;
import android.view.DragEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks under the app's name (they delegate to kotlin's
 * {@link Intrinsics}), with the small statics that were merged into the same class: colour packing,
 * modifier materialising and a few list helpers. Other names of the same merged class extend it.
 */
public class Preconditions {
    /** Hands view translation responses to the view they are for (posted to its thread by DispatchTask2). */
    public static void applyResponses(TranslationTarget target, android.util.LongSparseArray responses) {
        target.onVirtualViewTranslationResponses(responses);
    }

    protected Preconditions() {
    }

    // ---- equality ----

    /** {@link #areEqual} under the name the profile store's repair check calls it by. */
    public static boolean pick(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isSameKey(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isIdentical(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqualInt(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsKey(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean lIl(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqualFloat(Float first, float second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean sameValue(Float first, float second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A remembered value against an int key (Intrinsics.areEqual with the key boxed). */
    public static boolean sameValue(Object first, int second) {
        return Intrinsics.areEqual(first, Integer.valueOf(second));
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int compareInts(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    // ---- null checks: parameters ----

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkArgumentNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkScope(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void check(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void require(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkMatch(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireMatch(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The receiver check of a semantics block ({@code $this$semantics}). */
    public static void setLabel(Object receiver, String name) {
        Intrinsics.checkNotNullParameter(receiver, name);
    }

    // ---- null checks: expression values ----

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireEqual(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Whether a remembered value is the int {@code expected} (the composer's key-hash check before a node's setter runs). */
    public static boolean requireEqual(Object value, int expected) {
        return Intrinsics.areEqual(value, Integer.valueOf(expected));
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkIsValid(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValid(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void sameLong(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // ---- null checks: plain ----

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkBuffer(Object[] buffer) {
        Intrinsics.checkNotNull(buffer);
    }

    // ---- failures ----

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUnreachable() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static String concatStrings(String first, String second) {
        return second + first;
    }

    // ---- colours (packed like Compose's Color: sRGB ARGB in the high 32 bits) ----

    public static long colorOf(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long toColor(long argb) {
        return colorOf(argb);
    }

    public static long color(long argb) {
        return colorOf(argb);
    }

    public static long colorLong(long argb) {
        return colorOf(argb);
    }

    public static long colorFromArgb(int argb) {
        return colorOf(argb);
    }

    public static long rgb(int red, int green, int blue) {
        return colorOf(0xFF000000L | ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF));
    }

    /** The colour as an Android ARGB int; colours outside sRGB are read from their half-float parts. */
    public static int toArgb(long color) {
        if ((color & 0x3FL) == 0) {
            return (int) (color >>> 32);
        }
        float red = halfToFloat((short) (color >>> 48));
        float green = halfToFloat((short) (color >>> 32));
        float blue = halfToFloat((short) (color >>> 16));
        float alpha = ((color >>> 6) & 0x3FF) / 1023.0f;
        return (channel(alpha) << 24) | (channel(red) << 16) | (channel(green) << 8) | channel(blue);
    }

    private static int channel(float value) {
        return (int) (Math.max(0.0f, Math.min(1.0f, value)) * 255.0f + 0.5f);
    }

    private static float halfToFloat(short half) {
        int bits = half & 0xFFFF;
        int sign = bits & 0x8000;
        int exponent = (bits >>> 10) & 0x1F;
        int mantissa = bits & 0x3FF;
        int outExponent;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa == 0) {
                return sign != 0 ? -0.0f : 0.0f;
            }
            float value = mantissa / 16777216.0f;
            return sign != 0 ? -value : value;
        } else if (exponent == 0x1F) {
            outExponent = 0xFF;
            outMantissa = mantissa << 13;
        } else {
            outExponent = exponent - 15 + 127;
            outMantissa = mantissa << 13;
        }
        return Float.intBitsToFloat((sign << 16) | (outExponent << 23) | outMantissa);
    }

    // ---- modifiers ----

    /** Replaces each composed element of the chain by the modifier its factory builds here. */
    public static ChainedElement materialize(Composer composer, ChainedElement modifier) {
        kotlin.jvm.functions.Function1 plain = element -> !(element instanceof IfElement);
        if (modifier.matches(plain)) {
            return modifier;
        }
        composer.startReplaceableGroup(1219399079);
        ChainedElement result = (ChainedElement) modifier.foldIn(NoOpModifier.INSTANCE, new FunctionDispatcher(3, composer));
        composer.endReplaceableGroup();
        return result;
    }

    public static ChainedElement materializeModifier(Composer composer, ChainedElement modifier) {
        return materialize(composer, modifier);
    }

    public static ChainedElement composed(Composer composer, ChainedElement modifier) {
        return materialize(composer, modifier);
    }

    public static ChainedElement resolveModifier(Composer composer, ChainedElement modifier) {
        return materialize(composer, modifier);
    }

    public static ChainedElement II1(Composer composer, ChainedElement modifier) {
        return materialize(composer, modifier);
    }

    /** The same for a modifier held as {@link Chainable} (every modifier is one). */
    public static ChainedElement II1(Composer composer, Chainable modifier) {
        return materialize(composer, (ChainedElement) modifier);
    }

    public static ChainedElement combineModifiers(Composer composer, ChainedElement modifier) {
        return materialize(composer, modifier);
    }

    public static ChainedElement composedModifier(Composer composer, ChainedElement modifier) {
        return materialize(composer, modifier);
    }

    public static ChainedElement composeModifier(Composer composer, ChainedElement modifier) {
        return materialize(composer, modifier);
    }

    /** {@code ChainedElement.composed(factory)}: the factory builds the element when it is materialised. */
    public static ChainedElement withModifier(ChainedElement modifier, LambdaBase factory) {
        return modifier.then(new IfElement(factory));
    }

    public static ChainedElement withInsets(ChainedElement modifier, LambdaBase factory) {
        return withModifier(modifier, factory);
    }

    public static ChainedElement chain(ChainedElement modifier, LambdaBase factory) {
        return withModifier(modifier, factory);
    }

    public static ChainedElement chainWith(ChainedElement modifier, LambdaBase factory) {
        return withModifier(modifier, factory);
    }

    public static ChainedElement applyEdges(ChainedElement modifier, LambdaBase factory) {
        return withModifier(modifier, factory);
    }

    public static ChainedElement attach(ChainedElement modifier, LambdaBase factory) {
        return withModifier(modifier, factory);
    }

    /** The position of a drag event in the root, packed as an offset. */
    public static long nodeOf(TaggedHolder event) {
        DragEvent dragEvent = (DragEvent) event.target;
        return ((long) Float.floatToRawIntBits(dragEvent.getX()) << 32)
                | (Float.floatToRawIntBits(dragEvent.getY()) & 0xFFFFFFFFL);
    }

    /** The Android view that hosts the node. */
    public static View findView(DelegatingBase node) {
        return (View) LayoutNodes.requireLayoutNode(node).owner;
    }

    /** An offset with the given x and the y of {@code offset}. */
    public static long withX(float x, long offset) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (offset & 0xFFFFFFFFL);
    }

    // ---- lists and streams ----

    public static List toList(ArrayList list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return new ArrayList(list);
        }
    }

    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long copied = 0;
        int read;
        while ((read = input.read(buffer)) >= 0) {
            output.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }

    // ---- defaults of the engine ----

    /** The engine profile with every setting at its default (the values a saved profile falls back to). */
    public static ProfileConfig createDefaultProfile() {
        return new ProfileConfig(false, false, true, 64, 64, ProfileConfig.EMPTY_INTS, 40, 160, 0, 100, false, 48, 400,
                false, 6, false, 64, false, 2, false, 0, false, ProfileConfig.ZERO_FLOATS, 0, 50, 60, false, -0.52f, 0.0f,
                0.0f, false, ProfileConfig.fallbackCurve, 2, 10);
    }

    public static ProfileConfig defaultDapConfig() {
        return createDefaultProfile();
    }

    /** The default DAP profile under the name the view model starts its DAP state with. */
    public static ProfileConfig emptyFloats() {
        return createDefaultProfile();
    }

    // ---- dividers and text (composables R8 merged here) ----------------------------------

    /**
     * Material's horizontal divider: a line {@code thickness} dp tall (1 by default) across the
     * width, in {@code color} (the outline variant by default). Bits of {@code defaults}: 1 the
     * modifier, 2 the thickness, 4 the colour.
     */
    public static void divider(ChainedElement modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1562471785);
        ChainedElement m = (defaults & 1) != 0 || modifier == null ? NoOpModifier.INSTANCE : modifier;
        float height = (defaults & 2) != 0 ? 1.0f : thickness;
        long line = (defaults & 4) != 0 ? ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).outlineVariant : color;
        int dirty = AudioAttributesFactory.dirty(composer, changed, m, height, line);
        if (AudioAttributesFactory.skippable(composer, dirty, 3)) {
            composer.skipToGroupEnd();
        } else {
            ChainedElement sized = androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.oO(m, 1.0f), height);
            BoxFactory.box(androidx.compose.foundation.o.l(sized, line), composer, 0);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                divider(modifier, thickness, color, (Composer) next, BandsScreen.spreadBits(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static void Divider(ChainedElement modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void drawDivider(ChainedElement modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void Spacer(ChainedElement modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    /**
     * Compose's {@code BasicText}: {@code text} in {@code style} within {@code modifier}, cut by
     * {@code overflow} after {@code maxLines} lines (at least {@code minLines} tall), wrapped at soft
     * breaks when {@code softWrap}. Bits of {@code defaults}: 2 the modifier, 4 the style, 8 the
     * overflow (clip), 16 soft wrap (on), 32 the line limits.
     */
    public static void renderAnnotatedContent(String text, ChainedElement modifier, TextStyle style, int overflow, boolean softWrap, int maxLines,
                                              int minLines, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1186827822);
        ChainedElement m = (defaults & 2) != 0 || modifier == null ? NoOpModifier.INSTANCE : modifier;
        TextStyle s = (defaults & 4) != 0 || style == null ? TextStyle.DEFAULT : style;
        int cut = (defaults & 8) != 0 ? 1 : overflow;
        boolean wrap = (defaults & 16) != 0 || softWrap;
        int max = (defaults & 32) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        int min = (defaults & 64) != 0 || minLines <= 0 ? 1 : minLines;
        int dirty = AudioAttributesFactory.dirty(composer, changed, text, m, s, cut, wrap, max, min);
        if (AudioAttributesFactory.skippable(composer, dirty, 7)) {
            composer.skipToGroupEnd();
        } else {
            Texts.basicText(text, m, s, cut, wrap, max, min, composer);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, ignored) -> {
                renderAnnotatedContent(text, modifier, style, overflow, softWrap, maxLines, minLines, (Composer) next,
                        BandsScreen.spreadBits(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static void renderAnnotatedContent(String text, ChainedElement modifier, TextStyle style, int overflow, boolean softWrap, int maxLines,
                                              int minLines, Composer composer, int changed) {
        renderAnnotatedContent(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, 0);
    }

    /**
     * BasicText of an annotated text (its inline content and layout callback unused: none are given).
     * The text node lays out plain strings, so the text is drawn in {@code style} without its spans.
     */
    public static void renderContent(AnnotatedText text, ChainedElement modifier, TextStyle style, ShapeKind onTextLayout, int overflow,
                                     boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, Composer composer, int changed) {
        renderAnnotatedContent(text.text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, 0);
    }

    public static void render(String text, ChainedElement modifier, TextStyle style, int overflow, boolean softWrap, int maxLines,
                              int minLines, Composer composer, int changed, int defaults) {
        renderAnnotatedContent(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    public static void showText(String text, ChainedElement modifier, TextStyle style, int overflow, boolean softWrap, int maxLines,
                                int minLines, Composer composer, int changed) {
        renderAnnotatedContent(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, 0);
    }

    /** checkNotNullParameter under the compact files' name (done-by-rws2). */
    public static void _o(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** Modifier.border(width, color, shape) as the podium cards call it through Helpers (done-by-rws2). */
    public static ChainedElement border(ChainedElement modifier, float width, long color, Object shape) {
        return ComposeSupport.border(modifier, width, color, shape);
    }

    /** {@link #measureWith} under the name the text's place block (SwitchLambda 0) calls it by. */
    public static java.util.ArrayList findMatching(java.util.List measurables, ValueProvider4 shouldMeasureLinks) {
        return measureWith(measurables, shouldMeasureLinks);
    }

    /**
     * A text's link boxes measured to their ranges (Compose's measureWithTextRangeMeasureConstraints):
     * each child's parent data (the link's marker) measures it, giving (placeable, offset); null while
     * links aren't measured.
     */
    public static java.util.ArrayList measureWith(java.util.List measurables, ValueProvider4 shouldMeasureLinks) {
        if (!Boolean.TRUE.equals(shouldMeasureLinks.invoke())) {
            return null;
        }
        java.util.ArrayList placed = new java.util.ArrayList(measurables.size());
        for (Object measurable : measurables) {
            placed.add(((kotlin.jvm.functions.Function1) ((IntAccessor) measurable).getParentData()).invoke(measurable));
        }
        return placed;
    }

    // ---- the DAP curve's presets (StatsPanel) ----

    /** A preset's curve points of the DAP profile (StatsPanel's presets): the values are lost in the cut, so each is the default curve. */
    public static List presetPoints2x10() {
        return ProfileConfig.DEFAULT_POINTS;
    }

    /** See {@link #presetPoints2x10}. */
    public static List presetPoints1x10() {
        return ProfileConfig.DEFAULT_POINTS;
    }

    /** See {@link #presetPoints2x10}. */
    public static List presetPoints3x10() {
        return ProfileConfig.DEFAULT_POINTS;
    }

    /** See {@link #presetPoints2x10}. */
    public static List presetPoints2x9() {
        return ProfileConfig.DEFAULT_POINTS;
    }

    /** See {@link #presetPoints2x10}. */
    public static List presetPoints2x7() {
        return ProfileConfig.DEFAULT_POINTS;
    }

    /** See {@link #presetPoints2x10}. */
    public static List presetPoints1x8() {
        return ProfileConfig.DEFAULT_POINTS;
    }

    /** The last preset's points, a new list: the default curve's. */
    public static List newPointList() {
        return new ArrayList(ProfileConfig.DEFAULT_POINTS);
    }
}
