/*
 * Deferred zero-argument action whose meaning comes from a kind number and a target object. A flag
 * set by the constructor picks between two sets of actions. The two-argument form runs the invoke
 * actions: finishing activities, reading the audio output rate, resolving the PlaybackController
 * view model, clearing window dim and animations, or returning a derived value. The three-argument
 * form turns invoke into dispose, which undoes registrations made by composed effects. The same
 * kind number means different things in the two modes.
 */
package app.ui;

import app.BaseActivity;
import kotlin.Unit;
import android.view.View;
import android.view.Window;

import com.zaldenex.app.MainActivity;
import com.zaldenex.app.ui.screens.DonationActivity;
import com.zaldenex.app.ui.screens.InfoActivity;

import java.util.HashMap;

public final class DeferredAction implements ValueProvider4 {
   public final int kind;
   public final Object action;

   /**
    * Builds an invoke-mode action, in which action is the target and arg stays null.
    */
   public DeferredAction(int kind, Object action) {
      super();
      this.kind = kind;
      this.action = action;
      this.arg = null;
      this.disposes = false;
   }

   /** What an effect undoes when it leaves the composition: kind 7 to 12, on {@code owner} and {@code arg}. */
   public final Object arg;
   /**
    * Set only by the three-argument constructor, and it sends invoke to dispose instead of the
    * kind switch.
    */
   private final boolean disposes;

   public DeferredAction(Object owner, int kind, Object arg) {
      this.kind = kind;
      this.action = owner;
      this.arg = arg;
      this.disposes = true;
   }

   /** Undoes what a composed effect set up (its onDispose). */
   private Object dispose() {
      Object owner = this.action;
      Object arg = this.arg;
      // Kinds 8, 9 and 11 remove the entry keyed by arg from a map owned by the owner. Kind 10
      // removes an animation, and kind 12 or higher reaches the default branch.
      switch (this.kind) {
         case 7: {
            // A press still held when the source goes is cancelled.
            MutableValue press = (MutableValue) owner;
            Object held = press.getValue();
            if (held != null) {
               ((Interaction) arg).tryEmit(new WrappedHolder((LongValue) held));
               press.setValue(null);
            }
            break;
         }
         case 8:
            ((ItemListComposer) owner).resultCache.remove(arg);
            break;
         case 9:
            ((ChannelProvider) owner).childProviders.remove(arg);
            break;
         // The animation is removed only if the selector's state currently holds a value; a null
         // value leaves the table unchanged.
         case 10: {
            DerivedStateValue value = (DerivedStateValue) ((SelectorCache) arg).state.getValue();
            if (value != null) {
               ((SelectorCache) arg).table.animations.remove(value.animation);
            }
            break;
         }
         case 11:
            ((ChannelProvider) owner).animatedValues.remove(arg);
            break;
         default: {
            ViewHolderState holder = (ViewHolderState) owner;
            View view = (View) arg;
            // attachCount counts attachments of the insets listener. Only the last detach, when
            // the count reaches 0, removes the insets listener, the animation callback and the
            // attach-state listener. For example, with two attachments one dispose leaves the
            // count at 1 and keeps them.
            holder.attachCount--;
            if (holder.attachCount == 0) {
               WindowInsetsUtils.setInsetsListener(view, null);
               ViewInsetsCompat.applyInsetsAnimationCallback(view, null);
               view.removeOnAttachStateChangeListener(holder.listener);
            }
            break;
         }
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke() {
      if (this.disposes) {
         return dispose();
      }
      String keyName = null;
      Unit unit = Unit.INSTANCE;
      Object target = this.action;
      switch (this.kind) {
         case 0:
            ((BaseActivity) target).reportFullyDrawn();
            return null;
         case 1:
            ((DonationActivity) target).finish();
            return unit;
         // The output sample rate is read from the AudioManager property. A missing or non-integer
         // value falls back to 48000, so "44100" yields 44100 and "abc" yields 48000.
         case 2: {
            String property = ((HapticSessionManager) target).audioManager.getProperty(StringDecoders.decode(new byte[0], new byte[0]));
            Integer parsed;
            int outputRate;
            if (property != null && (parsed = StringMatcher.toIntOrNull(property)) != null) {
               outputRate = parsed;
            } else {
               outputRate = 48000;
            }

            return new AudioOutput(outputRate);
         }
         case 3:
            ((InfoActivity) target).finish();
            return unit;
         case 4:
            // Kind 4 returns true when the selection count is above zero, so 0 and negative counts
            // give false.
            return ((SelectionSet) target).itemCountState.getCount() > 0 ? true : false;
         case 5: {
            // Resolves the PlaybackController view model through the activity's store
            EmptyMarker throttle = MainActivity.throttle;
            MainActivity activity = (MainActivity) target;
            LruMapHolder store = activity.getViewModelStore();
            // The factory is created once and cached on the activity, with the launch intent's
            // extras as default arguments when an intent exists.
            if (activity.viewModelFactory == null) {
               activity.viewModelFactory = new ViewModelFactory(activity.getApplication(), activity,
                     activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            }

            ViewModelFactory factory = activity.viewModelFactory;
            LazyRenderEffect extras = ComposeHelpers.creationExtrasOf(activity);
            Checks.checkNotNullParameter(store, "store");
            Checks.checkNotNullParameter(factory, "factory");
            Checks.checkNotNullParameter(extras, "defaultCreationExtras");
            StartupManager provider = new StartupManager(store, factory, extras);
            ClassRef classRef = ReflectionFactoryHolder.createKClass(PlaybackController.class);
            Class jClass = classRef.jClass;
            // The key name comes from the Kotlin name table or from the canonical name. Primitive
            // arrays get the "Array" suffix, other arrays use kotlin.Array, and local or anonymous
            // classes leave it null, which throws below.
            if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
               boolean isArray = jClass.isArray();
               HashMap kotlinNames = ClassRef.kotlinNames;
               if (isArray) {
                  Class componentType = jClass.getComponentType();
                  if (componentType.isPrimitive()) {
                     String componentName = (String) kotlinNames.get(componentType.getName());
                     if (componentName != null) {
                        keyName = componentName.concat("Array");
                     }
                  }

                  if (keyName == null) {
                     keyName = "kotlin.Array";
                  }
               } else {
                  keyName = (String) kotlinNames.get(jClass.getName());
                  if (keyName == null) {
                     keyName = jClass.getCanonicalName();
                  }
               }
            }

            if (keyName == null) {
               throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }

            // The fixed prefix plus the class name forms the store key, so repeated calls for the
            // same class return the same view model from the activity's store.
            return (PlaybackController) provider.getOrCreateViewModel(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(keyName));
         }
         case 6: {
            SlotFactory toastCounter = ToastComposables.LocalToastCounter;
            return ((Number)((StateValue2) target).getValue()).floatValue();
         }
         case 7:
            return target;
         case 8: {
            // A null window is skipped, and otherwise dimming and window animations are both set
            // to zero.
            Window window = (Window) target;
            if (window != null) {
               window.setDimAmount(0.0F);
            }

            if (window != null) {
               window.setWindowAnimations(0);
            }

            return unit;
         }
         case 9:
            StateDispatch.submit(((StateOwner) target).currentState());
            return unit;
         default:
            // Kinds 10 and above return the source index plus one.
            return ((IndexSource) target).getIndex() + 1;
      }
   }
}
