/*
 * Keeps a binary min-heap of HeapNode objects in an array that grows on demand. Each node stores
 * its own index and owner, so removeAt can remove it from any position. The swap method keeps
 * those index fields in step with the array, and offer and removeAt restore the order by sifting
 * up and down. The size lives in a volatile int reached through a field updater, changed by
 * separate get and set calls.
 */
package app.ui;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap {
    // The size field is looked up by name here.
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    /**
     * Stays null until the first offer; slots at or beyond the size are null after a removal.
     */
    public HeapNode[] heap;

    /**
     * Moves the node at i toward the root while its parent compares greater. The parent of index i
     * is (i - 1) / 2, so 5 moves to 2 and then to 0.
     */
    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] heapNodeArr = this.heap;
            Checks.checkNotNull(heapNodeArr);
            int i2 = (i - 1) / 2;
            HeapNode heapNode = heapNodeArr[i2];
            Checks.checkNotNull(heapNode);
            HeapNode heapNode2 = heapNodeArr[i];
            Checks.checkNotNull(heapNode2);
            if (heapNode.compareTo(heapNode2) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.heap;
        Checks.checkNotNull(heapNodeArr);
        HeapNode heapNode = heapNodeArr[i2];
        Checks.checkNotNull(heapNode);
        HeapNode heapNode2 = heapNodeArr[i];
        Checks.checkNotNull(heapNode2);
        heapNodeArr[i] = heapNode;
        heapNodeArr[i2] = heapNode2;
        // Both nodes' index fields are updated, so removeAt can be called later with a node's
        // stored index.
        heapNode.index = i;
        heapNode2.index = i2;
    }

    public final void offer(HeapNode heapNode) {
        heapNode.setOwner(this);
        HeapNode[] heapNodeArr = this.heap;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        HeapNode[] heapNodeArrCopyOf = heapNodeArr;
        if (heapNodeArr == null) {
            // The first insert allocates 4 slots. When the array is full, the capacity doubles to
            // twice the current size, for example from 4 to 8.
            heapNodeArrCopyOf = new HeapNode[4];
            this.heap = heapNodeArrCopyOf;
        } else if (atomicIntegerFieldUpdater.get(this) >= heapNodeArr.length) {
            Object[] objCopyOf = Arrays.copyOf(heapNodeArr, atomicIntegerFieldUpdater.get(this) * 2);
            Checks.checkExpression(objCopyOf, "copyOf(...)");
            HeapNode[] heapNodeArr2 = (HeapNode[]) objCopyOf;
            this.heap = heapNodeArr2;
            heapNodeArrCopyOf = heapNodeArr2;
        }
        int i = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, i + 1);
        // The node goes into the first free slot and then rises to its place.
        heapNodeArrCopyOf[i] = heapNode;
        heapNode.index = i;
        siftUp(i);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] heapNodeArr = this.heap;
        Checks.checkNotNull(heapNodeArr);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = SIZE_UPDATER;
        // The size is decremented first, so from here on get(this) is the index of the last
        // element.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        reorder:
        if (i < atomicIntegerFieldUpdater.get(this)) {
            // Moves the last element into the hole at i. The removed node now sits at the last
            // index, where it is detached below.
            swap(i, atomicIntegerFieldUpdater.get(this));
            int i2 = (i - 1) / 2;
            if (i > 0) {
                HeapNode heapNode = heapNodeArr[i];
                Checks.checkNotNull(heapNode);
                HeapNode heapNode2 = heapNodeArr[i2];
                Checks.checkNotNull(heapNode2);
                // If the moved element is smaller than its parent, it can only rise, so the
                // downward pass is skipped.
                if (heapNode.compareTo(heapNode2) < 0) {
                    swap(i, i2);
                    siftUp(i2);
                    break reorder;
                }
            }
            while (true) {
                // The children of i are at 2i + 1 and 2i + 2. The right child is chosen only when
                // it is strictly smaller than the left, and the loop stops once the parent is no
                // larger than that child.
                int i3 = i * 2;
                int i4 = i3 + 1;
                if (i4 >= atomicIntegerFieldUpdater.get(this)) {
                    break;
                }
                HeapNode[] heapNodeArr2 = this.heap;
                Checks.checkNotNull(heapNodeArr2);
                int i5 = i3 + 2;
                if (i5 < atomicIntegerFieldUpdater.get(this)) {
                    HeapNode rightChild = heapNodeArr2[i5];
                    Checks.checkNotNull(rightChild);
                    HeapNode leftChild = heapNodeArr2[i4];
                    Checks.checkNotNull(leftChild);
                    if (rightChild.compareTo(leftChild) >= 0) {
                        i5 = i4;
                    }
                } else {
                    i5 = i4;
                }
                HeapNode heapNode3 = heapNodeArr2[i];
                Checks.checkNotNull(heapNode3);
                HeapNode heapNode4 = heapNodeArr2[i5];
                Checks.checkNotNull(heapNode4);
                if (heapNode3.compareTo(heapNode4) <= 0) {
                    break;
                }
                swap(i, i5);
                i = i5;
            }
        }
        HeapNode heapNode5 = heapNodeArr[atomicIntegerFieldUpdater.get(this)];
        Checks.checkNotNull(heapNode5);
        // Detaches the returned node by clearing its owner, setting its index to -1 and emptying
        // its slot.
        heapNode5.setOwner(null);
        heapNode5.index = -1;
        heapNodeArr[atomicIntegerFieldUpdater.get(this)] = null;
        return heapNode5;
    }
}
