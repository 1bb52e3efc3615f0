/*
 * A single two-argument function class whose behaviour is chosen by $opcode, with apply2 switching
 * on it. The constants predefine instances for opcodes 0 to 6; opcode 7 and any other value are
 * reached only by constructing an instance directly.
 */
package app.ui;

import kotlin.Unit;
import android.graphics.Matrix;
import android.view.View;

public final class DispatchFunction3 extends LambdaBase implements TwoArgFunction {
   public static final DispatchFunction3 INDEX_CONVERTER = new DispatchFunction3(2, 0);
   public static final DispatchFunction3 ORIENTATION_KEY = new DispatchFunction3(2, 1);
   public static final DispatchFunction3 NUMERIC_COUNTER = new DispatchFunction3(2, 2);
   public static final DispatchFunction3 FIRST_NUMERIC = new DispatchFunction3(2, 3);
   public static final DispatchFunction3 KEEP_SLOTS = new DispatchFunction3(2, 4);
   public static final DispatchFunction3 COPY_MATRIX = new DispatchFunction3(2, 5);
   public static final DispatchFunction3 INSTANCE = new DispatchFunction3(2, 6);
   /** {@link #INSTANCE} (a window inset's size in a density) under the name a derived-size modifier's hashCode uses. */
   public static final DispatchFunction3 applyOperand = INSTANCE;
   /**
    * Selects the branch apply2 runs; values other than 0 to 7 go to the default case.
    */
   public final int $opcode;

   public DispatchFunction3(int arity, int opcode) {
      super(arity);
      this.$opcode = opcode;
   }

   @Override
   public final Object apply2(Object first, Object second) {
      switch(this.$opcode) {
      case 0:
         return ((IntAccessor) first).convertIndexC(((Number) second).intValue());
      case 1: {
         LayoutTarget target = (LayoutTarget) first;
         LayoutPair pair = (LayoutPair) second;
         // Returns a two-element list: the first item's index and whether the orientation is
         // vertical.
         return ListFunctions.listOf(new Object[]{pair.first.getIndex(), (Orientation) pair.orientation.getValue() == Orientation.Vertical});
      }
      // Fold step: a non-Integer accumulator counts as 1; each Numeric element adds one, but an
      // accumulator of 0 is replaced by the element, so 2 becomes 3.
      case 2: {
         ContextElement element = (ContextElement) second;
         Object value = first;
         if (element instanceof Numeric) {
            Integer count = first instanceof Integer ? (Integer) first : null;
            int intValue = count != null ? count : 1;
            value = intValue == 0 ? element : intValue + 1;
         }
         return value;
      }
      case 3: {
         // Fold step that keeps the first Numeric element seen and returns the accumulator
         // unchanged once set.
         Numeric numeric = (Numeric) first;
         ContextElement element = (ContextElement) second;
         if (numeric == null) {
            numeric = element instanceof Numeric ? (Numeric) element : null;
         }
         return numeric;
      }
      case 4: {
         ObjectSlots slots = (ObjectSlots) first;
         ContextElement element = (ContextElement) second;
         return slots;
      }
      case 5: {
         View view = (View) first;
         Matrix matrix = (Matrix) second;
         // Copies the view's transform into the supplied matrix, overwriting its values.
         matrix.set(view.getMatrix());
         return Unit.INSTANCE;
      }
      case 6:
         return ((SizeProbe) first).maxIntrinsicWidth((DensityConverter) second);
      case 7: {
         int value = ((Number) first).intValue();
         LayoutDirection2 direction = (LayoutDirection2) second;
         // Ltr multiplies by 2 and any other direction by 0, so a value of 10 gives 10 for Ltr and
         // 0 otherwise.
         return Math.round((1 + (direction != LayoutDirection2.Ltr ? 1.0F * -1 : 1.0F)) * ((value + 0) / 2.0F));
      }
      default:
         return ((CompositionRef) first).resolve((ContextElement) second);
      }
   }
}
