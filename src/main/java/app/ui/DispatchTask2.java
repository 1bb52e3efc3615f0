/*
 * Runnable that performs one of three deferred actions chosen by kind. Kind 0 hands a
 * LongSparseArray of responses to Preconditions.applyResponses for a TranslationTarget. Kind 1
 * checks an AudioEffect for a ReverbController, and any other kind passes a list to guardPlayback.
 * Both controller cases hold the controller's monitor while they run.
 */
package app.ui;

import android.media.audiofx.AudioEffect;
import android.util.LongSparseArray;

import java.util.List;

public final class DispatchTask2 implements Runnable {
   public final Object argument;
   public final Object target;
   public final int kind;

   public DispatchTask2(Object target, int kind, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.kind) {
      case 0:
         Preconditions.applyResponses((TranslationTarget) this.target, (LongSparseArray) this.argument);
         return;
      case 1: {
         ReverbController controller = (ReverbController) this.target;
         AudioEffect effect = (AudioEffect) this.argument;
         synchronized (controller) {
            // Acts only if the effect is still the controller's current one, so a check queued for
            // a replaced effect does nothing.
            if (controller.effect == effect) {
               Object active;
               try {
                  // Any throwable from the effect query is wrapped instead of propagating out of
                  // run.
                  active = effect.getEnabled() && effect.hasControl();
               } catch (Throwable error) {
                  active = ComposeSupport.wrapError(error);
               }

               // A failed query counts as inactive.
               if (!(Boolean) (active instanceof Failure ? Boolean.FALSE : active)) {
                  // An inactive or failed effect is reset, and a decoded message is published
                  // through errorState.
                  controller.resetEffect();
                  controller.errorState.setValue(StringDecoders.decode(new byte[]{}, new byte[]{}));
               }
            }
         }
         return;
      }
      default: {
         ReverbController controller = (ReverbController) this.target;
         List effects = (List) this.argument;
         synchronized (controller) {
            EmptyMarker marker = ReverbController.lock;
            controller.guardPlayback(effects);
         }
         return;
      }
      }
   }
}
