package a;

import java.util.ArrayList;

/** Searches of a slot table's anchors, kept sorted by location. */
public final class AnchorSearch {
    private AnchorSearch() {
    }

    /**
     * Where the anchor of {@code location} stands in {@code anchors}, or where it would be inserted;
     * negative anchor locations count back from {@code effectiveSize}.
     */
    public static int O(ArrayList anchors, int location, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midLocation = ((Anchor) anchors.get(mid)).o;
            if (midLocation < 0) {
                midLocation += effectiveSize;
            }
            if (midLocation < location) {
                low = mid + 1;
            } else if (midLocation > location) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }
}
