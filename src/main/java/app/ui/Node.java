package app.ui;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * One segment of a lock-free task queue (kotlinx's {@code LockFreeTaskQueueCore}): a ring of
 * {@link #capacity} slots with its head, tail and frozen/closed bits in one atomic state. A full
 * segment freezes and its content moves to a {@link #next} one twice as large.
 */
public final class Node {
    public static final int CAPACITY_BITS = 30;
    public static final int MAX_CAPACITY_MASK = (1 << CAPACITY_BITS) - 1;
    public static final long HEAD_MASK = MAX_CAPACITY_MASK;
    public static final int TAIL_SHIFT = CAPACITY_BITS;
    public static final long TAIL_MASK = ((long) MAX_CAPACITY_MASK) << TAIL_SHIFT;
    public static final long FROZEN_MASK = 1L << (TAIL_SHIFT + CAPACITY_BITS);
    public static final long CLOSED_MASK = FROZEN_MASK << 1;
    public static final int MIN_ADD_SPIN_CAPACITY = 1024;
    public static final int ADD_SUCCESS = 0;
    public static final int ADD_FROZEN = 1;
    public static final int ADD_CLOSED = 2;
    /** What {@link #removeFirstOrNull} returns from a frozen segment: look in the next one. */
    public static final Object REMOVED = new Object() {
        @Override
        public String toString() {
            return "REMOVE_FROZEN";
        }
    };
    public static final AtomicLongFieldUpdater<Node> stateUpdater = AtomicLongFieldUpdater.newUpdater(Node.class, "_state");
    private static final AtomicReferenceFieldUpdater<Node, Node> nextUpdater = AtomicReferenceFieldUpdater.newUpdater(Node.class, Node.class, "_next");

    public final int capacity;
    public final boolean singleConsumer;
    private final int mask;
    private final AtomicReferenceArray<Object> array;
    private volatile long _state;
    private volatile Node _next;

    public Node(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.mask = capacity - 1;
        this.array = new AtomicReferenceArray<>(capacity);
    }

    /** A slot whose element was not yet written when its segment was copied. */
    static final class Placeholder {
        final int index;

        Placeholder(int index) {
            this.index = index;
        }
    }

    private static int head(long state) {
        return (int) (state & HEAD_MASK);
    }

    private static int tail(long state) {
        return (int) ((state & TAIL_MASK) >> TAIL_SHIFT);
    }

    private static long updateHead(long state, int newHead) {
        return (state & ~HEAD_MASK) | newHead;
    }

    private static long updateTail(long state, int newTail) {
        return (state & ~TAIL_MASK) | ((long) newTail << TAIL_SHIFT);
    }

    public boolean isEmpty() {
        long state = _state;
        return head(state) == tail(state);
    }

    /** Closes the segment to adds; false when it is frozen (close the next one). */
    public boolean close() {
        while (true) {
            long state = _state;
            if ((state & CLOSED_MASK) != 0L) {
                return true;
            }
            if ((state & FROZEN_MASK) != 0L) {
                return false;
            }
            if (stateUpdater.compareAndSet(this, state, state | CLOSED_MASK)) {
                return true;
            }
        }
    }

    /** Adds {@code element} at the tail: {@link #ADD_SUCCESS}, or {@link #ADD_FROZEN} / {@link #ADD_CLOSED} when it can't. */
    public int addLast(Object element) {
        while (true) {
            long state = _state;
            if ((state & (FROZEN_MASK | CLOSED_MASK)) != 0L) {
                return (state & CLOSED_MASK) != 0L ? ADD_CLOSED : ADD_FROZEN;
            }
            int head = head(state), tail = tail(state);
            if (((tail + 2) & mask) == (head & mask)) {
                return ADD_FROZEN;
            }
            if (!singleConsumer && array.get(tail & mask) != null) {
                if (capacity < MIN_ADD_SPIN_CAPACITY || ((tail - head) & MAX_CAPACITY_MASK) > (capacity >> 1)) {
                    return ADD_FROZEN;
                }
                continue;
            }
            int newTail = (tail + 1) & MAX_CAPACITY_MASK;
            if (stateUpdater.compareAndSet(this, state, updateTail(state, newTail))) {
                array.set(tail & mask, element);
                Node current = this;
                while ((current._state & FROZEN_MASK) != 0L) {
                    current = current.next().fillPlaceholder(tail, element);
                    if (current == null) {
                        break;
                    }
                }
                return ADD_SUCCESS;
            }
        }
    }

    private Node fillPlaceholder(int index, Object element) {
        Object old = array.get(index & mask);
        if (old instanceof Placeholder && ((Placeholder) old).index == index) {
            array.set(index & mask, element);
            return this;
        }
        return null;
    }

    /** Takes the element at the head, null when empty, or {@link #REMOVED} when the segment is frozen. */
    public Object removeFirstOrNull() {
        while (true) {
            long state = _state;
            if ((state & FROZEN_MASK) != 0L) {
                return REMOVED;
            }
            int head = head(state), tail = tail(state);
            if ((tail & mask) == (head & mask)) {
                return null;
            }
            Object element = array.get(head & mask);
            if (element == null) {
                if (singleConsumer) {
                    return null;
                }
                continue;
            }
            if (element instanceof Placeholder) {
                return null;
            }
            int newHead = (head + 1) & MAX_CAPACITY_MASK;
            if (stateUpdater.compareAndSet(this, state, updateHead(state, newHead))) {
                array.set(head & mask, null);
                return element;
            }
            if (!singleConsumer) {
                continue;
            }
            Node current = this;
            while (true) {
                current = current.removeSlowPath(head, newHead);
                if (current == null) {
                    return element;
                }
            }
        }
    }

    private Node removeSlowPath(int oldHead, int newHead) {
        while (true) {
            long state = _state;
            int head = head(state);
            if ((state & FROZEN_MASK) != 0L) {
                return next();
            }
            if (stateUpdater.compareAndSet(this, state, updateHead(state, newHead))) {
                array.set(head & mask, null);
                return null;
            }
        }
    }

    /** The segment that follows this one once frozen (made on first call). */
    public Node next() {
        return allocateOrGetNextCopy(markFrozen());
    }

    private long markFrozen() {
        while (true) {
            long state = _state;
            if ((state & FROZEN_MASK) != 0L) {
                return state;
            }
            long frozen = state | FROZEN_MASK;
            if (stateUpdater.compareAndSet(this, state, frozen)) {
                return frozen;
            }
        }
    }

    private Node allocateOrGetNextCopy(long state) {
        while (true) {
            Node next = _next;
            if (next != null) {
                return next;
            }
            nextUpdater.compareAndSet(this, null, allocateNextCopy(state));
        }
    }

    private Node allocateNextCopy(long state) {
        Node next = new Node(capacity * 2, singleConsumer);
        int head = head(state), tail = tail(state);
        for (int index = head; (index & mask) != (tail & mask); index++) {
            Object value = array.get(index & mask);
            next.array.set(index & next.mask, value != null ? value : new Placeholder(index));
        }
        next._state = state & ~FROZEN_MASK;
        return next;
    }
}
