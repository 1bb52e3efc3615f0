/*
 * Wraps a long that packs a float in its low 32 bits and a unit index in bits 32 to 39, with
 * static helpers that unpack and format the raw long. Equality and hashing use the packed long
 * alone, and toString goes through formatPacked.
 */
package app.ui;

public final class PackedValue {
   public static final Dimen[] UNITS = new Dimen[]{new Dimen(0L), new Dimen(TextUnit.SP), new Dimen(TextUnit.EM)};
   public static final long UNSPECIFIED_VALUE = ComposeHelpers.packFloatBits(Float.NaN, 0L);
   public final long packedValue;
   /** {@link #packedValue} under the name the converters read. */
   public final long packed;

   public PackedValue(long packedValue) {
      this.packedValue = packedValue;
      this.packed = packedValue;
   }

   public static String formatPacked(long packed) {
      long unit = unitFor(packed);
      if (Dimen.isSame(unit, 0L)) {
         return "Unspecified";
      }

      if (Dimen.isSame(unit, TextUnit.SP)) {
         // SP and EM both print only the float, with no unit suffix.
         return unpackFloat(packed) + "";
      }

      if (Dimen.isSame(unit, TextUnit.EM)) {
         return unpackFloat(packed) + "";
      }

      return "Invalid";
   }

   public final long getPackedValue() {
      return this.packedValue;
   }

   public static final long unitFor(long packed) {
      // Masks bits 32 to 39 and uses them to index UNITS, so an index of 0, 1 or 2 selects the
      // unspecified, SP or EM bits; for example, a value with only bit 32 set among those bits
      // yields TextUnit.SP.
      return UNITS[(int) ((packed & 1095216660480L) >>> 32)].bits;
   }

   public static final float unpackFloat(long packed) {
      // Reinterprets the low 32 bits as an IEEE float bit pattern.
      return Float.intBitsToFloat((int) (packed & 4294967295L));
   }

   public static final boolean equalsPacked(long first, long second) {
      return first == second;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PackedValue && this.packedValue == ((PackedValue) other).packedValue) {
         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return formatPacked(this.packedValue);
   }
}
