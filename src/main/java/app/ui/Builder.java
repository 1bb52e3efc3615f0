package app.ui;

import java.util.ArrayList;

import a.Anchor;
import a.AnchorSearch;
import a.AbstractSlotWriter;

/**
 * The writer of a slot table (Compose's {@code SlotWriter}): groups of five ints (key, info,
 * parent anchor, size, data anchor) and their slots, each kept in a gap buffer, with the anchors
 * that mark groups. {@link AbstractSlotWriter} holds its state under the short names the recorded operations of
 * package {@code a} use; the fields below give the same state under the names the app's
 * operations ({@link BufferOp}s) read: {@code groups}/{@code data} the group array, {@code slots}
 * the slots, {@code count} the current group, {@code groupIndex}/{@code head} its parent,
 * {@code limit} the end of the parent, {@code currentSlot}/{@code cursor} the current slot.
 */
public class Builder extends AbstractSlotWriter {
    private static final int NODE_BIT = 0x40000000;
    private static final int OBJECT_KEY_BIT = 0x20000000;
    private static final int AUX_BIT = 0x10000000;
    private static final int NODE_COUNT_MASK = 0x03FFFFFF;
    private static final int PARENT_PIVOT = -2;

    public int[] groups;
    public int[] data;
    public Object[] slots;
    public int count;
    public int groupIndex;
    public int head;
    public int limit;
    public int insertCount;
    public int currentSlot;
    public int currentSlotEnd;
    public int cursor;
    /** The length of the group gap (its start is {@code Oo}). */
    public int groupGapLen;
    public int nodeCount;
    public boolean closed;

    private int publishedSlot;
    private final IntStack startStack = new IntStack();
    private final IntStack endStack = new IntStack();
    private final IntStack nodeCountStack = new IntStack();

    /** A writer over {@code groupsSize} groups and {@code slotsSize} slots (each array's rest is free). */
    public Builder(int[] groups, int groupsSize, Object[] slots, int slotsSize, ArrayList anchors) {
        O = groups;
        l = slots;
        I = anchors;
        Oo = groupsSize;
        groupGapLen = groups.length / 5 - groupsSize;
        Il = slotsSize;
        II = slots.length - slotsSize;
        ooo = groupsSize;
        lll = groupsSize;
        llI = -1;
        publish();
    }

    /** A writer of an empty table. */
    public Builder() {
        this(new int[0], 0, new Object[0], 0, new ArrayList());
    }

    // ---- the state under both sets of names -------------------------------------------------

    /** Takes the current slot a caller set under either name. */
    private void pull() {
        if (cursor != publishedSlot) {
            currentSlot = cursor;
        }
    }

    private void publish() {
        groups = O;
        data = O;
        slots = l;
        count = OOO;
        groupIndex = llI;
        head = llI;
        limit = lll;
        insertCount = ooO;
        cursor = currentSlot;
        publishedSlot = currentSlot;
    }

    // ---- addresses ---------------------------------------------------------------------------

    private int capacity() {
        return O.length / 5;
    }

    /** The number of groups. */
    @Override
    public int ooO() {
        return capacity() - groupGapLen;
    }

    /** The number of slots. */
    public int getEnd() {
        return l.length - II;
    }

    @Override
    public int Ooo(int index) {
        return index < Oo ? index : index + groupGapLen;
    }

    public int toPhysical(int index) {
        return Ooo(index);
    }

    public int groupIndexToAddress(int index) {
        return Ooo(index);
    }

    public int groupOf(int index) {
        return Ooo(index);
    }

    @Override
    public int Oo(int index) {
        return index < Il ? index : index + II;
    }

    public int slotIndex(int dataIndex) {
        return Oo(dataIndex);
    }

    @Override
    public int oO(int address, int[] groups) {
        if (address >= groups.length / 5) {
            return l.length - II;
        }
        int anchor = groups[address * 5 + 4];
        return anchor < 0 ? l.length - II + anchor + 1 : anchor;
    }

    /** The data index of the group at {@code address}. */
    public int startOf(int address, int[] groups) {
        return oO(address, groups);
    }

    public int endOf(int address, int[] groups) {
        return oO(address, groups);
    }

    /** The data index of the first slot of the group at {@code address}, past its node, key and aux. */
    public int slotIndex(int address, int[] groups) {
        if (address >= groups.length / 5) {
            return l.length - II;
        }
        return oO(address, groups) + Integer.bitCount(groups[address * 5 + 1] >> 28 & 7);
    }

    private int dataIndexOfGroup(int index) {
        return oO(Ooo(index), O);
    }

    private static int dataIndexToDataAnchor(int index, int gapStart, int gapLen, int capacity) {
        return AbstractSlotWriter.OO(index, gapStart, gapLen, capacity);
    }

    private int parentAnchorToIndex(int anchor) {
        return anchor > PARENT_PIVOT ? anchor : ooO() + anchor - PARENT_PIVOT;
    }

    private int parentIndexToAnchor(int index, int gapStart) {
        return index < gapStart ? index : -(ooO() - index - PARENT_PIVOT);
    }

    public int groupSize(int index) {
        return O[Ooo(index) * 5 + 3];
    }

    public int sizeOf(int index) {
        return groupSize(index);
    }

    public boolean isNode(int index) {
        return (O[Ooo(index) * 5 + 1] & NODE_BIT) != 0;
    }

    public boolean isStart(int index) {
        return isNode(index);
    }

    /** The node of group {@code index}, or null when it has none. */
    public Object node(int index) {
        int address = Ooo(index);
        return (O[address * 5 + 1] & NODE_BIT) != 0 ? l[Oo(oO(address, O))] : null;
    }

    public Object nodeOfGroup(int index) {
        return node(index);
    }

    /** The parent of group {@code index}. */
    public int parent(int index) {
        return parentAnchorToIndex(O[Ooo(index) * 5 + 2]);
    }

    public int parentOf(int index, int[] groups) {
        return parentAnchorToIndex(groups[Ooo(index) * 5 + 2]);
    }

    /** Whether {@code index} is in group {@code group} (after its start). */
    public boolean indexInGroup(int group, int index) {
        int end = group == llI ? lll : group + groupSize(group);
        return index > group && index < end;
    }

    /** Whether {@code index} is in the current parent. */
    public boolean indexInParent(int index) {
        return (index > llI && index < lll) || (llI == 0 && index == 0);
    }

    // ---- anchors -----------------------------------------------------------------------------

    @Override
    public int l(Anchor anchor) {
        int location = anchor.o;
        return location < 0 ? ooO() + location : location;
    }

    public int anchorIndex(Anchor anchor) {
        return l(anchor);
    }

    /** The group {@code position} marks (negative locations count from the end). */
    public int anchorIndex(SourcePosition position) {
        int location = position.location;
        return location < 0 ? ooO() + location : location;
    }

    public int findIndex(SourcePosition position) {
        return anchorIndex(position);
    }

    public int indexOf(SourcePosition position) {
        return anchorIndex(position);
    }

    public int lookup(SourcePosition position) {
        return anchorIndex(position);
    }

    /** The data index where group {@code index} and all its children end. */
    public int offsetOf(int index) {
        return oO(Ooo(index + groupSize(index)), O);
    }

    private void updateAnchors(int previousGapStart, int newGapStart) {
        int size = capacity() - groupGapLen;
        if (previousGapStart < newGapStart) {
            int index = AnchorSearch.O(I, previousGapStart, size);
            while (index < I.size()) {
                Anchor anchor = (Anchor) I.get(index);
                int location = anchor.o;
                if (location >= 0 || size + location >= newGapStart) {
                    break;
                }
                anchor.o = size + location;
                index++;
            }
        } else {
            int index = AnchorSearch.O(I, newGapStart, size);
            while (index < I.size()) {
                Anchor anchor = (Anchor) I.get(index);
                int location = anchor.o;
                if (location < 0) {
                    break;
                }
                anchor.o = -(size - location);
                index++;
            }
        }
    }

    @Override
    public boolean _oo(int start, int size) {
        int removeEnd = start + size;
        int index = AnchorSearch.O(I, removeEnd, ooO());
        if (index >= I.size()) {
            index--;
        }
        int removeAnchorEnd = 0;
        int removeAnchorStart = index + 1;
        while (index >= 0) {
            Anchor anchor = (Anchor) I.get(index);
            int location = l(anchor);
            if (location < start) {
                break;
            }
            if (location < removeEnd) {
                anchor.o = Integer.MIN_VALUE;
                removeAnchorStart = index;
                if (removeAnchorEnd == 0) {
                    removeAnchorEnd = index + 1;
                }
            }
            index--;
        }
        boolean removed = removeAnchorStart < removeAnchorEnd;
        if (removed) {
            I.subList(removeAnchorStart, removeAnchorEnd).clear();
        }
        return removed;
    }

    // ---- the gaps ----------------------------------------------------------------------------

    private void moveGroupGapTo(int index) {
        int gapLen = groupGapLen;
        int gapStart = Oo;
        if (gapStart != index) {
            if (!I.isEmpty()) {
                updateAnchors(gapStart, index);
            }
            if (gapLen > 0) {
                int address = index * 5;
                int physicalGapLen = gapLen * 5;
                int physicalGapStart = gapStart * 5;
                if (index < gapStart) {
                    System.arraycopy(O, address, O, address + physicalGapLen, physicalGapStart - address);
                } else {
                    System.arraycopy(O, physicalGapStart + physicalGapLen, O, physicalGapStart, address - physicalGapStart);
                }
            }
            int groupAddress = index < gapStart ? index + gapLen : gapStart;
            int capacity = capacity();
            while (groupAddress < capacity) {
                int oldAnchor = O[groupAddress * 5 + 2];
                int newAnchor = parentIndexToAnchor(parentAnchorToIndex(oldAnchor), index);
                if (newAnchor != oldAnchor) {
                    O[groupAddress * 5 + 2] = newAnchor;
                }
                groupAddress++;
                if (groupAddress == index) {
                    groupAddress += gapLen;
                }
            }
        }
        Oo = index;
    }

    private void moveSlotGapTo(int index, int group) {
        int gapLen = II;
        int gapStart = Il;
        if (gapStart != index) {
            if (index < gapStart) {
                System.arraycopy(l, index, l, index + gapLen, gapStart - index);
            } else {
                System.arraycopy(l, gapStart + gapLen, l, gapStart, index - gapStart);
            }
        }
        int owner = Math.min(group + 1, ooO());
        if (ooo != owner) {
            int capacity = l.length - gapLen;
            if (owner < ooo) {
                int address = Ooo(owner);
                int stop = Ooo(ooo);
                while (address < stop) {
                    int anchor = O[address * 5 + 4];
                    O[address * 5 + 4] = -(capacity - anchor + 1);
                    address++;
                    if (address == Oo) {
                        address += groupGapLen;
                    }
                }
            } else {
                int address = Ooo(ooo);
                int stop = Ooo(owner);
                while (address < stop) {
                    int anchor = O[address * 5 + 4];
                    O[address * 5 + 4] = capacity + anchor + 1;
                    address++;
                    if (address == Oo) {
                        address += groupGapLen;
                    }
                }
            }
            ooo = owner;
        }
        Il = index;
    }

    /** Opens room for {@code size} groups at the current group. */
    @Override
    public void lll(int size) {
        if (size <= 0) {
            return;
        }
        int currentGroup = OOO;
        moveGroupGapTo(currentGroup);
        int gapStart = Oo;
        int gapLen = groupGapLen;
        int oldCapacity = capacity();
        int oldSize = oldCapacity - gapLen;
        if (gapLen < size) {
            int newCapacity = Math.max(Math.max(oldCapacity * 2, oldSize + size), 32);
            int[] newGroups = new int[newCapacity * 5];
            int newGapLen = newCapacity - oldSize;
            System.arraycopy(O, 0, newGroups, 0, gapStart * 5);
            System.arraycopy(O, (gapStart + gapLen) * 5, newGroups, (gapStart + newGapLen) * 5, (oldCapacity - gapStart - gapLen) * 5);
            O = newGroups;
            gapLen = newGapLen;
        }
        if (lll >= gapStart) {
            lll += size;
        }
        Oo = gapStart + size;
        groupGapLen = gapLen - size;
        int index = oldSize > 0 ? dataIndexOfGroup(currentGroup + size) : 0;
        int anchor = dataIndexToDataAnchor(index, ooo < gapStart ? 0 : Il, II, l.length);
        for (int address = gapStart; address < gapStart + size; address++) {
            O[address * 5 + 4] = anchor;
        }
        if (ooo >= gapStart) {
            ooo += size;
        }
        publish();
    }

    /** Opens room for {@code size} slots at the current slot, owned by group {@code group}. */
    @Override
    public void llI(int size, int group) {
        pull();
        if (size <= 0) {
            return;
        }
        moveSlotGapTo(currentSlot, group);
        int gapStart = Il;
        int gapLen = II;
        if (gapLen < size) {
            int oldCapacity = l.length;
            int oldSize = oldCapacity - gapLen;
            int newCapacity = Math.max(Math.max(oldCapacity * 2, oldCapacity + size - gapLen), 32);
            Object[] newSlots = new Object[newCapacity];
            int newGapLen = newCapacity - oldSize;
            System.arraycopy(l, 0, newSlots, 0, gapStart);
            System.arraycopy(l, gapStart + gapLen, newSlots, gapStart + newGapLen, oldCapacity - gapStart - gapLen);
            l = newSlots;
            gapLen = newGapLen;
        }
        if (currentSlotEnd >= gapStart) {
            currentSlotEnd += size;
        }
        Il = gapStart + size;
        II = gapLen - size;
        publish();
    }

    public void insertSlots(int size, int group) {
        llI(size, group);
    }

    /** Removes {@code length} slots from {@code start}, owned by group {@code group}. */
    @Override
    public void _oO(int start, int length, int group) {
        pull();
        if (length > 0) {
            int gapLen = II;
            moveSlotGapTo(start + length, group);
            Il = start;
            II = gapLen + length;
            java.util.Arrays.fill(l, start, start + length, null);
            if (currentSlotEnd >= start) {
                currentSlotEnd -= length;
            }
        }
        publish();
    }

    public void removeSlots(int start, int length, int group) {
        _oO(start, length, group);
    }

    private boolean removeGroups(int start, int length) {
        if (length <= 0) {
            return false;
        }
        moveGroupGapTo(start);
        boolean removed = !I.isEmpty() && _oo(start, length);
        Oo = start;
        groupGapLen += length;
        if (ooo > start) {
            ooo = Math.max(start, ooo - length);
        }
        if (lll >= Oo) {
            lll -= length;
        }
        return removed;
    }

    /** Sets the parent anchors of the children of {@code parent} from {@code firstChild} up to {@code end}. */
    @Override
    public void II(int parent, int end, int firstChild) {
        int parentAnchor = parentIndexToAnchor(parent, Oo);
        int child = firstChild;
        while (child < end) {
            O[Ooo(child) * 5 + 2] = parentAnchor;
            int childEnd = child + O[Ooo(child) * 5 + 3];
            II(child, childEnd, child + 1);
            child = childEnd;
        }
    }

    // ---- moving through the groups -------------------------------------------------------

    private void saveCurrentGroupEnd() {
        endStack.push(capacity() - groupGapLen - lll);
    }

    private void restoreCurrentGroupEnd() {
        lll = capacity() - groupGapLen - endStack.pop();
    }

    /** Enters the current group (it must exist: no insert is open). */
    public void seek() {
        pull();
        if (ooO != 0) {
            Errors.fail("Key must be supplied when inserting");
        }
        nodeCountStack.push(nodeCount);
        startStack.push(llI);
        saveCurrentGroupEnd();
        int group = OOO;
        int address = Ooo(group);
        currentSlot = slotIndex(address, O);
        currentSlotEnd = oO(Ooo(group + 1), O);
        nodeCount = O[address * 5 + 1] & NODE_COUNT_MASK;
        llI = group;
        OOO = group + 1;
        lll = group + O[address * 5 + 3];
        publish();
    }

    public void startGroup() {
        seek();
    }

    /** Leaves the current parent group (the writer must be at its end); its node count. */
    public int endGroup() {
        pull();
        int group = llI;
        int address = Ooo(group);
        int newNodes = nodeCount;
        int newSize = OOO - group;
        boolean node = (O[address * 5 + 1] & NODE_BIT) != 0;
        int oldNodes = O[address * 5 + 1] & NODE_COUNT_MASK;
        int oldSize = O[address * 5 + 3];
        O[address * 5 + 3] = newSize;
        O[address * 5 + 1] = (O[address * 5 + 1] & ~NODE_COUNT_MASK) | newNodes;
        if (ooO > 0) {
            nodeCount = nodeCountStack.pop() + (node ? 1 : newNodes);
            llI = parent(group);
        } else {
            if (OOO != lll) {
                Errors.fail("Expected to be at the end of a group");
            }
            int newParent = startStack.pop();
            restoreCurrentGroupEnd();
            llI = newParent;
            int groupParent = parent(group);
            nodeCount = nodeCountStack.pop();
            if (groupParent == newParent) {
                nodeCount += node ? 0 : newNodes - oldNodes;
            } else {
                int delta = node ? 0 : newNodes - oldNodes;
                int sizeDelta = newSize - oldSize;
                int current = groupParent;
                while ((delta != 0 || sizeDelta != 0) && current != newParent && (current >= 0 || current == groupParent)) {
                    int currentAddress = Ooo(current);
                    O[currentAddress * 5 + 3] += sizeDelta;
                    int count = (O[currentAddress * 5 + 1] & NODE_COUNT_MASK) + delta;
                    O[currentAddress * 5 + 1] = (O[currentAddress * 5 + 1] & ~NODE_COUNT_MASK) | count;
                    if ((O[currentAddress * 5 + 1] & NODE_BIT) != 0) {
                        delta = 0;
                    }
                    current = parent(current);
                }
                nodeCount += delta;
            }
        }
        publish();
        return newNodes;
    }

    /** Skips the current group; the nodes it holds. */
    public int skipGroup() {
        pull();
        int address = Ooo(OOO);
        int next = OOO + O[address * 5 + 3];
        OOO = next;
        currentSlot = oO(Ooo(next), O);
        publish();
        return (O[address * 5 + 1] & NODE_BIT) != 0 ? 1 : O[address * 5 + 1] & NODE_COUNT_MASK;
    }

    /** Moves to the end of the current parent group. */
    public void skipToGroupEnd() {
        int next = lll;
        OOO = next;
        currentSlot = oO(Ooo(next), O);
        publish();
    }

    /** Moves the current group {@code amount} groups on, within the parent. */
    public void advance(int amount) {
        pull();
        if (amount < 0) {
            Errors.fail("Cannot seek backwards");
        }
        if (ooO > 0) {
            Errors.fail("Cannot call seek() while inserting");
        }
        if (amount == 0) {
            return;
        }
        int index = OOO + amount;
        if (index < llI || index > lll) {
            Errors.fail("Cannot seek outside the current group (" + llI + "-" + lll + ")");
        }
        OOO = index;
        int slot = oO(Ooo(index), O);
        currentSlot = slot;
        currentSlotEnd = slot;
        publish();
    }

    /** Makes group {@code index} (in the parent) the started parent, keeping the position. */
    public void append(int index) {
        pull();
        if (ooO > 0) {
            Errors.fail("Cannot call ensureStarted() while inserting");
        }
        if (llI != index) {
            if (index < llI || index >= lll) {
                Errors.fail("Started group at " + index + " must be a subgroup of the group at " + llI);
            }
            int oldCurrent = OOO;
            int oldSlot = currentSlot;
            int oldSlotEnd = currentSlotEnd;
            OOO = index;
            seek();
            OOO = oldCurrent;
            currentSlot = oldSlot;
            currentSlotEnd = oldSlotEnd;
            publish();
        }
    }

    // ---- inserting ---------------------------------------------------------------------------

    public void beginInsert() {
        if (ooO++ == 0) {
            saveCurrentGroupEnd();
        }
        publish();
    }

    public void start() {
        beginInsert();
    }

    public void endInsert() {
        if (ooO <= 0) {
            Errors.fail("Unbalanced begin/end insert");
        }
        if (--ooO == 0) {
            restoreCurrentGroupEnd();
        }
        publish();
    }

    public void end() {
        endInsert();
    }

    /** Moves group {@code index} of {@code table} (with its slots and anchors) to the current group. */
    public void moveFrom(SlotTableData table, int index) {
        pull();
        if (ooO <= 0) {
            Errors.fail("Check failed");
        }
        Builder from = table.openWriter();
        try {
            moveGroup(from, index, this);
            from.close(true);
        } catch (RuntimeException | Error e) {
            from.close(false);
            throw e;
        }
    }

    /** {@link #moveFrom} of the table {@code nodeState} (a {@link SlotTableData}). */
    public void append(Object nodeState, int index) {
        moveFrom((SlotTableData) nodeState, index);
    }

    private static void moveGroup(Builder from, int fromIndex, Builder to) {
        int groupsToMove = from.groupSize(fromIndex);
        int sourceGroupsEnd = fromIndex + groupsToMove;
        int sourceSlotsStart = from.dataIndexOfGroup(fromIndex);
        int sourceSlotsEnd = from.dataIndexOfGroup(sourceGroupsEnd);
        int slotsToMove = sourceSlotsEnd - sourceSlotsStart;
        to.lll(groupsToMove);
        to.llI(slotsToMove, to.OOO);
        if (from.Oo < sourceGroupsEnd) {
            from.moveGroupGapTo(sourceGroupsEnd);
        }
        if (from.Il < sourceSlotsEnd) {
            from.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd);
        }
        int[] groups = to.O;
        int currentGroup = to.OOO;
        System.arraycopy(from.O, fromIndex * 5, groups, currentGroup * 5, groupsToMove * 5);
        Object[] slots = to.l;
        int currentSlot = to.currentSlot;
        System.arraycopy(from.l, sourceSlotsStart, slots, currentSlot, slotsToMove);
        groups[currentGroup * 5 + 2] = to.llI;
        int parentDelta = currentGroup - fromIndex;
        int moveEnd = currentGroup + groupsToMove;
        int dataIndexDelta = currentSlot - to.oO(currentGroup, groups);
        int owner = to.ooo;
        for (int address = currentGroup; address < moveEnd; address++) {
            if (address != currentGroup) {
                groups[address * 5 + 2] += parentDelta;
            }
            int newDataIndex = to.oO(address, groups) + dataIndexDelta;
            groups[address * 5 + 4] = dataIndexToDataAnchor(newDataIndex, owner < address ? 0 : to.Il, to.II, slots.length);
            if (address == owner) {
                owner++;
            }
        }
        to.ooo = owner;
        int startAnchors = AnchorSearch.O(from.I, fromIndex, from.ooO());
        int endAnchors = AnchorSearch.O(from.I, sourceGroupsEnd, from.ooO());
        if (startAnchors < endAnchors) {
            ArrayList moved = new ArrayList(endAnchors - startAnchors);
            for (int i = startAnchors; i < endAnchors; i++) {
                Anchor anchor = (Anchor) from.I.get(i);
                anchor.o += parentDelta;
                moved.add(anchor);
            }
            to.I.addAll(AnchorSearch.O(to.I, to.OOO, to.ooO()), moved);
            from.I.subList(startAnchors, endAnchors).clear();
        }
        boolean anchorsRemoved = from.removeGroups(fromIndex, groupsToMove);
        from._oO(sourceSlotsStart, slotsToMove, fromIndex - 1);
        if (anchorsRemoved) {
            Errors.fail("Unexpectedly removed anchors");
        }
        to.nodeCount += (groups[currentGroup * 5 + 1] & NODE_BIT) != 0 ? 1 : groups[currentGroup * 5 + 1] & NODE_COUNT_MASK;
        to.OOO = currentGroup + groupsToMove;
        to.currentSlot = currentSlot + slotsToMove;
        to.publish();
        from.publish();
    }

    // ---- removing ----------------------------------------------------------------------------

    /** Removes the current group and its slots; whether anchors were removed with it. */
    public boolean removeGroup() {
        pull();
        if (ooO != 0) {
            Errors.fail("Cannot remove group while inserting");
        }
        int oldGroup = OOO;
        int oldSlot = currentSlot;
        int dataStart = dataIndexOfGroup(oldGroup);
        int nodes = skipGroup();
        boolean removed = removeGroups(oldGroup, OOO - oldGroup);
        _oO(dataStart, currentSlot - dataStart, oldGroup - 1);
        OOO = oldGroup;
        currentSlot = oldSlot;
        nodeCount -= nodes;
        publish();
        return removed;
    }

    /**
     * Removes the current group, telling {@code rememberManager} of each remembered object that
     * leaves with it and releasing its recompose scopes.
     */
    public void removeCurrentGroup(RememberEventDispatcher rememberManager) {
        pull();
        int group = OOO;
        int start = dataIndexOfGroup(group);
        int end = dataIndexOfGroup(group + groupSize(group));
        int size = getEnd();
        for (int index = start; index < end; index++) {
            Object slot = l[Oo(index)];
            if (slot instanceof RememberObserverSlot) {
                RememberObserverSlot remembered = (RememberObserverSlot) slot;
                int anchorIndex = -1;
                int anchorDistance = -1;
                if (remembered.anchor != null && remembered.anchor.isSet()) {
                    anchorIndex = anchorIndex(remembered.anchor);
                    anchorDistance = size - offsetOf(anchorIndex);
                }
                rememberManager.invoke(remembered, size - index, anchorIndex, anchorDistance);
            } else if (slot instanceof ComposeScope) {
                ((ComposeScope) slot).invalidate();
            }
        }
        removeGroup();
    }

    /** Ends writing: with {@code normal}, both gaps move to the end of their arrays. */
    public void close(boolean normal) {
        closed = true;
        if (normal && startStack.isEmpty()) {
            moveGroupGapTo(ooO());
            moveSlotGapTo(l.length - II, Oo);
            java.util.Arrays.fill(l, Il, Il + II, null);
        }
        publish();
    }

    /** A growable stack of ints. */
    private static final class IntStack {
        private int[] values = new int[10];
        private int size;

        void push(int value) {
            if (size == values.length) {
                values = java.util.Arrays.copyOf(values, size * 2);
            }
            values[size++] = value;
        }

        int pop() {
            return values[--size];
        }

        boolean isEmpty() {
            return size == 0;
        }
    }
}
