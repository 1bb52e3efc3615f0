package app.ui;

public interface LayoutMetrics {
    long getPackedSize();

    default long packedSize() {
        return getPackedSize();
    }

    default long getSize() {
        return getPackedSize();
    }

    /** The centre of the area, packed as an offset (x in the high 32 bits, y in the low, as float bits). */
    default long getCenter() {
        long size = getPackedSize();
        float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) size) / 2.0f;
        return ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(halfHeight) & 0xFFFFFFFFL);
    }

    DensityConverter getDensity();

    LayoutDirection2 getLayoutDirection();

    /** The average main-axis size of the items a lazy list's last layout showed (visibleItemsAverageSize). */
    static int averageItemSize(LayoutInfo info) {
        java.util.List items = info.visibleItems;
        int sum = 0;
        for (int i = 0; i < items.size(); i++) {
            sum += ((ItemInfo) items.get(i)).size;
        }
        return sum / items.size();
    }
}
