/*
 * Stateless singleton that turns a weight into a LayoutWeightElement with fill set to true. It
 * accepts only weights above zero and caps infinity at Float.MAX_VALUE.
 */
package app.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifier implements ComposeScope4, ColumnReceiver, ColumnArea, Marker6, SlotScope {
   public static final WeightModifier INSTANCE = new WeightModifier();

   @Override
   public final ChainedElement weight(float weight) {
      // The negated comparison also catches NaN, since NaN > 0 is false.
      if (!(weight > 0.0F)) {
         FailureChecks.failArgument("invalid weight; must be greater than zero");
      }

      // Positive infinity is clamped to Float.MAX_VALUE; finite weights pass through unchanged.
      return new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
   }
}
