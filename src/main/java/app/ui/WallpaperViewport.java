/*
 * Value type pairing two packed long values, an origin and a size, whose equality and text go
 * through offset helpers rather than raw long comparison and printing.
 */
package app.ui;

import app.ui.BoxedOffset;

public final class WallpaperViewport {
    public final long origin;
    public final long size;

    public WallpaperViewport(long origin, long size) {
        this.origin = origin;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WallpaperViewport) {
                WallpaperViewport wallpaperViewport = (WallpaperViewport) obj;
                long j = wallpaperViewport.origin;
                // Origin is compared through BoxedOffset.l and size through
                // PackedOffset.equalsPacked rather than with ==.
                if (BoxedOffset.l(this.origin, j)) {
                    long j2 = wallpaperViewport.size;
                    if (PackedOffset.equalsPacked(this.size, j2)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines as 31 times the origin's hash plus the size's hash.
        return Long.hashCode(this.size) + (Long.hashCode(this.origin) * 31);
    }

    public final String toString() {
        return "WallpaperViewport(origin=" + BoxedOffset.OO(this.origin) + ", size=" + PackedOffset.format(this.size) + ")";
    }
}
