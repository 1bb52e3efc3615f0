/*
 * An immutable triple of paragraph intrinsics with a start and an end index. Equality covers all
 * three fields, and toString prints the triple under the name ParagraphIntrinsicInfo.
 */
package app.ui;

public final class ParagraphInfo2 {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;

    public final int endIndex;

    public ParagraphInfo2(ParagraphIntrinsics paragraphIntrinsics, int i, int i2) {
        this.intrinsics = paragraphIntrinsics;
        this.startIndex = i;
        this.endIndex = i2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParagraphInfo2) {
                ParagraphInfo2 paragraphIntrinsicInfo = (ParagraphInfo2) obj;
                if (this.intrinsics.equals(paragraphIntrinsicInfo.intrinsics) && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes intrinsics.hashCode() * 31 with startIndex through HashMixer.hashInt and adds
        // Integer.hashCode(endIndex), so equal triples hash alike. intrinsics must not be null,
        // since equals and hashCode both call it.
        return Integer.hashCode(this.endIndex) + HashMixer.hashInt(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        return StringFormatter.finish(sb, this.endIndex, ')');
    }
}
