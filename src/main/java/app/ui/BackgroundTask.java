/*
 * A single task object that runs one of several actions, picked by kind and fed by three untyped
 * slots whose meaning depends on kind. Each constructor fixes which value lands in which slot: the
 * (handler, controller, context) form always means kind 4, the service form means kind 1, and the
 * generic form stores its first argument in dataB and its second in dataA. invoke casts the slots
 * back and runs the chosen action, returning Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.os.Build;

import com.zaldenex.app.MainActivity;
import com.zaldenex.app.service.BgSyncService;

import java.util.Set;

public final class BackgroundTask implements ValueProvider4 {
   public final int kind;
   public final Object dataA;
   public final Object dataB;
   public final Object dataC;

   public BackgroundTask(MessageHandler handler, PlaybackController controller, Context context) {
      this.kind = 4;
      this.dataA = context;
      this.dataB = controller;
      this.dataC = handler;
   }

   public BackgroundTask(BgSyncService service, SpatialTarget target, ContextProvider scope, CompletableAwaiter awaiter) {
      this.kind = 1;
      this.dataB = service;
      this.dataA = target;
      this.dataC = awaiter;
   }

   public BackgroundTask(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.dataB = first;
      this.dataA = second;
      this.dataC = third;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         PlaybackController controller = (PlaybackController)this.dataB;
         Preset preset = (Preset)this.dataA;
         MutableValue config = (MutableValue)this.dataC;
         // Copies the config held in dataC through copy$default with the preset from dataA, then
         // hands the copy to the controller.
         BeginnerConfig updated = BeginnerConfig.copy$default((BeginnerConfig)config.getValue(), preset, false, 0, false, false, 0, 0.0F, 0.0F, false, 510);
         controller.dispatchEvent(updated);
         return Unit.INSTANCE;
      }
      case 1: {
         BgSyncService service = (BgSyncService)this.dataB;
         SpatialTarget target = (SpatialTarget)this.dataA;
         CompletionTarget completion = (CompletableAwaiter)this.dataC;
         Unit unit = Unit.INSTANCE;

         try {
            // The pose is applied only while the service is alive, the gate accepts this target's
            // token and isSpatialActive is true. Otherwise only the completion below runs.
            if(!service.destroyed && service.spatialGate.acquire(target.token) && service.isSpatialActive()) {
               Object result;
               try {
                  result = ((SpatializerController)service.spatializer.getValue()).applyHeadPose(target.config, target.gains, new ActionRunner(service, 4, target));
               } catch (Throwable e) {
                  result = ComposeSupport.wrapError(e);
               }

               Boolean fallback = Boolean.FALSE;
               // If applyHeadPose throws, wrapError's result is checked and a Failure counts as
               // not applied. The reset then runs only if the service is still alive and the token
               // still passes the gate.
               boolean applied = (Boolean)(result instanceof Failure ? fallback : result);
               if(!applied && !service.destroyed && service.spatialGate.acquire(target.token)) {
                  ((SpatializerController)service.spatializer.getValue()).reset();
               }

               CoroutineBuilders.launch(service.scope, null, new BgSyncCoroutine(service, target, applied, null), 3);
            }
         } finally {
            // Completing in finally releases the awaiter on every path, including skipped work and
            // exceptions thrown above.
            completion.complete(unit);
         }

         return unit;
      }
      case 2: {
         ((Function1)this.dataB).invoke(0);
         Integer iconKey = ((ItemSpec)this.dataC).iconKey;
         ((Function1)this.dataA).invoke(iconKey);
         return Unit.INSTANCE;
      }
      case 3: {
         Set favorites = (Set)((MutableValue)this.dataC).getValue();
         String key = (String)this.dataA;
         // Example: with favorites {"a"}, key "a" gives add = false, and any other key gives true.
         boolean add = !favorites.contains(key);
         ((PlaybackController)this.dataB).updateFavorite(key, add);
         return Unit.INSTANCE;
      }
      case 4: {
         Context context = (Context)this.dataA;
         PlaybackController controller = (PlaybackController)this.dataB;
         MessageHandler handler = (MessageHandler)this.dataC;
         if(Build.VERSION.SDK_INT >= 33) {
            // On API 33 and later, a permission check returning 0 (granted) binds at once;
            // otherwise externalLaunch is set and the handler gets a message. Older versions bind
            // directly.
            if(ScopeProvider.checkSelfPermission(context, StringDecoders.decode(new byte[]{}, new byte[]{})) == 0) {
               controller.bindSyncService();
            } else {
               MainActivity.externalLaunch = true;
               handler.onMessage(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
         } else {
            controller.bindSyncService();
         }

         return Unit.INSTANCE;
      }
      case 5:
         UiHelpers.parseValueInput((ItemMode)this.dataB, (Function1)this.dataA, (MutableValue)this.dataC);
         return Unit.INSTANCE;
      case 6: {
         Endpoint skill = (Endpoint)this.dataB;
         ((MutableValue)this.dataC).setValue(skill.id);
         String fileName = skill.getFileName();
         ((MessageHandler)this.dataA).onMessage(fileName);
         return Unit.INSTANCE;
      }
      default: {
         PlaybackController controller = (PlaybackController)this.dataB;
         String contextName = StringDecoders.decode(new byte[]{}, new byte[]{});
         Context context = (Context)this.dataA;
         NullChecks.checkNotNull(context, contextName);
         StringDecoders.decode(new byte[]{}, new byte[]{});
         Endpoint skill = (Endpoint)this.dataC;
         boolean active = false;
         // The share job runs on the IO dispatcher in the controller's scope and is told whether
         // the band type setting holds ACTIVE.
         if(controller.bandTypeSetting.holder.getValue() == BandType.ACTIVE) {
            active = true;
         }

         CoroutineBuilders.launch(ScopeProvider.scopeFor(controller), Dispatchers.IO, new ShareSkillContinuation(context, skill, active, null), 2);
         return Unit.INSTANCE;
      }
      }
   }
}
