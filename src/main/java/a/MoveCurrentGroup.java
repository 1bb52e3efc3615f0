/*
 * Moves the sibling group that lies a given number of groups after the writer's current group so
 * it sits at the current position, together with its slot data and anchors. The step count is read
 * from the operation arguments. Sibling hops use each group's size, which is stored at field 3 of
 * its five-int record. The writer opens room, copies the records and slots in, rebases the data
 * anchors and position anchors, then deletes the old copies and fixes the parent. Any of this runs
 * only outside an insert and for a positive count.
 */
package a;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

/**
 * Moves the current group past the given number of following sibling groups, together with its slots and anchors.
 */
public final class MoveCurrentGroup extends SlotTableOperation {
    /**
     * Shared instance taking one int argument, the step count read at index 0, and no object
     * arguments.
     */
    public static final MoveCurrentGroup l = new MoveCurrentGroup(1, 0, 2);

    @Override
    public final void o(OperationArgs arguments, TreeApplier applier, AbstractSlotWriter writer, RememberManager listener) {
        int offset = arguments.I(0);
        if (writer.ooO != 0) {
            ComposeRuntimeError.l("Cannot move a group while inserting");
        }
        if (!(offset >= 0)) {
            ComposeRuntimeError.l("Parameter offset is out of bounds");
        }
        if (offset != 0) {
            int current = writer.OOO;
            int parent = writer.llI;
            int parentEnd = writer.lll;
            int destination = current;
            // Each hop adds the size of the group at destination, which reaches the next sibling.
            // For example, with current at 10 and size 3, a step count of 1 gives a destination of
            // 13. Going past the parent's end fails.
            for (; offset > 0; offset--) {
                destination += writer.O[writer.Ooo(destination) * 5 + 3];
                if (destination > parentEnd) {
                    ComposeRuntimeError.l("Parameter offset is out of bounds");
                }
            }
            int groupSize = writer.O[writer.Ooo(destination) * 5 + 3];
            int[] groups = writer.O;
            int currentData = writer.oO(writer.Ooo(writer.OOO), groups);
            int[] destinationGroups = writer.O;
            int destinationData = writer.oO(writer.Ooo(destination), destinationGroups);
            int[] endGroups = writer.O;
            // With a moved group of size 2 at 13, moveEnd is 15. The copy below reads the moved
            // records at moveEnd, so they are expected at their old position plus groupSize once
            // llI and lll have run.
            int moveEnd = destination + groupSize;
            int moveEndData = writer.oO(writer.Ooo(moveEnd), endGroups);
            int dataLength = moveEndData - destinationData;
            writer.llI(dataLength, Math.max(writer.OOO - 1, 0));
            writer.lll(groupSize);
            int[] movedGroups = writer.O;
            int moveStart = writer.Ooo(moveEnd) * 5;
            ArraysKt.copyInto(movedGroups, movedGroups, writer.Ooo(current) * 5, moveStart, groupSize * 5 + moveStart);
            // Slots are copied only when the moved group owns any, and they too are read
            // dataLength further on.
            if (dataLength > 0) {
                Object[] slots = writer.l;
                int sourceStart = writer.Oo(destinationData + dataLength);
                System.arraycopy(slots, sourceStart, slots, currentData, writer.Oo(moveEndData + dataLength) - sourceStart);
            }
            int dataStart = destinationData + dataLength;
            int dataOffset = dataStart - currentData;
            int slotsGapStart = writer.Il;
            int slotsGapLength = writer.II;
            int slotsCapacity = writer.l.length;
            int gapOwner = writer.ooo;
            int currentEnd = current + groupSize;
            // The copied records still carry their source data anchors, so each is shifted back by
            // dataOffset and re-encoded against the slot gap.
            for (int group = current; group < currentEnd; group++) {
                int address = writer.Ooo(group);
                movedGroups[address * 5 + 4] = AbstractSlotWriter.OO(AbstractSlotWriter.OO(writer.oO(address, movedGroups) - dataOffset, gapOwner < address ? 0 : slotsGapStart, slotsGapLength, slotsCapacity), writer.Il, writer.II,
                        writer.l.length);
            }
            int movedEnd = moveEnd + groupSize;
            int size = writer.ooO();
            int anchorIndex = AnchorSearch.O(writer.I, moveEnd, size);
            ArrayList movedAnchors = new ArrayList<>();
            if (anchorIndex >= 0) {
                while (anchorIndex < writer.I.size()) {
                    Anchor anchor = (Anchor) writer.I.get(anchorIndex);
                    int location = writer.l(anchor);
                    // Anchors are kept sorted, so collection stops at the first anchor outside the
                    // moved range [moveEnd, movedEnd).
                    if (location < moveEnd || location >= movedEnd) {
                        break;
                    }
                    movedAnchors.add(anchor);
                    writer.I.remove(anchorIndex);
                }
            }
            // delta is negative. In the example it is 10 - 15 = -5, which moves anchors at 15 and
            // 16 to 10 and 11. Locations at or past writer.Oo are stored as a negative distance
            // from the end.
            int delta = current - moveEnd;
            int count = movedAnchors.size();
            for (int index = 0; index < count; index++) {
                Anchor anchor = (Anchor) movedAnchors.get(index);
                int newLocation = writer.l(anchor) + delta;
                if (newLocation >= writer.Oo) {
                    anchor.o = -(size - newLocation);
                } else {
                    anchor.o = newLocation;
                }
                int insertAt = AnchorSearch.O(writer.I, newLocation, size);
                writer.I.add(insertAt, anchor);
            }
            // The anchors of the old copy were already taken out, so this removal reporting any is
            // treated as an error.
            if (writer._oo(moveEnd, groupSize)) {
                ComposeRuntimeError.l("Unexpectedly removed anchors");
            }
            writer.II(parent, writer.lll, current);
            // The old slot range at dataStart is deleted last and is attributed to the group just
            // before moveEnd.
            if (dataLength > 0) {
                moveEnd--;
                writer._oO(dataStart, dataLength, moveEnd);
            }
        }
    }

    public MoveCurrentGroup(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }
}
