/*
 * Represents a font weight as an integer that must lie between 1 and 1000 inclusive, and compares,
 * hashes and prints instances by that integer alone. The constructor passes a message to
 * Checks.checkArgument whenever the value is outside that range. The static block builds the nine
 * steps from 100 to 900 and fills the named constants. The alias fields further down point at
 * those same instances. Because equality is by value, the separate W100 and W300 instances still
 * equal the matching array entries.
 */
package app.ui;

public class FontWeight implements Comparable {
   public static final FontWeight W100 = new FontWeight(100);
   public static final FontWeight W300 = new FontWeight(300);
   public static final FontWeight W600;
   public static final FontWeight Normal;
   public static final FontWeight Medium;
   public static final FontWeight SemiBold;
   public static final FontWeight Bold;
   public final int weight;

   public FontWeight(int weight) {
      this.weight = weight;
      boolean inRange;
      // Inclusive bounds are 1 and 1000; for example 1000 passes and 1001 fails.
      if (1 <= weight && weight < 1001) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (!inRange) {
         Checks.checkArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
      }

   }

   @Override
   public final int compareTo(Object other) {
      FontWeight otherWeight = (FontWeight) other;
      // Ordering follows the integer weight, so W100 sorts before Bold.
      return Preconditions.compareInts(this.weight, otherWeight.weight);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality is by weight alone, so new FontWeight(700) equals Bold even though they are
         // different instances.
         return other instanceof FontWeight ? this.weight == ((FontWeight)other).weight : false;
      }
   }

   @Override
   public final int hashCode() {
      // The weight itself is the hash, which stays consistent with equals.
      return this.weight;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FontWeight(weight=");
      builder.append(this.weight);
      builder.append(')');
      return builder.toString();
   }

   static {
      // The array holds nine entries, one for each step from 100 through 900, and entries 3 to 6
      // are the same instances as Normal, Medium, SemiBold and Bold.
      FontWeight[] weights = new FontWeight[9];
      weights[0] = new FontWeight(100);
      weights[1] = new FontWeight(200);
      weights[2] = new FontWeight(300);
      FontWeight weight400 = new FontWeight(400);
      FontWeight weight500 = new FontWeight(500);
      W600 = new FontWeight(600);
      FontWeight weight700 = new FontWeight(700);
      FontWeight weight800 = new FontWeight(800);
      FontWeight weight900 = new FontWeight(900);
      Normal = weight400;
      Medium = weight500;
      SemiBold = W600;
      Bold = weight700;
      weights[3] = Normal;
      weights[4] = Medium;
      weights[5] = SemiBold;
      weights[6] = Bold;
      weights[7] = weight800;
      weights[8] = weight900;
      CollectionUtils.listOfAll(weights);
   }

   // The same weights under the names the screens use.
   public static final FontWeight LIGHT = W300;
   /**
    * These aliases sit after the static block, so they read the values it has already assigned.
    */
   public static final FontWeight NORMAL = Normal;
   public static final FontWeight REGULAR = Normal;
   public static final FontWeight DEFAULT = Normal;
   public static final FontWeight DEFAULT_WEIGHT = Normal;
   public static final FontWeight PRESET = Normal;
   public static final FontWeight W500 = Medium;
   public static final FontWeight MEDIUM = Medium;
   public static final FontWeight medium = Medium;
   public static final FontWeight SEMI_BOLD = SemiBold;
   public static final FontWeight SemiBoldValue = SemiBold;
   public static final FontWeight STRONG = SemiBold;
   public static final FontWeight BOLD = Bold;
   public static final FontWeight bold = Bold;
   /** The companion, read by callers before they pick a weight. */
   public static final FontWeight INSTANCE = Normal;
   public static final FontWeight COMPANION = Normal;

   /**
    * All five accessors below return one of the shared constants and never create a new instance.
    */
   public static FontWeight bold() {
      return Bold;
   }

   public static FontWeight medium() {
      return Medium;
   }

   public static FontWeight semiBold() {
      return SemiBold;
   }

   public static FontWeight getSemiBold() {
      return SemiBold;
   }

   public static FontWeight titleWeight() {
      return SemiBold;
   }
}
