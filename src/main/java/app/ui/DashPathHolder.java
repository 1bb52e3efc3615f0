/*
 * Holds one DashPathEffect in an immutable field for passing around.
 */
package app.ui;

import android.graphics.DashPathEffect;

public final class DashPathHolder {
   public final DashPathEffect effect;

   public DashPathHolder(DashPathEffect effect) {
      this.effect = effect;
   }
}
