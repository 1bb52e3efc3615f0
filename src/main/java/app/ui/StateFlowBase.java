package app.ui;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A hot flow that broadcasts each emitted value to all its collectors, replaying the last
 * {@code replay} values to new ones (kotlinx's SharedFlowImpl). Values sit in a ring buffer from
 * the slowest collector's index on; when the buffer is full an emitter suspends, or the oldest or
 * newest value is dropped, as the overflow policy says. Each collector holds a slot: the index of
 * the next value it takes and, while it waits, its suspension.
 */
public class StateFlowBase extends SlotOwner implements CollectableFlow {
    private static final Object NO_VALUE = new Object();

    public final int replay;
    public final int bufferCapacity;
    public final OverflowPolicy onBufferOverflow;
    public Object[] buffer;
    /** The replay index: the first value a new collector gets. */
    public long head;
    /** The index of the slowest collector (the end of the buffer when there is none). */
    public long minCollectorIndex;
    /** How many values the buffer holds. */
    public int tailIndex;
    private final List<TimedSlotReservation> slots = new ArrayList<>();
    private final ArrayDeque<Emitter> emitters = new ArrayDeque<>();

    public StateFlowBase(int replay, int bufferCapacity, OverflowPolicy onBufferOverflow) {
        this.replay = replay;
        this.bufferCapacity = bufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** The index of the first value still in the buffer. */
    public final long getReplayIndex() {
        return Math.min(this.minCollectorIndex, this.head);
    }

    private long bufferEndIndex() {
        return getReplayIndex() + this.tailIndex;
    }

    /** The end of what collectors can take: a flow without a buffer also hands over its first waiting emitter's value. */
    private long takeEndIndex() {
        return bufferEndIndex() + (this.bufferCapacity == 0 && !this.emitters.isEmpty() ? 1 : 0);
    }

    private Object valueAt(long index) {
        return this.buffer[(int) index & (this.buffer.length - 1)];
    }

    private void setValueAt(long index, Object value) {
        this.buffer[(int) index & (this.buffer.length - 1)] = value;
    }

    public final synchronized List getReplayCache() {
        int size = (int) (bufferEndIndex() - this.head);
        List result = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            result.add(valueAt(this.head + i));
        }
        return result;
    }

    public final synchronized int getSubscriptionCount() {
        return this.slots.size();
    }

    // ---- emitting ----

    /** Emits without suspending; false when the value would have to wait for room. */
    public final boolean tryEmit(Object value) {
        ResultSink[] resumes;
        synchronized (this) {
            if (!tryEmitLocked(value)) {
                return false;
            }
            resumes = takeWaitingCollectorsLocked();
        }
        resumeAll(resumes);
        return true;
    }

    /** Emits, suspending while the buffer is full and the policy says so. */
    public final Object emit(Object value, Continuation continuation) {
        if (tryEmit(value)) {
            return Unit.INSTANCE;
        }
        Trigger trigger = new Trigger(1, Trigger.intercept(continuation));
        trigger.initCancellability();
        Emitter emitter = new Emitter(value, trigger);
        ResultSink[] resumes = null;
        synchronized (this) {
            if (tryEmitLocked(value)) {
                resumes = takeWaitingCollectorsLocked();
                trigger.resumeWith(Unit.INSTANCE);
            } else {
                this.emitters.addLast(emitter);
                resumes = takeWaitingCollectorsLocked();
            }
        }
        resumeAll(resumes);
        trigger.invokeOnCancellation(cause -> {
            synchronized (this) {
                this.emitters.remove(emitter);
            }
            return Unit.INSTANCE;
        });
        Object result = trigger.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    private boolean tryEmitLocked(Object value) {
        if (this.slots.isEmpty()) {
            if (this.replay == 0) {
                return true;
            }
            enqueueLocked(value);
            if (this.tailIndex > this.replay) {
                dropOldestLocked();
            }
            this.minCollectorIndex = this.head + this.tailIndex;
            return true;
        }
        if (this.tailIndex >= this.bufferCapacity && this.minCollectorIndex <= this.head) {
            switch (this.onBufferOverflow) {
                case SUSPEND:
                    return false;
                case DROP_LATEST:
                    return true;
                default:
                    break;
            }
        }
        enqueueLocked(value);
        if (this.tailIndex > this.bufferCapacity) {
            dropOldestLocked();
        }
        long replaySize = bufferEndIndex() - this.head;
        if (replaySize > this.replay) {
            updateBufferLocked(this.head + 1, this.minCollectorIndex);
        }
        return true;
    }

    private void enqueueLocked(Object value) {
        int size = this.tailIndex;
        if (this.buffer == null) {
            this.buffer = new Object[2];
        } else if (size >= this.buffer.length) {
            Object[] grown = new Object[this.buffer.length * 2];
            long start = getReplayIndex();
            for (int i = 0; i < size; i++) {
                grown[(int) (start + i) & (grown.length - 1)] = valueAt(start + i);
            }
            this.buffer = grown;
        }
        setValueAt(getReplayIndex() + size, value);
        this.tailIndex = size + 1;
    }

    private void dropOldestLocked() {
        long start = getReplayIndex();
        setValueAt(start, null);
        this.tailIndex--;
        long newHead = start + 1;
        if (this.head < newHead) {
            this.head = newHead;
        }
        if (this.minCollectorIndex < newHead) {
            for (TimedSlotReservation slot : this.slots) {
                if (slot.reservedTime >= 0 && slot.reservedTime < newHead) {
                    slot.reservedTime = newHead;
                }
            }
            this.minCollectorIndex = newHead;
        }
    }

    private void updateBufferLocked(long newReplayIndex, long newMinCollectorIndex) {
        long newHead = Math.min(newMinCollectorIndex, newReplayIndex);
        for (long index = getReplayIndex(); index < newHead; index++) {
            setValueAt(index, null);
            this.tailIndex--;
        }
        this.head = newReplayIndex;
        this.minCollectorIndex = newMinCollectorIndex;
    }

    // ---- collecting ----

    @Override
    public Object collect(ValueCallback collector, ResultSink continuation) {
        return resumeCollector(this, collector, continuation);
    }

    /** The collect loop, as a state machine on {@link CollectContinuation}: it ends only by cancellation. */
    public static Object resumeCollector(StateFlowBase flow, ValueCallback collector, ResultSink completion) {
        CollectContinuation machine;
        if (completion instanceof CollectContinuation && (((CollectContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            machine = (CollectContinuation) completion;
            machine.label -= Integer.MIN_VALUE;
        } else {
            machine = new CollectContinuation(flow, completion);
        }
        Object result = machine.result;
        try {
            switch (machine.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    machine.store = flow;
                    machine.job = collector;
                    machine.state = flow.allocateSlot();
                    ContextElement job = machine.getTypeInfo().get(ChatHelper.INSTANCE_14);
                    machine.parent = job instanceof Job ? (Job) job : null;
                    break;
                case 1:
                case 2:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            StateFlowBase self = machine.store;
            TimedSlotReservation slot = machine.state;
            while (true) {
                Object value = self.tryTakeValue(slot);
                if (value == NO_VALUE) {
                    machine.label = 1;
                    if (self.awaitValue(slot, machine) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    continue;
                }
                Job parent = machine.parent;
                if (parent != null && !parent.isActive()) {
                    throw parent.getCancellationException();
                }
                machine.label = 2;
                if (machine.job.invoke(value, machine) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        } catch (Throwable failure) {
            StateFlowBase self = machine.store;
            if (self != null && machine.state != null) {
                self.releaseSlot(machine.state);
            }
            throw CoroutineBuilders.<RuntimeException>rethrow(failure);
        }
    }

    private TimedSlotReservation allocateSlot() {
        TimedSlotReservation slot = new TimedSlotReservation();
        synchronized (this) {
            slot.canProvide(this);
            this.slots.add(slot);
        }
        return slot;
    }

    private void releaseSlot(TimedSlotReservation slot) {
        ResultSink[] resumes;
        synchronized (this) {
            this.slots.remove(slot);
            resumes = slot.getChildren(this);
        }
        resumeAll(resumes);
    }

    private Object tryTakeValue(TimedSlotReservation slot) {
        ResultSink[] resumes;
        Object value;
        synchronized (this) {
            long index = slot.reservedTime;
            if (index < getReplayIndex()) {
                // Values this collector was too slow for were dropped: go on from the oldest kept.
                index = getReplayIndex();
            }
            if (index >= takeEndIndex()) {
                slot.reservedTime = index;
                return NO_VALUE;
            }
            value = index < bufferEndIndex() ? valueAt(index) : this.emitters.peekFirst().value;
            slot.reservedTime = index + 1;
            resumes = freeSlot(index);
        }
        resumeAll(resumes);
        return value;
    }

    private Object awaitValue(TimedSlotReservation slot, Continuation continuation) {
        Trigger trigger = new Trigger(1, Trigger.intercept(continuation));
        trigger.initCancellability();
        synchronized (this) {
            if (slot.reservedTime >= takeEndIndex()) {
                slot.slot = trigger;
            } else {
                trigger.resumeWith(Unit.INSTANCE);
            }
        }
        return trigger.getResult();
    }

    private ResultSink[] takeWaitingCollectorsLocked() {
        List<ResultSink> resumes = new ArrayList<>();
        long end = takeEndIndex();
        for (TimedSlotReservation slot : this.slots) {
            if (slot.slot != null && slot.reservedTime < end) {
                resumes.add(slot.slot);
                slot.slot = null;
            }
        }
        return resumes.toArray(new ResultSink[0]);
    }

    /**
     * A collector moved on from (or left) {@code oldIndex}: recomputes the slowest collector, frees
     * the buffer behind it and lets waiting emitters in. Returns the continuations to resume.
     */
    public final ResultSink[] freeSlot(long oldIndex) {
        if (oldIndex > this.minCollectorIndex) {
            return new ResultSink[0];
        }
        long end = bufferEndIndex();
        long newMin = takeEndIndex();
        for (TimedSlotReservation slot : this.slots) {
            if (slot.reservedTime >= 0 && slot.reservedTime < newMin) {
                newMin = slot.reservedTime;
            }
        }
        if (newMin <= this.minCollectorIndex) {
            return new ResultSink[0];
        }
        long newReplayIndex = Math.max(this.head, end - Math.min(this.replay, this.tailIndex));
        updateBufferLocked(newReplayIndex, newMin);
        List<ResultSink> resumes = new ArrayList<>();
        if (newMin > end) { // every collector took the first waiting emitter's value (no buffer): it is handed over
            this.head = newMin;
            resumes.add(this.emitters.pollFirst().trigger);
        }
        while (!this.emitters.isEmpty() && this.tailIndex < this.bufferCapacity) {
            Emitter emitter = this.emitters.pollFirst();
            if (!emitter.trigger.isActive()) {
                continue;
            }
            tryEmitLocked(emitter.value);
            resumes.add(emitter.trigger);
        }
        for (ResultSink waiting : takeWaitingCollectorsLocked()) {
            resumes.add(waiting);
        }
        return resumes.toArray(new ResultSink[0]);
    }

    private static void resumeAll(ResultSink[] continuations) {
        if (continuations == null) {
            return;
        }
        for (ResultSink continuation : continuations) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }

    private static final class Emitter {
        final Object value;
        final Trigger trigger;

        Emitter(Object value, Trigger trigger) {
            this.value = value;
            this.trigger = trigger;
        }
    }
}
