/*
 * Path command holding one y value, equal by Float.compare so NaN equals NaN and 0.0 differs from
 * -0.0, hashed with Float.hashCode to match, printed as VerticalTo(y=...).
 */
package app.ui;

public final class VerticalToCommand extends PathCommand {
   public final float y;

   public VerticalToCommand(float y) {
      super(3);
      this.y = y;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalToCommand)) {
         return false;
      } else {
         return Float.compare(this.y, ((VerticalToCommand)other).y) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.y);
   }

   @Override
   public final String toString() {
      return StringFormatter.appendValue(new StringBuilder("VerticalTo(y="), this.y, ')');
   }
}
