/*
 * Forwards the binder-death callback to the given ShizukuService by calling its handleBinderDeath.
 */
package app.ui;

import rikka.shizuku.Shizuku;

public final class BinderDeathListener implements Shizuku.OnBinderDeadListener {
   public final ShizukuService manager;

   public BinderDeathListener(ShizukuService manager) {
      this.manager = manager;
   }

   @Override
   public final void onBinderDead() {
      this.manager.handleBinderDeath();
   }
}
