/*
 * Runs one of several UI actions, chosen by kind, when invoked. Kind 0 opens another app through a
 * chain of fallback intents. Kind 1 opens a link. Kind 2 copies a group ID to the clipboard and
 * then tries to open it. Any other kind reapplies the enabled audio-effect configs of the
 * BgSyncService passed in as the context. For kinds 0 to 2 the chinese flag picks the language of
 * each message, while the service branch reads it as a reverb-only switch. Launch failures are
 * caught and reported with toasts or log warnings.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;


import kotlin.Unit;

import com.zaldenex.app.service.BgSyncService;

public final class ActionHandler6 implements ValueProvider4 {
   public final Context context;
   /**
    * Picks between two language variants of each message; in the service branch it is read as
    * reverbOnly instead.
    */
   public final boolean chinese;
   /**
    * Selects the branch of invoke: 0, 1 and 2 have their own cases, and every other value takes
    * the service branch, which requires context to be a BgSyncService.
    */
   public final int kind;

   public ActionHandler6(Context context, boolean chinese, int kind) {
      this.kind = kind;
      this.context = context;
      this.chinese = chinese;
   }

   /**
    * Puts the decoded group ID on the clipboard, shows it in a short toast, tries to view a
    * decoded URI, and falls back to a launch intent if that start throws; it returns Unit on every
    * path that completes.
    */
   private final Object copyGroupId() {
      Unit unit = Unit.INSTANCE;
      Context context = this.context;
      String groupId = StringDecoders.decode(new byte[0], new byte[0]);
      String serviceName = StringDecoders.decode(new byte[0], new byte[0]);
      Object service = context.getSystemService(serviceName);
      ClipboardManager clipboard;
      // getSystemService may return null or an object of another type, so the clipboard write is
      // skipped unless a ClipboardManager came back.
      if (service instanceof ClipboardManager) {
         clipboard = (ClipboardManager)service;
      } else {
         clipboard = null;
      }

      // The clip's label is one of two decoded strings chosen by chinese, and its text is the
      // group ID.
      ClipData clip = ClipData.newPlainText(this.chinese ? StringDecoders.decode(new byte[]{71, 59, -22, 92, 91, 76, 109, 80}, new byte[0]) : StringDecoders.decode(new byte[]{22, 5, 125, -3, -71, -38, -123, -85}, new byte[0]), (CharSequence)groupId);
      if (clipboard != null) {
         clipboard.setPrimaryClip(clip);
      }

      boolean chinese = this.chinese;
      String prefix;
      if (chinese) {
         prefix = "";
      } else {
         prefix = "Copied QQ group ID: ";
      }

      Toast.makeText(context, StringFormatter.concat(prefix, groupId), 0).show();
      Intent intent = new Intent();
      intent.setData(Uri.parse(StringDecoders.decode(new byte[0], new byte[0])));
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
      // started from a context that is not an Activity.
      intent.addFlags(268435456);

      Object result;
      // Works like runCatching: success leaves Unit in result, and a thrown Throwable is wrapped
      // so that exceptionOrNull below can find it.
      try {
         context.startActivity(intent);
         result = unit;
      } catch (Throwable e) {
         result = ComposeSupport.wrapError(e);
      }

      // Opening the link failed: fall back to launching the app directly.
      if (Outcomes.exceptionOrNull(result) != null) {
         // A package with no launchable activity gives null here, and the user then gets a long
         // toast (length 1) instead of a launch.
         Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(StringDecoders.decode(new byte[0], new byte[0]));
         if (launchIntent != null) {
            context.startActivity(launchIntent);
         } else {
            String message;
            if (chinese) {
               message = StringDecoders.decode(new byte[0], new byte[0]);
            } else {
               message = StringDecoders.decode(new byte[0], new byte[0]);
            }

            Toast.makeText(context, message, 1).show();
         }
      }

      return unit;
   }

   @Override
   public final Object invoke() {
      // Every branch returns Unit.INSTANCE, kind 2 by way of copyGroupId.
      switch (this.kind) {
         case 0: {
            Context context = this.context;
            boolean installed;
            try {
               // API 33 added the PackageInfoFlags overload of getPackageInfo, and older releases
               // take the int-flag form with 0; either call throws when the package is not found,
               // which lands in the catch.
               if (Build.VERSION.SDK_INT >= 33) {
                  PlatformApi.getPackageInfo(context.getPackageManager(), StringDecoders.decode(new byte[0], new byte[0]), PlatformApi.defaultPackageInfoFlags());
               } else {
                  context.getPackageManager().getPackageInfo(StringDecoders.decode(new byte[0], new byte[0]), 0);
               }

               installed = true;
            } catch (Exception e) {
               // A package whose info lookup failed still counts as installed when the package
               // manager yields a launch intent for it.
               if (context.getPackageManager().getLaunchIntentForPackage(StringDecoders.decode(new byte[0], new byte[0])) != null) {
                  installed = true;
               } else {
                  installed = false;
               }
            }

            boolean chinese = this.chinese;
            CharSequence message;
            if (!installed) {
               if (chinese) {
                  message = StringDecoders.decode(new byte[0], new byte[0]);
               } else {
                  message = StringDecoders.decode(new byte[0], new byte[0]);
               }

               Toast.makeText(context, message, 0).show();
            } else {
               Intent intent;
               // The labelled block lets each successful start break out, so a later fallback runs
               // only after the earlier attempt failed.
               launch: {
                  try {
                     intent = new Intent(StringDecoders.decode(new byte[0], new byte[0]));
                     intent.setComponent(new ComponentName(StringDecoders.decode(new byte[0], new byte[0]), StringDecoders.decode(new byte[0], new byte[0])));
                     intent.putExtra(StringDecoders.decode(new byte[0], new byte[0]), true);
                     // 335544320 is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TOP.
                     intent.setFlags(335544320);
                     context.startActivity(intent);
                     break launch;
                  } catch (Exception launchError) {
                     Log.w(StringDecoders.decode(new byte[0], new byte[0]), StringDecoders.decode(new byte[0], new byte[0]), launchError);

                     // Fall back to the launch intent, then to a view intent.
                     try {
                        intent = context.getPackageManager().getLaunchIntentForPackage(StringDecoders.decode(new byte[0], new byte[0]));
                        // A null launch intent does not break out, so control falls through to the
                        // third attempt, just as a thrown exception does.
                        if (intent != null) {
                           intent.putExtra(StringDecoders.decode(new byte[0], new byte[0]), true);
                           intent.addFlags(335544320);
                           context.startActivity(intent);
                           break launch;
                        }
                     } catch (Exception fallbackError) {
                        Log.w(StringDecoders.decode(new byte[0], new byte[0]), StringDecoders.decode(new byte[0], new byte[0]), fallbackError);
                     }

                     try {
                        intent = new Intent(StringDecoders.decode(new byte[0], new byte[0]), Uri.parse(StringDecoders.decode(new byte[0], new byte[0])));
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                     } catch (Exception viewError) {
                        // The short toast appears only when all three launch attempts have failed.
                        if (chinese) {
                           message = StringDecoders.decode(new byte[0], new byte[0]);
                        } else {
                           message = StringDecoders.decode(new byte[0], new byte[0]);
                        }

                        Toast.makeText(context, message, 0).show();
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Context context = this.context;
            // The link is opened with a decoded action; any exception from building or starting
            // the intent becomes a short toast of the localized prefix followed by the exception's
            // message.
            String link = StringDecoders.decode(new byte[0], new byte[0]);

            try {
               Intent intent = new Intent(StringDecoders.decode(new byte[0], new byte[0]), Uri.parse(link));
               intent.addFlags(268435456);
               context.startActivity(intent);
            } catch (Exception e) {
               String prefix;
               if (this.chinese) {
                  prefix = "\u65e0\u6cd5\u6253\u5f00\u94fe\u63a5: ";
               } else {
                  prefix = "Cannot open link: ";
               }

               Toast.makeText(context, StringFormatter.concat(prefix, e.getMessage()), 0).show();
            }

            return Unit.INSTANCE;
         }
         case 2:
            return this.copyGroupId();
         default: {
            // Because context is cast here, any kind other than 0, 1 or 2 must be built with a
            // BgSyncService, or a ClassCastException is thrown.
            BgSyncService service = (BgSyncService)this.context;
            boolean reverbOnly = this.chinese;
            // Nothing is reapplied while the engine is disabled; otherwise each effect is pushed
            // only if its own config is enabled, with reverb first.
            if ((Boolean)service.engineEnabled.getValue()) {
               if (service.reverbConfig.enabled) {
                  ReverbController reverbController = service.getReverbManager();
                  ReverbConfig reverbConfig = service.reverbConfig;
                  reverbController.updateConfig(reverbConfig);
               }

               // With reverbOnly set, the DAP, colorOs and vivo configs are left untouched.
               if (!reverbOnly) {
                  if (service.dapConfig.enabled) {
                     service.applyDapToEngine(true);
                  }

                  if (service.colorOsConfig.enabled) {
                     AudioXController sink = service.getColorOsController();
                     ScrollFlags loudness = service.colorOsConfig;
                     // The copy recomputes the enabled flag as engineEnabled &&
                     // colorOsConfig.enabled, which the enclosing checks have just found true, and
                     // applyState then pushes that state to the controller.
                     ScrollFlags state = ScrollFlags.copy(loudness, (Boolean)service.engineEnabled.getValue() && service.colorOsConfig.enabled, false, 0, false, 0, false, 0, false, 0, 510);
                     AudioXController.applyState(sink, state);
                  }

                  if (service.vivoConfig.enabled) {
                     VivoAudioController controller = service.getVivoController();
                     DisplayOptions effects = service.vivoConfig;
                     // Follows the colorOs pattern: enabled is recomputed before updateConfig is
                     // called, with false as its second argument.
                     DisplayOptions updated = DisplayOptions.copy(effects, (Boolean)service.engineEnabled.getValue() && service.vivoConfig.enabled, false, 0, false, false, false, false, false, 0, 0, 0, 0, 0, 16382);
                     String tag = VivoAudioController.TAG;
                     controller.updateConfig(updated, false);
                  }
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
