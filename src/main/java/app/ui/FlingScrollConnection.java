/*
 * Nested scroll connection for a paged LazyHost. For source 1, while the current page is off its
 * resting position, it consumes only as much horizontal scroll as keeps the offset between that
 * position and the next page. For source 2 it cancels a scroll that still has horizontal delta,
 * and it passes velocity on through Velocity.copy.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public final class FlingScrollConnection implements ReadableSource {
    public final LazyHost scrollState;

    public FlingScrollConnection(LazyHost host) {
        this.scrollState = host;
    }

    @Override
    public long getOffset(int source, long available) {
        if (source == 1) {
            LazyHost host = this.scrollState;
            // An offset within 1e-6 of zero counts as aligned, so nothing is consumed.
            if (Math.abs(host.state.counter.getFloat()) > 1.0E-6) {
                ScrollState state = host.state;
                // Bounds lie between the current fraction and one page stride beyond it. Example:
                // counter 0.25, stride 100 and page plus spacing 100 give lower 25 and upper -75,
                // swapped to [-75, 25].
                float lower = state.counter.getFloat() * host.pageStride();
                float upper = (host.layoutInfo().pageSize + host.layoutInfo().spacing) * -Math.signum(state.counter.getFloat()) + lower;
                if (state.counter.getFloat() > 0.0F) {
                    float swap = upper;
                    upper = lower;
                    lower = swap;
                }

                // The high 32 bits of the packed offset hold the x float bits. Only x is clamped
                // and scrolled, and signs are flipped around scrollBy to match the scroll
                // delegate's direction.
                float consumed = -UiHelpers2.coerceInFloat(Float.intBitsToFloat((int)(available >> 32)), lower, upper);
                float scrolled = -host.scrollDelegate.scrollBy(consumed);
                float y = Float.intBitsToFloat((int)(available & 4294967295L));
                long xBits = Float.floatToRawIntBits(scrolled);
                // Repacks with the actually scrolled x in the high 32 bits and the unchanged
                // available y in the low 32 bits.
                return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
            }
        }

        return 0L;
    }

    @Override
    public long readTimestamp(long consumed, long available, int source) {
        // Throws instead of returning, which aborts the caller's scroll whenever horizontal delta
        // remains for source 2.
        if (source == 2 && Float.intBitsToFloat((int)(available >> 32)) != 0.0F) {
            throw new CancellationException("Scroll cancelled");
        } else {
            return 0L;
        }
    }

    @Override
    public Object readChunk(long consumed, long available, ResultSink continuation) {
        long velocity = Velocity.copy(available, 0.0F, 0.0F, 1);
        return new Velocity(velocity);
    }
}
