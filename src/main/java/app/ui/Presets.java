/*
 * Builds four fixed Endpoint presets once, when the class is first initialized, and gathers them
 * into a list. Each preset is assembled in the static block from decoded strings, two string lists
 * and a set of level-to-Exemplar pairs, then passed to the Endpoint constructor along with the
 * same trailing flag and numbers. The fields are final and assigned only in that block, so the
 * block's statement order decides what every later reader sees, including the default preset
 * declared after it.
 */
package app.ui;

import java.util.List;

/**
 * Declared abstract so the class itself cannot be instantiated; its only state is the static
 * preset constants.
 */
public abstract class Presets {
    public static final Endpoint preset20To80;
    public static final Endpoint preset35To75;
    public static final Endpoint taggedPreset30To70;
    public static final Endpoint preset30To70;
    /**
     * Raw List of the four presets. Its order differs from the field declarations: preset30To70
     * comes second and the tagged preset comes last.
     */
    public static final List all;

    // Each preset maps a level to an Exemplar built from ten values.
    static {
        // The first ten Endpoint arguments of each preset are prepared as locals in a fixed
        // pattern: seven decoded strings, two string lists, then one more decoded string, in the
        // constructor's parameter order. Reordering them would pass values to the wrong
        // parameters.
        String decode = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode2 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode3 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode4 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode5 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode6 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode7 = StringDecoders.decode(new byte[]{}, new byte[]{});
        // listOfAll receives an empty array here, so no strings are supplied for either list;
        // every preset below repeats this.
        List list = CollectionUtils.listOfAll(new String[]{});
        List list2 = CollectionUtils.listOfAll(new String[]{});
        String decode8 = StringDecoders.decode(new byte[]{}, new byte[]{});
        // Three levels, 20, 50 and 80, are each paired with an Exemplar through
        // SnapshotIds.create. The values mostly shrink as the level rises: the third value goes 26
        // to 12 to 3.5, and the Float argument after the decoded string goes -3.5 to -2.5 to -2.0.
        AppLabel[] effectInfoArr = {SnapshotIds.create(20, new Exemplar(InterpolationMode.LINEAR, CollectionUtils.listOfAll(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(26.0f), Float.valueOf(14.0f), Float.valueOf(-1.0f), Float.valueOf(1.0f), Float.valueOf(2.5f), Float.valueOf(3.5f), Float.valueOf(4.0f), Float.valueOf(2.0f)), null, StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(-3.5f), null, 36)), SnapshotIds.create(50, new Exemplar(InterpolationMode.LINEAR, CollectionUtils.listOfAll(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(12.0f), Float.valueOf(6.0f), Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(1.5f), Float.valueOf(2.0f), Float.valueOf(2.0f), Float.valueOf(1.0f)), null, StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(-2.5f), null, 36)), SnapshotIds.create(80, new Exemplar(InterpolationMode.LINEAR, CollectionUtils.listOfAll(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(3.5f), Float.valueOf(1.5f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(1.0f), Float.valueOf(0.5f)), null, StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(-2.0f), null, 36))};
        // The trailing arguments true, 0L, 12288 and 0 are the same for all four presets; only the
        // strings, lists and level pairs differ between them.
        preset20To80 = new Endpoint(decode, decode2, decode3, decode4, decode5, decode6, decode7, list, list2, decode8, MapUtils.mapOf(effectInfoArr), true, 0L, 12288, 0);
        String decode9 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode10 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode11 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode12 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode13 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode14 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode15 = StringDecoders.decode(new byte[]{}, new byte[]{});
        List list3 = CollectionUtils.listOfAll(new String[]{});
        List list4 = CollectionUtils.listOfAll(new String[]{});
        String decode16 = StringDecoders.decode(new byte[]{}, new byte[]{});
        // Only two levels, 35 and 75. This is the one preset whose fourth value is negative, -3.5
        // at level 35 and -2.5 at level 75, where the others use zero or positive values.
        AppLabel[] effectInfoArr2 = {SnapshotIds.create(35, new Exemplar(InterpolationMode.LINEAR, CollectionUtils.listOfAll(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(4.0f), Float.valueOf(-3.5f), Float.valueOf(0.5f), Float.valueOf(2.5f), Float.valueOf(3.5f), Float.valueOf(2.0f), Float.valueOf(3.0f), Float.valueOf(3.5f)), null, StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(-2.0f), null, 36)), SnapshotIds.create(75, new Exemplar(InterpolationMode.LINEAR, CollectionUtils.listOfAll(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(-2.5f), Float.valueOf(0.0f), Float.valueOf(1.5f), Float.valueOf(2.5f), Float.valueOf(1.0f), Float.valueOf(2.0f), Float.valueOf(2.0f)), null, StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(-1.5f), null, 36))};
        preset35To75 = new Endpoint(decode9, decode10, decode11, decode12, decode13, decode14, decode15, list3, list4, decode16, MapUtils.mapOf(effectInfoArr2), true, 0L, 12288, 0);
        String decode17 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode18 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode19 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode20 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode21 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode22 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode23 = StringDecoders.decode(new byte[]{}, new byte[]{});
        List list5 = CollectionUtils.listOfAll(new String[]{});
        List list6 = CollectionUtils.listOfAll(new String[]{});
        String decode24 = StringDecoders.decode(new byte[]{}, new byte[]{});
        // Differs from the untagged presets in two Exemplar arguments: a decoded string is passed
        // where the others pass null, and the final number is 4 instead of 36.
        AppLabel[] effectInfoArr3 = {SnapshotIds.create(30, new Exemplar(InterpolationMode.LINEAR, CollectionUtils.listOfAll(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(18.0f), Float.valueOf(6.0f), Float.valueOf(-1.0f), Float.valueOf(1.0f), Float.valueOf(2.5f), Float.valueOf(4.5f), Float.valueOf(5.0f), Float.valueOf(3.0f)), null, StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(-3.0f), StringDecoders.decode(new byte[]{}, new byte[]{}), 4)), SnapshotIds.create(70, new Exemplar(InterpolationMode.LINEAR, CollectionUtils.listOfAll(Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(5.0f), Float.valueOf(2.0f), Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(1.5f), Float.valueOf(2.5f), Float.valueOf(3.0f), Float.valueOf(1.5f)), null, StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(-2.0f), StringDecoders.decode(new byte[]{}, new byte[]{}), 4))};
        taggedPreset30To70 = new Endpoint(decode17, decode18, decode19, decode20, decode21, decode22, decode23, list5, list6, decode24, MapUtils.mapOf(effectInfoArr3), true, 0L, 12288, 0);
        String decode25 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode26 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode27 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode28 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode29 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode30 = StringDecoders.decode(new byte[]{}, new byte[]{});
        String decode31 = StringDecoders.decode(new byte[]{}, new byte[]{});
        List list7 = CollectionUtils.listOfAll(new String[]{});
        List list8 = CollectionUtils.listOfAll(new String[]{});
        String decode32 = StringDecoders.decode(new byte[]{}, new byte[]{});
        // The only preset whose first two values are nonzero: 6 and 5 at level 30, falling to 4
        // and 3 at level 70. It shares levels 30 and 70 with the tagged preset but none of its
        // value lists.
        AppLabel[] effectInfoArr4 = {SnapshotIds.create(30, new Exemplar(InterpolationMode.LINEAR, CollectionUtils.listOfAll(Float.valueOf(6.0f), Float.valueOf(5.0f), Float.valueOf(3.5f), Float.valueOf(1.0f), Float.valueOf(0.0f), Float.valueOf(1.0f), Float.valueOf(2.0f), Float.valueOf(2.5f), Float.valueOf(3.5f), Float.valueOf(3.0f)), null, StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(-2.0f), null, 36)), SnapshotIds.create(70, new Exemplar(InterpolationMode.LINEAR, CollectionUtils.listOfAll(Float.valueOf(4.0f), Float.valueOf(3.0f), Float.valueOf(1.5f), Float.valueOf(0.0f), Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(1.0f), Float.valueOf(1.5f), Float.valueOf(2.0f), Float.valueOf(1.5f)), null, StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(-1.5f), null, 36))};
        preset30To70 = new Endpoint(decode25, decode26, decode27, decode28, decode29, decode30, decode31, list7, list8, decode32, MapUtils.mapOf(effectInfoArr4), true, 0L, 12288, 0);
        // Built last because it reads all four fields, which must already be assigned by this
        // point. The list keeps preset20To80 first, matching the default preset declared below the
        // block.
        all = CollectionUtils.listOfAll(new Endpoint[]{preset20To80, preset30To70, preset35To75, taggedPreset30To70});
    }

    /** The preset a session starts on: the first of {@link #all}. */
    public static final Endpoint presetA = preset20To80;
}
