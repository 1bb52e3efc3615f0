/*
 * Forwards an effect's enable-status change to its EffectManager by posting a kind 1
 * TimedStateRunnable on the manager's handler. The handling therefore runs on that handler's
 * thread, carrying the wrapper, the new state and the session id given at construction.
 */
package app.ui;

import android.media.audiofx.AudioEffect;

public final class EnableStatusListener2 implements AudioEffect.OnEnableStatusChangeListener {
   public final EffectManager host;
   public final AudioEffectWrapper2 controller;
   public final long sessionId;

   public EnableStatusListener2(EffectManager host, AudioEffectWrapper2 controller, long sessionId) {
      super();
      this.host = host;
      this.controller = controller;
      this.sessionId = sessionId;
   }

   @Override
   public final void onEnableStatusChange(AudioEffect effect, boolean enabled) {
      EffectManager host = this.host;
      host.handler.post(new TimedStateRunnable(host, this.controller, enabled, this.sessionId, 1));
   }
}
