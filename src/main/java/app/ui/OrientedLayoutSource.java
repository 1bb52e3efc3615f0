/*
 * Lets one SlotMeasurer read layout figures from either a LazyHost (kind 0) or a BoundsOwner (any
 * other kind), with the source cast on every call to match kind. Both variants take a counted
 * range as end minus start, and the main-axis extent from the low 32 bits for a vertical
 * orientation and from the high 32 bits otherwise. reversed swaps the pair that getBackground
 * returns.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class OrientedLayoutSource implements SlotMeasurer {
    public final int kind;
    public final ScrollSpec source;
    public final boolean reversed;

    public OrientedLayoutSource(ScrollSpec scrollSpec, boolean z, int i) {
        this.kind = i;
        this.source = scrollSpec;
        this.reversed = z;
    }

    @Override // app.ui.SlotMeasurer
    public final float getAlpha() {
        switch (this.kind) {
            case 0:
                return BandSetFactory.scrollOffset((LazyHost) this.source);
            default:
                BoundsOwner boundsOwner = (BoundsOwner) this.source;
                // The position is encoded as row·500 + column, so row 2, column 7 gives 1007.
                return (boundsOwner.cell.row.getValue() * 500) + boundsOwner.cell.column.getValue();
        }
    }

    @Override // app.ui.SlotMeasurer
    public final int getTextCount() {
        switch (this.kind) {
            case 0:
                LazyHost lazyHost = (LazyHost) this.source;
                // For example, before 3 and after 10 give 7.
                return (-lazyHost.getMetrics().before) + lazyHost.getMetrics().after;
            default:
                BoundsOwner boundsOwner = (BoundsOwner) this.source;
                return (-boundsOwner.getRange().start) + boundsOwner.getRange().end;
        }
    }

    @Override // app.ui.SlotMeasurer
    public final int getIconCount() {
        switch (this.kind) {
            case 0:
                LazyHost lazyHost = (LazyHost) this.source;
                // The main-axis size is packed as two ints, so vertical layouts take the low half
                // and horizontal ones the high half.
                return (int) (lazyHost.getMetrics().orientation == Orientation.Vertical ? lazyHost.getMetrics().getMainAxisSize() & 4294967295L : lazyHost.getMetrics().getMainAxisSize() >> 32);
            default:
                BoundsOwner boundsOwner = (BoundsOwner) this.source;
                return (int) (boundsOwner.getRange().orientation == Orientation.Vertical ? boundsOwner.getRange().getMainAxisSize() & 4294967295L : boundsOwner.getRange().getMainAxisSize() >> 32);
        }
    }

    @Override // app.ui.SlotMeasurer
    public final IntPair2 getBackground() {
        switch (this.kind) {
            case 0:
                LazyHost lazyHost = (LazyHost) this.source;
                // With 4 visible items this gives (1, 4), or (4, 1) when reversed.
                return this.reversed ? new IntPair2(lazyHost.getVisibleCount(), 1) : new IntPair2(1, lazyHost.getVisibleCount());
            default:
                return this.reversed ? new IntPair2(-1, 1) : new IntPair2(1, -1);
        }
    }

    @Override // app.ui.SlotMeasurer
    public final float getScale() {
        switch (this.kind) {
            case 0:
                LazyHost lazyHost = (LazyHost) this.source;
                return TextDefaults.computeOffset(lazyHost.getMetrics(), lazyHost.getVisibleCount());
            default:
                BoundsOwner boundsOwner = (BoundsOwner) this.source;
                int value = boundsOwner.cell.row.getValue();
                int value2 = boundsOwner.cell.column.getValue();
                // The same row·500 + column value as getAlpha, raised by 100 when the owner is
                // flipped, so row 1, column 3 gives 503 or 603.
                return boundsOwner.isFlipped() ? ((float) ((value * 500) + value2)) + 100 : (value * 500) + value2;
        }
    }

    @Override // app.ui.SlotMeasurer
    public final Object measureItem(int index, SuspendCallback continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScrollSpec scrollSpec = this.source;
        switch (this.kind) {
            case 0:
                // Passes COROUTINE_SUSPENDED through so that the caller suspends, and otherwise
                // reports Unit.
                Object objMeasureItemAt = LazyHost.measureItemAt((LazyHost) scrollSpec, index, continuation);
                return objMeasureItemAt == coroutineSingletons ? objMeasureItemAt : unit;
            default:
                BoundsHolder2 boundsHolder2 = BoundsOwner.holder;
                BoundsOwner boundsOwner = (BoundsOwner) scrollSpec;
                // The BoundsOwner variant runs a FrameDelayCoroutine for the index through measure
                // with InputMode.Default.
                FrameDelayCoroutine frameDelayCoroutine = new FrameDelayCoroutine(boundsOwner, index, null);
                InputMode inputMode = InputMode.Default;
                Object objMeasure = boundsOwner.measure(inputMode, frameDelayCoroutine, continuation);
                if (objMeasure != coroutineSingletons) {
                    objMeasure = unit;
                }
                return objMeasure == coroutineSingletons ? objMeasure : unit;
        }
    }
}
