/*
 * One comparator type whose id selects among five orderings. It sorts slot entries by index, byte
 * arrays, labels by span length, layout nodes by z-index and then place order, and lazy items by
 * index.
 */
package app.ui;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int id;

    public SortComparator(int id) {
        this.id = id;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.id) {
            case 0:
                return Preconditions.compare(((SlotEntry) first).index, ((SlotEntry) second).index);
            case 1:
                byte[] firstBytes = (byte[]) first;
                byte[] secondBytes = (byte[]) second;
                // Byte arrays are ordered first by length, then by the first differing byte as a
                // signed value. {1, 2} sorts before {1, 2, 3}, and {1, -1} sorts before {1, 2}
                // since -1 - 2 = -3.
                if (firstBytes.length != secondBytes.length) {
                    return firstBytes.length - secondBytes.length;
                }
                for (int i = 0; i < firstBytes.length; i++) {
                    byte firstByte = firstBytes[i];
                    byte secondByte = secondBytes[i];
                    if (firstByte != secondByte) {
                        return firstByte - secondByte;
                    }
                }
                return 0;
            case 2:
                AppLabel effectInfo = (AppLabel) first;
                AppLabel effectInfo2 = (AppLabel) second;
                // Shorter spans come first, where a span is end minus start; equal spans compare
                // as 0.
                return (((Number) effectInfo.end).intValue() - ((Number) effectInfo.start).intValue()) - (((Number) effectInfo2.end).intValue() - ((Number) effectInfo2.start).intValue());
            case 3:
                LayoutNode content = (LayoutNode) first;
                LayoutNode content2 = (LayoutNode) second;
                float zIndex = content.placeable.placement.zIndex;
                float zIndex2 = content2.placeable.placement.zIndex;
                // An equal z-index falls back to place order, so nodes on the same level keep the
                // order in which they were placed.
                return zIndex == zIndex2 ? Preconditions.compare(content.getPlaceOrder(), content2.getPlaceOrder()) : Float.compare(zIndex, zIndex2);
            default:
                LazyItemProvider lazyItemProvider = (LazyItemProvider) first;
                LazyItemProvider lazyItemProvider2 = (LazyItemProvider) second;
                return Preconditions.compare(lazyItemProvider.getIndex(), lazyItemProvider2.getIndex());
        }
    }
}
