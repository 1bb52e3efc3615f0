/*
 * Receives Android audio-effect control-status callbacks for three sources, chosen by kind. Kind 0
 * is the AudioX controller and any other kind given with an AudioXController is the spatializer;
 * both act directly on the callback. Kind 2, made by the EffectManager constructor, only posts a
 * TimedStateRunnable to the manager's handler, tagged with the session generation. Fields
 * belonging to the other variant stay null or 0.
 */
package app.ui;

import android.media.audiofx.AudioEffect;

public final class ControlStatusListener implements AudioEffect.OnControlStatusChangeListener {
   public final int kind;
   public final AudioXController owner;
   public final AudioEffect effect;
   /** Kind 2, the DAP session's listener: its manager and the generation it was opened for. */
   public final EffectManager dapOwner;
   public final AudioEffectWrapper2 dapEffect;
   public final long generation;

   /**
    * Kind is fixed at 2 here, and effect is read from the wrapper so both variants expose the raw
    * AudioEffect.
    */
   public ControlStatusListener(EffectManager owner, AudioEffectWrapper2 effect, long generation) {
      this.kind = 2;
      this.owner = null;
      this.effect = effect.effect;
      this.dapOwner = owner;
      this.dapEffect = effect;
      this.generation = generation;
   }

   /**
    * Only the kind chooses the behaviour: 0 for AudioX, any other value for the spatializer path.
    */
   public ControlStatusListener(AudioXController owner, AudioEffect effect, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.effect = effect;
      this.dapOwner = null;
      this.dapEffect = null;
      this.generation = 0L;
   }

   @Override
   public final void onControlStatusChange(AudioEffect changedEffect, boolean granted) {
      AudioXController owner = this.owner;
      AudioEffect effect = this.effect;
      // Kind 2 is handled before the switch, so the default branch only ever sees AudioXController
      // listeners.
      if (this.kind == 2) {
         // TimedStateRunnable kind 0: control regained reapplies the settings, control lost marks the effect stopped
         this.dapOwner.handler.post(new TimedStateRunnable(this.dapOwner, this.dapEffect, granted, this.generation, 0));
         return;
      }
      switch (this.kind) {
         case 0: {
            LogConfig logConfig = AppLog.config;
            String message = "ColorOS AudioX \u63a7\u5236\u6743\u72b6\u6001\u53d8\u52a8: granted=" + granted;
            AppLog.log(AudioXController.TAG, message);
            // When control is regained, AudioX is re-enabled first and the stored state is
            // reapplied only if it exists and is enabled. Losing control does nothing here.
            if (granted) {
               try {
                  effect.setEnabled(true);
               } catch (Throwable e) {
                  // A failure to enable is wrapped and dropped, so the reapply below still runs.
                  ResultFactory.failure(e);
               }

               EffectState state = owner.state;
               if (state != null && state.enabled) {
                  owner.applyState(state, true);
               }
            }

            return;
         }
         default: {
            LogConfig logConfig = AppLog.config;
            String message = "Oplus Spatializer \u63a7\u5236\u6743\u53d8\u52a8: granted=" + granted;
            AppLog.log(AudioXController.TAG, message);
            // The spatializer is re-enabled only when a stored state exists and is enabled, and no
            // settings are reapplied.
            if (granted) {
               EffectState state = owner.state;
               if (state != null && state.enabled) {
                  try {
                     effect.setEnabled(true);
                  } catch (Throwable e) {
                     ResultFactory.failure(e);
                  }
               }
            }

            return;
         }
      }
   }
}
