/*
 * Immutable holder for four keyframe maps, with equality, hashing and text form built from all
 * four. The constructor rejects a null map before assigning anything, so the later methods
 * dereference the fields without null checks.
 */
package app.ui;

import java.util.Map;

public final class AllKeyframes {
    public final Map gKeyframes;
    public final Map pKeyframes;
    public final Map gDapBassKeyframes;
    public final Map pDapBassKeyframes;

    public AllKeyframes(Map gKeyframes, Map pKeyframes, Map gDapBassKeyframes, Map pDapBassKeyframes) {
        Checks.checkNotNullParameter(gKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(pKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(gDapBassKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(pDapBassKeyframes, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.gKeyframes = gKeyframes;
        this.pKeyframes = pKeyframes;
        this.gDapBassKeyframes = gDapBassKeyframes;
        this.pDapBassKeyframes = pDapBassKeyframes;
    }

    /**
     * Equal only to another AllKeyframes whose four maps compare equal in field order; the first
     * map that differs ends the check.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllKeyframes)) {
            return false;
        }
        AllKeyframes that = (AllKeyframes) other;
        Map otherG = that.gKeyframes;
        if (!Checks.areEqual(this.gKeyframes, otherG)) {
            return false;
        }
        if (!Checks.areEqual(pKeyframes, that.pKeyframes)) {
            return false;
        }
        if (!Checks.areEqual(gDapBassKeyframes, that.gDapBassKeyframes)) {
            return false;
        }
        if (!Checks.areEqual(pDapBassKeyframes, that.pDapBassKeyframes)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four map hashes with multiplier 31 in field order, letting int overflow wrap. For
     * hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810, so objects equal under equals
     * get equal hashes.
     */
    @Override
    public final int hashCode() {
        int hash = gKeyframes.hashCode() * 31;
        int hash1 = (pKeyframes.hashCode() + hash) * 31;
        int hash2 = (gDapBassKeyframes.hashCode() + hash1) * 31;
        return pDapBassKeyframes.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "AllKeyframes(gKeyframes=" + this.gKeyframes + ", pKeyframes=" + this.pKeyframes + ", gDapBassKeyframes=" + this.gDapBassKeyframes
                + ", pDapBassKeyframes=" + this.pDapBassKeyframes + ")";
    }
}
