/*
 * Function1 with two behaviours chosen by kind. Kind 0 maps an EnterExitState to a Size, starting
 * from initial and passing it through the enter or exit changeSize function. Any other kind maps
 * the state to an Offset that corrects for the cached alignment differing from the resolved one,
 * and only the exit state gives a nonzero offset.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ScrollOffsetMapper extends LambdaBase implements Function1 {
    public final int kind;
    public final EnterExitTransition owner;
    public final long initial;

    public ScrollOffsetMapper(EnterExitTransition owner, long initial, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.initial = initial;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                EnterExitState state = (EnterExitState)input;
                EnterExitTransition owner = this.owner;
                int ordinal = state.ordinal();
                long size = this.initial;
                // Ordinal 0 uses the enter size function and ordinal 2 the exit one. Ordinal 1
                // keeps initial, and any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new UnexpectedBranchException();
                        }

                        ChangeSizeParams params = owner.exit.data.changeSize;
                        if (params != null) {
                            // The size function takes and returns Size boxes around the packed
                            // long, and a missing changeSize leaves the size as it was.
                            size = ((Size)((Function1)params.size).invoke(new Size(size))).packedValue;
                        }
                    }
                } else {
                    ChangeSizeParams params = owner.enter.data.changeSize;
                    if (params != null) {
                        size = ((Size)((Function1)params.size).invoke(new Size(size))).packedValue;
                    }
                }

                return new Size(size);
            }
            default: {
                EnterExitState state = (EnterExitState)input;
                EnterExitTransition owner = this.owner;
                long offset;
                // The offset can be nonzero only when both alignments exist and differ.
                if (owner.cachedSize != null && owner.resolveSize() != null && !Preconditions.areEqual(owner.cachedSize, owner.resolveSize())) {
                    int ordinal = state.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw new UnexpectedBranchException();
                        }

                        ChangeSizeParams params = owner.exit.data.changeSize;
                        if (params != null) {
                            long initial;
                            Size initialSize = new Size(initial = this.initial);
                            long target = ((Size)((Function1)params.size).invoke(initialSize)).packedValue;
                            LongOperation current = owner.resolveSize();
                            LayoutDirection2 direction = LayoutDirection2.Ltr;
                            // Both alignments place the initial size inside the exit target with
                            // Ltr direction. Example: current gives (10, 0) and cached gives (4,
                            // 0), so the offset is (6, 0).
                            long currentOffset = current.apply(initial, target, direction);
                            LongOperation cached = owner.cachedSize;
                            offset = Offset.minus(currentOffset, cached.apply(initial, target, direction));
                        } else {
                            offset = 0L;
                        }
                    } else {
                        offset = 0L;
                    }
                } else {
                    offset = 0L;
                }

                return new Offset(offset);
            }
        }
    }
}
