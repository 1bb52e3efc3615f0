/*
 * Records which virtual-bass parameters carry keyframes: strength, harmonics, the low and high
 * cutoffs, and one flag per harmonic gain. anyKeyframed reduces all of these to one flag, and the
 * getters expose each one, with some values available under a second name. The no-argument
 * constructor gives an all-false status with four gain entries.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;

public final class DapVirtualBassKeyframeStatus {
   public final boolean strengthKeyframed;
   public final boolean harmonicsKeyframed;
   public final boolean lowCutoffKeyframed;
   public final boolean highCutoffKeyframed;
   public final List harmonicGainsKeyframed;

   /**
    * harmonicGainsKeyframed holds Boolean entries, which anyKeyframed unboxes one by one.
    */
   public DapVirtualBassKeyframeStatus(boolean strengthKeyframed, boolean harmonicsKeyframed, boolean lowCutoffKeyframed, boolean highCutoffKeyframed, List harmonicGainsKeyframed) {
      super();
      StringDecoders.decode(new byte[0], new byte[0]);
      this.strengthKeyframed = strengthKeyframed;
      this.harmonicsKeyframed = harmonicsKeyframed;
      this.lowCutoffKeyframed = lowCutoffKeyframed;
      this.highCutoffKeyframed = highCutoffKeyframed;
      this.harmonicGainsKeyframed = harmonicGainsKeyframed;
   }

   /**
    * Returns true as soon as one of the four scalar flags is set. Otherwise it scans the gain list
    * for a TRUE entry. For example, all flags false with gains [false, true, false] gives true,
    * and an empty list gives false.
    */
   public final boolean anyKeyframed() {
      if (!this.strengthKeyframed && !this.harmonicsKeyframed && !this.lowCutoffKeyframed && !this.highCutoffKeyframed) {
         List gains = this.harmonicGainsKeyframed;
         if (gains == null || !gains.isEmpty()) {
            Iterator iterator = gains.iterator();

            // The loop stops at the first TRUE entry and returns true; running off the end returns
            // false.
            do {
               if (!iterator.hasNext()) {
                  return false;
               }
            } while(!(Boolean)iterator.next());

            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DapVirtualBassKeyframeStatus)) {
         return false;
      } else {
         DapVirtualBassKeyframeStatus that = (DapVirtualBassKeyframeStatus)other;
         if (this.strengthKeyframed != that.strengthKeyframed) {
            return false;
         } else if (this.harmonicsKeyframed != that.harmonicsKeyframed) {
            return false;
         } else if (this.lowCutoffKeyframed != that.lowCutoffKeyframed) {
            return false;
         } else if (this.highCutoffKeyframed != that.highCutoffKeyframed) {
            return false;
         } else {
            return Checks.areEqual(this.harmonicGainsKeyframed, that.harmonicGainsKeyframed);
         }
      }
   }

   public final boolean getHarmonicsKeyframed() {
      return this.harmonicsKeyframed;
   }

   public final boolean getHighCutoffKeyframed() {
      return this.highCutoffKeyframed;
   }

   /** {@link #lowCutoffKeyframed} and {@link #highCutoffKeyframed} as the vibration settings' cutoff sliders read them. */
   public final boolean isDark() {
      return this.lowCutoffKeyframed;
   }

   /**
    * Returns the same value as getHighCutoffKeyframed.
    */
   public final boolean getRangeKeyframed() {
      return this.highCutoffKeyframed;
   }

   public final boolean getLowCutoffKeyframed() {
      return this.lowCutoffKeyframed;
   }

   public final boolean getStrengthKeyframed() {
      return this.strengthKeyframed;
   }

   @Override
   public final int hashCode() {
      int strengthHash = Boolean.hashCode(this.strengthKeyframed);
      // The four booleans are folded with multiplier 31, and the gain list's hash is added last,
      // so equal statuses produce equal hashes.
      return this.harmonicGainsKeyframed.hashCode() + HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(strengthHash * 31, 31, this.harmonicsKeyframed), 31, this.lowCutoffKeyframed), 31, this.highCutoffKeyframed);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DapVirtualBassKeyframeStatus(isStrengthKeyframed=");
      builder.append(this.strengthKeyframed);
      builder.append(", isHarmonicsKeyframed=");
      builder.append(this.harmonicsKeyframed);
      builder.append(", isLowCutoffKeyframed=");
      builder.append(this.lowCutoffKeyframed);
      builder.append(", isHighCutoffKeyframed=");
      builder.append(this.highCutoffKeyframed);
      builder.append(", isHarmonicGainsKeyframed=");
      builder.append(this.harmonicGainsKeyframed);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Four gain entries, all FALSE, together with false flags, so anyKeyframed() on this default is
    * false.
    */
   public DapVirtualBassKeyframeStatus() {
      this(false, false, false, false, CollectionsKt.listOf(new Boolean[]{Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE}));
   }
}
