package app.ui;

import java.util.ArrayList;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function2;

/**
 * Small pieces of code that the compiler shared between many call sites: string templates and
 * data-class {@code toString}/{@code hashCode} tails, the group bookkeeping that composables repeat
 * around {@code remember}, the setters of an emitted layout node, and a few coroutine leftovers.
 */
public class StringFormatter {
    protected StringFormatter() {
    }

    // ---- string templates ----

    private static String cat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat(Object first, Object second) {
        return cat(first, second);
    }

    public static String concat(Object first, Object second, Object third) {
        return cat(first, second, third);
    }

    public static String concat2(Object first, Object second) {
        return cat(first, second);
    }

    public static String concatTwo(Object first, Object second) {
        return cat(first, second);
    }

    public static String concat3(Object first, Object second, Object third) {
        return cat(first, second, third);
    }

    public static String concatThree(Object first, Object second, Object third) {
        return cat(first, second, third);
    }

    public static String join(Object first, Object second) {
        return cat(first, second);
    }

    public static String join(Object first, Object second, Object third) {
        return cat(first, second, third);
    }

    /** The exception that a {@code checkNotNull}/{@code error} call throws. */
    public static IllegalStateException format(String message) {
        return new IllegalStateException(message);
    }

    public static String format(Object first, Object second) {
        return cat(first, second);
    }

    public static String format(Object first, Object second, Object third) {
        return cat(first, second, third);
    }

    public static String format(int first, int second, String prefix, String middle, String suffix) {
        return cat(prefix, first, middle, second, suffix);
    }

    public static String formatBoundsMessage(int first, int second, String prefix, String middle, String suffix) {
        return cat(prefix, first, middle, second, suffix);
    }

    public static String formatDiffusionDensity(int first, int second, String prefix, String middle, String suffix) {
        return cat(prefix, first, middle, second, suffix);
    }

    public static String formatMessage(Object first, Object second) {
        return cat(first, second);
    }

    public static String formatPair(Object first, Object second) {
        return cat(first, second);
    }

    public static String formatPrefix(Object first, Object second) {
        return cat(first, second);
    }

    public static String formatPrefixed(Object first, Object second) {
        return cat(first, second);
    }

    public static String formatWithPrefix(Object first, Object second) {
        return cat(first, second);
    }

    public static String formatWithSuffix(Object first, Object second) {
        return cat(first, second);
    }

    public static String formatWithSuffix(Object first, Object second, Object third) {
        return cat(first, second, third);
    }

    public static String formatWrapped(Object first, Object second, Object third) {
        return cat(first, second, third);
    }

    public static String formatChinese(Object first, Object second) {
        return cat(first, second);
    }

    public static String formatCount(Object first, Object second) {
        return cat(first, second);
    }

    public static String formatLevel(Object first, Object second) {
        return cat(first, second);
    }

    public static String formatNumber(Object first, Object second) {
        return cat(first, second);
    }

    public static String withSuffix(Object first, Object second) {
        return cat(first, second);
    }

    public static String padLeft(Object first, Object second) {
        return cat(first, second);
    }

    // ---- toString tails: append the last value and the closing text ----

    private static String close(StringBuilder sb, Object value, Object end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String append(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendAndClose(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendClosing(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendComponent(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendEnd(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendField(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendFloat(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendFloatAndClose(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendFloatClose(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendIntAndClose(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendParts(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendStringAndClose(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendStringClose(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendSuffix(Object first, Object second) {
        return cat(first, second);
    }

    public static String appendSuffix(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendTail(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendValue(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String finish(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String finishToString(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String formatWithChar(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    public static String joinParts(StringBuilder sb, Object value, Object end) {
        return close(sb, value, end);
    }

    // ---- hashCode steps: (accumulated + hash(value)) * multiplier ----

    public static int hashFloat(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    public static int combine(float value, int accumulated, int multiplier) {
        return hashFloat(value, accumulated, multiplier);
    }

    public static int combineHash(float value, int accumulated, int multiplier) {
        return hashFloat(value, accumulated, multiplier);
    }

    public static int hashCombine(float value, int accumulated, int multiplier) {
        return hashFloat(value, accumulated, multiplier);
    }

    public static int mixFloat(float value, int accumulated, int multiplier) {
        return hashFloat(value, accumulated, multiplier);
    }

    public static int mixFloatHash(float value, int accumulated, int multiplier) {
        return hashFloat(value, accumulated, multiplier);
    }

    public static int mixHash(float value, int accumulated, int multiplier) {
        return hashFloat(value, accumulated, multiplier);
    }

    // ---- loops that fill a list ----

    public static int addFloat(float value, ArrayList list, int index, int step) {
        list.add(Float.valueOf(value));
        return index + step;
    }

    public static int addAndIncrement(float value, ArrayList list, int index, int step) {
        return addFloat(value, list, index, step);
    }

    public static int format(float value, ArrayList list, int index, int step) {
        return addFloat(value, list, index, step);
    }

    // ---- arithmetic ----

    /** Linear interpolation from {@code start} to {@code stop}; {@code start} is passed twice. */
    public static float lerp(float stop, float start, float fraction, float startAgain) {
        return (stop - start) * fraction + startAgain;
    }

    public static float interpolate(float stop, float start, float fraction, float startAgain) {
        return lerp(stop, start, fraction, startAgain);
    }

    /** A whole number of sp as a packed text unit. */
    public static long dp(int value) {
        return TextUnit.sp(value);
    }

    /** The typography token of an ordinal (the tokens are declared in the order the switch reads). */
    public static int toIndex(int ordinal) {
        return ordinal;
    }

    // ---- exceptions ----

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalStateException requireNotNullError(String message) {
        return new IllegalStateException(message);
    }

    /** A flow collection that returned: rethrow its failure, or report the impossible completion. */
    public static RuntimeException failureOf(Object result) {
        ResultChecks.throwOnFailure(result);
        return new KotlinNothingValueException();
    }

    public static RuntimeException asThrowable(Object result) {
        return failureOf(result);
    }

    public static RuntimeException rethrow(Object result) {
        return failureOf(result);
    }

    public static RuntimeException failureException(Object result) {
        return failureOf(result);
    }

    public static RuntimeException throwOnFailure(Object result) {
        return failureOf(result);
    }

    public static RuntimeException resumeFailure(Object result) {
        return failureOf(result);
    }

    // ---- drawing: the end of a withTransform block ----

    public static void restoreCanvas(StartupManager drawContext, long previousSize) {
        drawContext.getSessionCallback().restore();
        drawContext.setSessionTimeout(previousSize);
    }

    public static void restore(DrawContext drawContext, long previousSize) {
        drawContext.getSessionCallback().restore();
        drawContext.setSessionTimeout(previousSize);
    }

    public static void restore(StartupManager drawContext, long previousSize) {
        restoreCanvas(drawContext, previousSize);
    }

    /** {@link #restore(StartupManager, long)} under the name the drag shadow's drawing calls. */
    public static void restoreSession(StartupManager drawContext, long previousSize) {
        restore(drawContext, previousSize);
    }

    public static void restoreTime(StartupManager drawContext, long previousSize) {
        restoreCanvas(drawContext, previousSize);
    }

    // ---- composer: remembered values of the next group ----

    private static Object nextRemembered(Composer composer, boolean flag, int key) {
        composer.end(flag);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static Object rememberCached(int key, Composer composer, boolean flag) {
        return nextRemembered(composer, flag, key);
    }

    public static Object cachedValue(int key, Composer composer, boolean flag) {
        return nextRemembered(composer, flag, key);
    }

    public static Object cacheOf(int key, Composer composer, boolean flag) {
        return nextRemembered(composer, flag, key);
    }

    public static Object restartAndRemember(int key, Composer composer, boolean flag) {
        return nextRemembered(composer, flag, key);
    }

    public static Object endAndStartRemembered(int key, Composer composer, boolean flag) {
        return nextRemembered(composer, flag, key);
    }

    public static Object startGroupAndRemember(int key, Composer composer, boolean flag) {
        return nextRemembered(composer, flag, key);
    }

    public static Object rememberedInGroup(int key, Composer composer, boolean flag) {
        return nextRemembered(composer, flag, key);
    }

    public static Object nextRemembered(int key, Composer composer, boolean flag) {
        return nextRemembered(composer, flag, key);
    }

    public static Object nextRememberedValue(int key, Composer composer, boolean flag) {
        return nextRemembered(composer, flag, key);
    }

    public static Object nextGroupValue(int key, Composer composer, boolean flag) {
        return nextRemembered(composer, flag, key);
    }

    public static Object restartRemembered(int key, Composer composer, boolean flag) {
        return nextRemembered(composer, flag, key);
    }

    public static Object rememberKeyed(int key, Composer composer, boolean flag) {
        return nextRemembered(composer, flag, key);
    }

    public static Object nextGroupRememberedValue(int key, Composer composer) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    // ---- composer: has the key of the next group changed ----

    private static boolean nextChanged(Composer composer, boolean flag, int key, Object value) {
        composer.end(flag);
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }

    public static boolean endAndStartChanged(Composer composer, boolean flag, int key, Object value) {
        return nextChanged(composer, flag, key, value);
    }

    public static boolean restartAndCheck(Composer composer, boolean flag, int key, Object value) {
        return nextChanged(composer, flag, key, value);
    }

    public static boolean restartChanged(Composer composer, boolean flag, int key, Object value) {
        return nextChanged(composer, flag, key, value);
    }

    public static boolean remember(Composer composer, boolean flag, int key, Object value) {
        return nextChanged(composer, flag, key, value);
    }

    public static boolean restartGroupChanged(Composer composer, boolean flag, int key, Object value) {
        return nextChanged(composer, flag, key, value);
    }

    public static boolean restartGroupChanged(Composer composer, int key, Object value) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changed(value);
    }

    public static boolean nextGroupChanged(Composer composer, int key, Object value) {
        return restartGroupChanged(composer, key, value);
    }

    // ---- composer: remembered interaction sources ----

    public static Interaction createInteractionSource(Composer composer) {
        Interaction source = new Interaction();
        composer.updateRememberedValue(source);
        return source;
    }

    public static Interaction rememberInteractionSource(Composer composer) {
        return createInteractionSource(composer);
    }

    public static Interaction rememberNew(Composer composer) {
        return createInteractionSource(composer);
    }

    // ---- composer: theme colours read in their own group ----

    private static AppStrings scheme(Composer composer) {
        return (AppStrings) composer.consume(DimensionResolver.LocalColorScheme);
    }

    private static long primaryInGroup(Composer composer, int key, boolean flag) {
        composer.startReplaceGroup(key);
        long color = scheme(composer).primary;
        composer.end(flag);
        return color;
    }

    private static long variantInGroup(Composer composer, int key, boolean flag) {
        composer.startReplaceGroup(key);
        long color = scheme(composer).onSurfaceVariant;
        composer.end(flag);
        return color;
    }

    private static long onSurfaceInGroup(Composer composer, int key, boolean flag) {
        composer.startReplaceGroup(key);
        long color = scheme(composer).onSurface;
        composer.end(flag);
        return color;
    }

    public static long accentColor(Composer composer, int key, Composer same) {
        return primaryInGroup(composer, key, false);
    }

    public static long activeColor(Composer composer, int key, Composer same) {
        return primaryInGroup(composer, key, false);
    }

    public static long groupColor(Composer composer, int key, Composer same) {
        return primaryInGroup(composer, key, false);
    }

    public static long colorInGroup(Composer composer, int key, Composer same) {
        return primaryInGroup(composer, key, false);
    }

    public static long colorInGroup(Composer composer, int key, Composer same, boolean flag) {
        return primaryInGroup(composer, key, flag);
    }

    public static long groupedColor(Composer composer, int key, Composer same, boolean flag) {
        return primaryInGroup(composer, key, flag);
    }

    public static long readGroupedColor(Composer composer, int key, Composer same, boolean flag) {
        return primaryInGroup(composer, key, flag);
    }

    public static long rememberKey(Composer composer, int key, Composer same, boolean flag) {
        return primaryInGroup(composer, key, flag);
    }

    public static long rememberLong(Composer composer, int key, Composer same, boolean flag) {
        return primaryInGroup(composer, key, flag);
    }

    public static long activeTextColor(Composer composer, int key, Composer same) {
        return onSurfaceInGroup(composer, key, false);
    }

    public static long resolveThemeColor(Composer composer, int key, Composer same, boolean flag) {
        return onSurfaceInGroup(composer, key, flag);
    }

    public static long inactiveColor(Composer composer, int key, Composer same) {
        return variantInGroup(composer, key, false);
    }

    public static long inactiveTextColor(Composer composer, int key, Composer same) {
        return variantInGroup(composer, key, false);
    }

    public static long mutedColor(Composer composer, int key, Composer same) {
        return variantInGroup(composer, key, false);
    }

    public static long accentColorInGroup(Composer composer, int key, Composer same) {
        return variantInGroup(composer, key, false);
    }

    // ---- composer: the setters of an emitted layout node ----

    /** Sets the measure policy and the composition locals of the node, and gives the key-hash setter. */
    private static ApplierBlock setPolicyAndLocals(Composer composer, Object measurePolicy, Object locals) {
        ComposeUpdater.set(composer, Setter.MEASURE_POLICY, measurePolicy);
        ComposeUpdater.set(composer, Setter.LOCALS, locals);
        return Setter.KEY_HASH;
    }

    public static ApplierBlock applyColumnPolicy(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock applyRowPolicy(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock columnSetter(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock rowSetter(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock composeBlock(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock composeColumnNode(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock composeNode(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock composeRowBlock(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock createNodeSetter(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock createSetter(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock rememberSetter(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock setMeasurePolicy(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock setRowMeasurePolicy(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock updateColumn(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock updateRow(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock buildSetter(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock buildSetterForLayout(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock buildBlock(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock oO(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock updateNode(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    /** Remembers the new compound key hash and hands it to the node through {@code setter}. */
    public static void updateKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(sameHash), setter);
    }

    public static void applyKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void applyChange(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void createOrUpdateNode(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void format(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void formatKey(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void llI(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void reconcile(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void rememberAndInit(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void setCompositeHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateAndSet(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateCompositeKey(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateCompoundKey(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateCompoundKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateIfChanged(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateKey(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateNode(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateNodeIndex(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateNodeKey(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateRemembered(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void updateSetter(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void writeCompositeHash(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    // ---- more names of the helpers above, as their callers use them ----

    public static String numberWithSuffix(int value, String suffix) {
        return cat(value, suffix);
    }

    public static String formatInt(int value, String suffix) {
        return cat(value, suffix);
    }

    /** The point {@code fraction} of the way from {@code start} to {@code end} (a linear arc segment). */
    public static float hermite(float start, float end, float fraction, float sameEnd) {
        return start + fraction * (end - start);
    }

    public static ApplierBlock updateBox(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock createRowSetter(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock buildColumnBlock(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock buildBoxBlock(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static ApplierBlock composeBoxBlock(Composer composer, Object measurePolicy, Composer same, Object locals) {
        return setPolicyAndLocals(composer, measurePolicy, locals);
    }

    public static void updateContent(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    public static void recordKey(int hash, Composer composer, int sameHash, Function2 setter) {
        updateKeyHash(hash, composer, sameHash, setter);
    }

    /** The colour of a checked state's label: the primary colour (in its own replace group). */
    public static long createCheckedIcon(Composer composer, int key, Composer same) {
        return primaryInGroup(composer, key, false);
    }

    /** The colour of an unchecked state's label: the content colour (in its own replace group). */
    public static long createUncheckedIcon(Composer composer, int key, Composer same) {
        return onSurfaceInGroup(composer, key, false);
    }
}
