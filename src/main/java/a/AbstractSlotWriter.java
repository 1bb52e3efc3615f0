package a;

import java.util.ArrayList;

/**
 * The writer of a slot table (a gap buffer of groups, five ints each, and of their slots) under
 * the short names the recorded operations use; the slot table's writer implements its steps.
 */
public abstract class AbstractSlotWriter {
    /** The groups: key, info, parent anchor, size, data anchor (five ints a group). */
    public int[] O;
    /** The slots. */
    public Object[] l;
    /** The anchors, sorted by location. */
    public ArrayList I;
    /** How many inserts are open. */
    public int ooO;
    /** The current group, its parent, and the end of the parent. */
    public int OOO;
    public int llI;
    public int lll;
    /** The start of the group gap. */
    public int Oo;
    /** The slot gap: start, length, and the group that owns it. */
    public int Il;
    public int II;
    public int ooo;

    /** The address of group {@code index} (past the group gap). */
    public abstract int Ooo(int index);

    /** The data index of the group at {@code address}. */
    public abstract int oO(int address, int[] groups);

    /** Opens room for {@code size} slots before the data of group {@code group}. */
    public abstract void llI(int size, int group);

    /** Opens room for {@code size} groups at the current group. */
    public abstract void lll(int size);

    /** The address of data index {@code index} (past the slot gap). */
    public abstract int Oo(int index);

    /** The number of groups. */
    public abstract int ooO();

    /** The location of {@code anchor}. */
    public abstract int l(Anchor anchor);

    /** Removes the anchors of {@code size} groups from {@code start}; whether any were. */
    public abstract boolean _oo(int start, int size);

    /** Sets the parent anchors of the children of {@code parent} from {@code firstChild} to {@code end}. */
    public abstract void II(int parent, int end, int firstChild);

    /** Removes {@code length} slots from {@code start}, owned by group {@code group}. */
    public abstract void _oO(int start, int length, int group);

    /** The anchor of data index {@code index}: before the slot gap as is, after it from the end. */
    public static int OO(int index, int gapStart, int gapLength, int capacity) {
        return index > gapStart ? -(capacity - gapLength - index + 1) : index;
    }
}
