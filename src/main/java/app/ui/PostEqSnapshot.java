/*
 * Immutable value holding a frequency list, left and right lists, a phase in radians, an orbit
 * amount and three flags. The bitmask constructor fills in defaults and forwards to the full
 * constructor, which alone assigns the fields; equals, hashCode and toString all cover the same
 * eight fields.
 */
package app.ui;

import java.util.List;

public final class PostEqSnapshot {
   public final List frequencies;
   public final List left;
   public final List right;
   public final double phaseRadians;
   public final float orbitAmount;
   public final boolean active;
   public final boolean available;
   public final boolean preview;

   // each set bit of defaults replaces the matching argument with its default; 0x40 and 0x80 clear available and preview
   public PostEqSnapshot(List frequencies, List left, List right, double phaseRadians, float orbitAmount, boolean active, int defaults) {
      // With defaults 0 every argument passes through and available and preview both become true,
      // so this constructor can set them false only through bits 64 and 128.
      this((defaults & 1) != 0 ? EmptyList.INSTANCE : frequencies,
            (defaults & 2) != 0 ? EmptyList.INSTANCE : left,
            (defaults & 4) != 0 ? EmptyList.INSTANCE : right,
            (defaults & 8) != 0 ? 0.0D : phaseRadians,
            (defaults & 16) != 0 ? 0.0F : orbitAmount,
            (defaults & 32) != 0 ? false : active,
            (defaults & 64) == 0,
            (defaults & 128) == 0);
   }

   public PostEqSnapshot(List frequencies, List left, List right, double phaseRadians, float orbitAmount, boolean active, boolean available, boolean preview) {
      // Each list is checked against null here; hashCode calls frequencies.hashCode() directly and
      // would fail on a null list.
      Preconditions.checkNotNullParameter(frequencies, StringDecoders.decode(new byte[]{}, new byte[]{}));
      Preconditions.checkNotNullParameter(left, StringDecoders.decode(new byte[]{}, new byte[]{}));
      Preconditions.checkNotNullParameter(right, StringDecoders.decode(new byte[]{}, new byte[]{}));
      this.frequencies = frequencies;
      this.left = left;
      this.right = right;
      this.phaseRadians = phaseRadians;
      this.orbitAmount = orbitAmount;
      this.active = active;
      this.available = available;
      this.preview = preview;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PostEqSnapshot) {
            PostEqSnapshot snapshot = (PostEqSnapshot)other;
            // Double.compare and Float.compare make NaN equal to itself and 0.0 unequal to -0.0,
            // unlike the == operator.
            if (Preconditions.areEqual(this.frequencies, snapshot.frequencies) && Preconditions.areEqual(this.left, snapshot.left) && Preconditions.areEqual(this.right, snapshot.right) && Double.compare(this.phaseRadians, snapshot.phaseRadians) == 0 && Float.compare(this.orbitAmount, snapshot.orbitAmount) == 0 && this.active == snapshot.active && this.available == snapshot.available && this.preview == snapshot.preview) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in with multiplier 31 in the same order that equals compares them,
      // starting from the frequency list.
      int hash = this.frequencies.hashCode() * 31;
      int withLeft = HashUtils.hashList(this.left, hash, 31);
      int withRight = HashUtils.hashList(this.right, withLeft, 31);
      int withPhase = (Double.hashCode(this.phaseRadians) + withRight) * 31;
      int withFlags = HashUtils.hashBoolean(HashUtils.hashBoolean(StringFormatter.hashFloat(this.orbitAmount, withPhase, 31), 31, this.active), 31, this.available);
      return Boolean.hashCode(this.preview) + withFlags;
   }

   @Override
   public final String toString() {
      return "PostEqVisualSnapshot(frequencies=" + this.frequencies + ", left=" + this.left + ", right=" + this.right + ", phaseRadians=" + this.phaseRadians + ", orbitAmount=" + this.orbitAmount + ", active=" + this.active + ", available=" + this.available + ", preview=" + this.preview + ")";
   }
}
