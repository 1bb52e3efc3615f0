/*
 * Two-argument function that calls ContainerDefaults.render again with the captured item index,
 * content slots, size probe and changed flags. It takes the composer from its first argument; the
 * second argument is unboxed and its value is not used.
 */
package app.ui;

import kotlin.Unit;

public final class RenderInvoker extends LambdaBase implements TwoArgFunction {
    public final int itemIndex;
    public final ContentSlot firstSlot;
    public final ContentSlot secondSlot;
    public final ContentSlot canonicalBand;
    public final ContentSlot snapshotInvoker;
    public final SizeProbe sizeProbe;
    public final ContentSlot lastSlot;
    public final int changedFlags;

    public RenderInvoker(int i, ContentSlot slot, ContentSlot slot2, ContentSlot slot3, ContentSlot slot4, SizeProbe probe, ContentSlot slot5, int i2) {
        super(2);
        this.itemIndex = i;
        this.firstSlot = slot;
        this.secondSlot = slot2;
        this.canonicalBand = slot3;
        this.snapshotInvoker = slot4;
        this.sizeProbe = probe;
        this.lastSlot = slot5;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is set on the saved flags before ChangedFlags.update processes them.
        int flags = ChangedFlags.update(this.changedFlags | 1);
        ContainerDefaults.render(this.itemIndex, this.firstSlot, this.secondSlot, this.canonicalBand, this.snapshotInvoker, this.sizeProbe, this.lastSlot, composer, flags);
        return Unit.INSTANCE;
    }
}
