/*
 * Immutable pair of a MutableValue state and a ChainedElement modifier, both required non-null,
 * with equality, hash and text built from the two fields.
 */
package app.ui;

public final class VisiblePostEqVisuals {
   public final MutableValue state;
   public final ChainedElement modifier;

   public VisiblePostEqVisuals(
       MutableValue state,
       ChainedElement modifier) {
      Preconditions.checkParameterNotNull(state,
            StringDecoders.decode(new byte[]{}, new byte[]{}));
      Preconditions.checkParameterNotNull(modifier,
            StringDecoders.decode(new byte[]{}, new byte[]{}));

      this.state = state;
      this.modifier = modifier;
   }

   public ReadableState getState() {
      return this.state;
   }

   public String toString() {
      return "VisiblePostEqVisuals(state=" + this.state + ", modifier=" + this.modifier + ")";
   }

   public int hashCode() {
      int stateHash = this.state.hashCode();
      // state hash times 31 plus modifier hash; e.g. hashes 2 and 5 give 67.
      return stateHash * 31 + this.modifier.hashCode();
   }

   public boolean equals(Object other) {
      // The same instance is equal at once; otherwise only another VisiblePostEqVisuals with equal
      // state and modifier is equal.
      if (this != other) {
         if (other instanceof VisiblePostEqVisuals) {
            VisiblePostEqVisuals that = (VisiblePostEqVisuals)other;
            if (Preconditions.areEqual(this.state, that.state) && Preconditions.areEqual(this.modifier, that.modifier)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
