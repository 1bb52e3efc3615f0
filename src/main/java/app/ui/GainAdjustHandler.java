/*
 * Provides a one-argument callback for a LazyHost. Kind 0 enqueues the host's event target inside
 * a snapshot switch. Any other kind treats the argument as a scroll delta and returns the amount
 * consumed. Scrolling carries sub-pixel rests in scrollRemainder and clamps the offset to the
 * host's min and max. It then either shifts the current layout in place or falls back to moving
 * the position counter and requesting a remeasure.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class GainAdjustHandler extends LambdaBase implements Function1 {
    public final int kind;
    public final LazyHost owner;

    public GainAdjustHandler(LazyHost host, int i) {
        super(1);
        this.kind = i;
        this.owner = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EventQueue queue = (EventQueue) obj;
                LazyHost host = this.owner;
                StateRecord snapshot = BandsScreen.currentState();
                Function1 observer = null;
                if (snapshot != null) {
                    observer = snapshot.observer();
                }
                // reuseSnapshot makes the current snapshot active, and the finally block restores
                // the previous one through updateSnapshotState even if enqueue throws.
                StateRecord previous = BandsScreen.reuseSnapshot(snapshot);
                try {
                    queue.enqueue(host.eventTarget);
                } finally {
                    BandsScreen.updateSnapshotState(snapshot, previous, observer);
                }
                return Unit.INSTANCE;
            default:
                return Float.valueOf(consumeDelta(((Number) obj).floatValue()));
        }
    }

    /**
     * Each call reads and writes scrollRemainder, lastScrollDelta and secondaryLayout on the host,
     * so its result depends on the remainder left by the previous call.
     */
    private final float consumeDelta(float f) {
        LazyHost host = this.owner;
        host.getClass();
        long offset = ScrollOffsets.current(host);
        // Whole pixels are applied now; the fractional rest is kept for the next call.
        float total = host.scrollRemainder + f;
        // For example, a remainder of 0.3 and an f of 2.4 give a total of 2.7; if roundToLong
        // yields 3, scrollRemainder becomes -0.3 for the next call.
        long rounded = UiHelpers.roundToLong(total);
        host.scrollRemainder = total - rounded;
        // This check runs after the remainder update, so tiny deltas are still accumulated, but
        // the method returns f without moving anything.
        if (Math.abs(f) < 1.0E-4f) {
            return f;
        }
        long target = offset + rounded;
        long coerced = MathUtils.coerceInLong(target, host.minOffset, host.maxOffset);
        // For example, offset 90, max 100 and rounded 15 give a target of 105, which is coerced to
        // 100, so clamped is true and consumed is 10.
        boolean clamped = target != coerced;
        long consumed = coerced - offset;
        float f2 = consumed;
        host.lastScrollDelta = f2;
        // The direction flags change only when something moved; a zero move keeps their previous
        // values.
        if (Math.abs(consumed) != 0L) {
            host.scrolledForward.setValue(Boolean.valueOf(f2 > 0.0f));
            host.scrolledBackward.setValue(Boolean.valueOf(f2 < 0.0f));
        }
        LazyListItem lazyListItem = (LazyListItem) host.layoutState.getValue();
        int i = (int) consumed;
        // The fast path needs both the main layout and any secondary layout to shift by -i; if the
        // secondary shift fails, scrollToItem is nulled and the slow path below runs instead.
        LazyListItem scrollToItem = lazyListItem.scrolled(-i);
        if (scrollToItem != null) {
            LazyListItem lazyListItem2 = host.secondaryLayout;
            if (lazyListItem2 != null) {
                LazyListItem scrollToItem2 = lazyListItem2.scrolled(-i);
                if (scrollToItem2 != null) {
                    host.secondaryLayout = scrollToItem2;
                } else {
                    scrollToItem = null;
                }
            }
        }
        if (scrollToItem != null) {
            host.applyLayout(scrollToItem, host.scope, true);
            host.remeasureTrigger.setValue(Unit.INSTANCE);
        } else {
            EmptyArray emptyArray = host.position;
            LazyHost config = emptyArray.config;
            // For example, i of 30 with an itemSpan of 120 adds 0.25 to the counter; a zero span
            // adds nothing and avoids a division by zero.
            float fraction = config.itemSpan() != 0 ? (float) i / config.itemSpan() : 0.0f;
            FloatCounter counter = emptyArray.counter;
            counter.write(counter.read() + fraction);
            LayoutNode content = (LayoutNode) host.remeasurement.getValue();
            if (content != null) {
                content.requestRemeasure();
            }
        }
        // An unclamped scroll reports the full input f as consumed, even though only the rounded
        // amount moved; a clamped scroll reports the actual move.
        return clamped ? (float) consumed : f;
    }
}
