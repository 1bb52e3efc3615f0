/*
 * Holds a set of DAP settings in final fields: an overall switch, a global bypass, virtual bass
 * on/off and strength, and nested equalizer and limiter actions. Any field may be null. Instances
 * compare and hash by value over all six fields, so two actions with equal settings behave as the
 * same key in hashed collections.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DapAction {
   public final Boolean enabled;
   public final Boolean globalBypassDp;
   public final Boolean virtualBassEnabled;
   public final Integer virtualBassStrength;
   public final MbdrcAction equalizer;
   public final DapLimiterAction limiter;

   /**
    * Stores each argument directly, with no checks, so any of them may be null.
    */
   public DapAction(Boolean enabled, Boolean globalBypassDp, Boolean virtualBassEnabled, Integer virtualBassStrength, MbdrcAction equalizer, DapLimiterAction limiter) {
      this.enabled = enabled;
      this.globalBypassDp = globalBypassDp;
      this.virtualBassEnabled = virtualBassEnabled;
      this.virtualBassStrength = virtualBassStrength;
      this.equalizer = equalizer;
      this.limiter = limiter;
   }

   public final Boolean getVirtualBassEnabled() {
      return this.virtualBassEnabled;
   }

   public final Boolean getGlobalBypassDp() {
      return this.globalBypassDp;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls
      // as equal and a null against a value as unequal, so the first mismatch ends the check.
      if (this == other) {
         return true;
      } else if (!(other instanceof DapAction)) {
         return false;
      } else {
         DapAction that = (DapAction)other;
         if (!Intrinsics.areEqual(this.enabled, that.enabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.globalBypassDp, that.globalBypassDp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.virtualBassEnabled, that.virtualBassEnabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.virtualBassStrength, that.virtualBassStrength)) {
            return false;
         } else if (!Intrinsics.areEqual(this.equalizer, that.equalizer)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.limiter, that.limiter);
         }
      }
   }

   @Override
   public final int hashCode() {
      Boolean enabled = this.enabled;
      // limiterHash starts at 0, so a null limiter adds 0 just as the other null fields do through
      // their explicit branches.
      int limiterHash = 0;
      int enabledHash;
      if (enabled == null) {
         enabledHash = 0;
      } else {
         enabledHash = enabled.hashCode();
      }

      Boolean globalBypassDp = this.globalBypassDp;
      int bypassHash;
      if (globalBypassDp == null) {
         bypassHash = 0;
      } else {
         bypassHash = globalBypassDp.hashCode();
      }

      Boolean virtualBassEnabled = this.virtualBassEnabled;
      int bassEnabledHash;
      if (virtualBassEnabled == null) {
         bassEnabledHash = 0;
      } else {
         bassEnabledHash = virtualBassEnabled.hashCode();
      }

      Integer virtualBassStrength = this.virtualBassStrength;
      int strengthHash;
      if (virtualBassStrength == null) {
         strengthHash = 0;
      } else {
         strengthHash = virtualBassStrength.hashCode();
      }

      MbdrcAction equalizer = this.equalizer;
      int equalizerHash;
      if (equalizer == null) {
         equalizerHash = 0;
      } else {
         equalizerHash = equalizer.hashCode();
      }

      DapLimiterAction limiter = this.limiter;
      if (limiter != null) {
         limiterHash = limiter.hashCode();
      }

      // Folds the field hashes in declaration order with multiplier 31, wrapping on int overflow;
      // with every field null the result is 0, and with only limiter set it equals
      // limiter.hashCode().
      return ((((enabledHash * 31 + bypassHash) * 31 + bassEnabledHash) * 31 + strengthHash) * 31 + equalizerHash) * 31 + limiterHash;
   }

   public final DapLimiterAction getLimiter() {
      return this.limiter;
   }

   public final Boolean getEnabled() {
      return this.enabled;
   }

   public final Integer getVirtualBassStrength() {
      return this.virtualBassStrength;
   }

   @Override
   public final String toString() {
      return "DapAction(enabled=" + this.enabled + ", globalBypassDp=" + this.globalBypassDp + ", virtualBassEnabled=" + this.virtualBassEnabled + ", virtualBassStrength=" + this.virtualBassStrength + "" + this.equalizer + ", limiter=" + this.limiter + ")";
   }
}
