/*
 * Integer counter kept in StateFlowBase's ring buffer. getValue reads the newest slot, and
 * addValue emits that slot plus a delta through tryEmit. Both methods lock on this instance, so
 * the read and the emit in addValue cannot interleave with another synchronized call on the same
 * object.
 */
package app;

import app.ui.StateFlowBase;
import app.ui.Preconditions;
import app.ui.OverflowPolicy;

import app.ui.StateValue3;

public final class CounterFlow extends StateFlowBase implements StateValue3
{
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            final Object[] buffer = this.buffer;
            Preconditions.checkBuffer(buffer);
            // The slot index is head plus the live span minus one, masked by length - 1. The mask
            // wraps like a modulo only for power-of-two lengths: head 6, replayIndex + tailIndex
            // 10 and length 8 give 9 & 7 = 1.
            value = ((Number)buffer[(int)(this.head + (int)(this.getReplayIndex() + this.tailIndex - this.head) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }
    
    public final void addValue(final int n) {
        synchronized (this) {
            final Object[] buffer = this.buffer;
            Preconditions.checkBuffer(buffer);
            // The new value is computed with int arithmetic, so it wraps on overflow.
            this.tryEmit(((Number)buffer[(int)(this.head + (int)(this.getReplayIndex() + this.tailIndex - this.head) - 1L) & buffer.length - 1]).intValue() + n);
        }
    }
    
    public CounterFlow(final int n, final int n2, final OverflowPolicy overflowPolicy) {
        super(n, n2, overflowPolicy);
    }
}
