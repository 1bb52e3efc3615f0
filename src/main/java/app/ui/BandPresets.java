/*
 * Builds a fixed, sorted list of ten LayerItem values and exposes it through the static PRESETS
 * field. The JVM runs the static block once, when the class is first initialized. The block makes
 * each item from decoded text arguments and one number, and puts all ten in an array. It then
 * passes the array to ListBuilders.listOf and sorts what that returns with a ComparatorKey. The
 * class is abstract and has no instance members, so callers only read PRESETS, and nothing in the
 * class changes it after the block ends.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import java.util.List;

/** Built-in presets, sorted once when the class loads. */
public abstract class BandPresets {

    /**
     * Declared as a raw List and assigned exactly once, in the static block; its final order comes
     * from the sort, not from the order in which items are built or stored in the array.
     */
    public static final List PRESETS;

    static {
        // Sized for exactly ten items: slot 0 is filled at once and slots 1 to 9 at the end of the
        // block. Adding an item means enlarging the array and adding an assignment; otherwise an
        // unset slot stays null and goes into the list and the sort.
        LayerItem[] fks = new LayerItem[10];
        // Each LayerItem takes two decoded strings, a double, then five more text values. The
        // numbers differ per item, and some repeat, such as 3.8 for the fifth and sixth items and
        // 10.0 for the third and eighth.
        fks[0] = new LayerItem(
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                3.0,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{})
        );

        LayerItem fk = new LayerItem(
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                6.6,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{})
        );

        LayerItem fk1 = new LayerItem(
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                10.0,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{})
        );

        LayerItem fk2 = new LayerItem(
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                16.6,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{})
        );

        LayerItem fk3 = new LayerItem(
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                3.8,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{})
        );

        LayerItem fk4 = new LayerItem(
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                3.8,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{})
        );

        LayerItem fk5 = new LayerItem(
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                5.0,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{})
        );

        LayerItem fk6 = new LayerItem(
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                10.0,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{})
        );

        // This item and the next one pass literal strings for their last two text arguments
        // instead of decoded values, unlike the first eight items.
        LayerItem fk7 = new LayerItem(
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                5.0,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                "",
                ""
        );

        LayerItem fk8 = new LayerItem(
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                3.0,
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                StringDecoders.decode(new byte[]{}, new byte[]{}),
                "",
                ""
        );

        // Slots follow construction order, with fk in slot 1 and fk8 in slot 9, so fks holds the
        // ten items in the order they were built above.
        fks[1] = fk;
        fks[2] = fk1;
        fks[3] = fk2;
        fks[4] = fk3;
        fks[5] = fk4;
        fks[6] = fk5;
        fks[7] = fk6;
        fks[8] = fk7;
        fks[9] = fk8;

        // Sorting happens once, here; sortedWith returns a new list and is stable, so items the
        // comparator ranks as equal keep their array order, and the assignments above matter only
        // for such ties.
        PRESETS = CollectionsKt.sortedWith(
                ListBuilders.listOf(fks),
                new ComparatorKey(12));
    }
}
