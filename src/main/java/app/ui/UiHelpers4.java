package app.ui;

import java.util.regex.Matcher;

import org.json.JSONObject;

/**
 * Number ranges and clamping, preference keys, the graphic-EQ icon, and reading the post-EQ
 * settings from their saved JSON.
 */
public class UiHelpers4 {
    /** The "Filled.GraphicEq" icon, built on first use. */
    public static ParagraphStyleKey placeholderIcon;

    /** Also Compose's ModifierLocalMap, the modifier locals a node provides (EmptyMatcher, EntryHolder). */
    protected UiHelpers4() {
    }

    /** Whether this map provides {@code key}; a map overrides this or {@link #isSupported}. */
    public boolean contains(ValueBox key) {
        return isSupported(key);
    }

    public boolean isSupported(ValueBox key) {
        return contains(key);
    }

    /** The value provided for {@code key}; a map overrides this or {@link #resolve}. */
    public Object get(ValueBox key) {
        return resolve(key);
    }

    public Object resolve(ValueBox key) {
        return get(key);
    }

    // ---- clamping ----

    public static int coerceInInt(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return coerceInInt(value, minimum, maximum);
    }

    public static int clamp(int value, int minimum, int maximum) {
        return coerceInInt(value, minimum, maximum);
    }

    public static short coerceInShort(short value, short minimum, short maximum) {
        return (short) coerceInInt(value, minimum, maximum);
    }

    public static float coerceInFloat(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }

    public static float coerceInFloat(Float value, float minimum, float maximum) {
        return coerceInFloat(value.floatValue(), minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return coerceInFloat(value, minimum, maximum);
    }

    public static double coerceInDouble(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }

    // ---- ranges ----

    /** The ints from {@code start} up to, not including, {@code end}. */
    public static IntRangeValue until(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRangeValue.EMPTY : new IntRangeValue(start, end - 1, 1);
    }

    public static IntRangeValue createIntRange(int start, int end) {
        return until(start, end);
    }

    /** The minimum and maximum line counts of a text must be positive and in order. */
    public static void checkLineRange(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    // ---- geometry ----

    /** A packed int size as a packed float size. */
    public static long flipVector(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    // ---- text ----

    /** The next match of the matcher from {@code from}, or null. */
    public static RegexMatcherState findMatch(Matcher matcher, int from, String input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new RegexMatcherState(matcher, input);
    }

    /** A preferences key. */
    public static NamedKey createNamedSpec(String name) {
        return new NamedKey(name);
    }

    // ---- icon ----

    public static ParagraphStyleKey getGraphicEqIcon() {
        ParagraphStyleKey icon = placeholderIcon;
        if (icon != null) {
            return icon;
        }
        icon = Icons.build("Filled.GraphicEq", Icons.GRAPHIC_EQ, false);
        placeholderIcon = icon;
        return icon;
    }

    // ---- post-EQ settings ----

    /** The post-EQ as saved: off, flat, with the default orbit (the first commit's emptyConfig, MathUtils.kt, ported as {@link MathUtils#emptyConfig}). */
    public static PostEqConfig emptyConfig() {
        return MathUtils.emptyConfig();
    }

    /**
     * The post-EQ saved as JSON (the keys of {@link PostEqConfig#toJson()}), normalized: the first commit's
     * parseConfig (MathUtils.kt), whose Java port is {@link MathUtils#postEqFromJson}.
     */
    public static PostEqConfig parseConfig(JSONObject json) {
        return MathUtils.postEqFromJson(json);
    }

    /**
     * A lazy-list item's content under its key and index (Compose's LazyLayoutPinnableItem; ContentLambda16 2
     * restarts it): the content composed in a restart group of its own.
     */
    public static void bindSelectedState(Object key, int index, ItemList pinnedItems, ContentSlot content, Composer composer, int changed) {
        composer.startRestartGroup(-2079116560);
        int dirty = changed | (composer.changed(key) ? 4 : 2) | (composer.changed(index) ? 32 : 16)
                | (composer.changed(pinnedItems) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024);
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(composer, Integer.valueOf((dirty >> 9) & 14));
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda16(key, index, pinnedItems, content, changed);
        }
    }

    /** {@link MathUtils#selectableList} (the parametric bands' editor) under the name PickerContent calls it by. */
    public static void selectableList(java.util.List bands, int selectedIndex, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onRemove, ValueProvider4 onAdd, TripleFunction onEdit, ChainedElement modifier, boolean active,
            kotlin.jvm.functions.Function1 onEditingChange, ValueProvider4 onToggleMode, TwoArgFunction onGainChange, Composer composer, int changed) {
        MathUtils.selectableList(bands, selectedIndex, onSelect, onRemove, onAdd, onEdit, modifier, active, onEditingChange, onToggleMode, onGainChange,
                composer, changed);
    }

    /** {@link MathUtils#switchRow} (the edit mode toggle) under the name the assistant's action card calls it. */
    public static void switchRow(EditMode choice, ValueProvider4 onToggle, boolean active, ChainedElement modifier, Composer composer, int changed) {
        MathUtils.switchRow(choice, onToggle, active, modifier, composer, changed);
    }
}
