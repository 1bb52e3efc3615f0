/*
 * Label 0 does the file work inline: it chooses the stored profile for the slot or the
 * controller's current one and writes it as indented JSON in the cache directory. It then wraps
 * the file in a content Uri, builds a chooser intent and switches to the main dispatcher to start
 * it. Exceptions from that work and from a failed resume at label 1 share one handler after the
 * branches, while a failure at label 2 propagates.
 */
package app.ui;

import app.ZaldeNex;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

// Writes the slot's profile to a cache file and opens a share chooser for it;
// any failure is logged and reported on the main dispatcher.
public final class ShareProfileTask extends ArityLambda implements TwoArgFunction {
    /**
     * 0 before starting, 1 while the chooser launch runs on the main dispatcher, 2 while the error
     * toast runs; any other value throws.
     */
    public int label;
    public final Context appContext;
    public final PlaybackController viewModel;
    public final AudioDeviceSlot slot;

    public ShareProfileTask(PlaybackController viewModel, AudioDeviceSlot slot, Context appContext, ResultSink completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.slot = slot;
        this.appContext = appContext;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object obj) {
        AudioDeviceSlot slot = this.slot;
        Context appContext = this.appContext;
        return new ShareProfileTask(viewModel, slot, appContext, completion);
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        ContextProvider scope = (ContextProvider)p1;
        return ((ShareProfileTask)create((ResultSink) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }



    @Override
    public final Object invokeSuspend(Object complete) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Context appContext = this.appContext;
        AudioDeviceSlot slot = this.slot;
        PlaybackController viewModel = this.viewModel;
        Exception e;
        // On resume at label 1, a failure from the launch is caught and sent to the error path; at
        // label 2 it is rethrown, so the error handler never reports its own failure.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
                ComposeSupport.throwIfError(complete);
                return Unit.INSTANCE;
            }
            try {
                ComposeSupport.throwIfError(complete);
                return Unit.INSTANCE;
            } catch (Exception caught) {
                e = caught;
            }

        } else {

            ComposeSupport.throwIfError(complete);

            try {
                ModeState modeState = viewModel.bandTypeSetting;
                StateStore2 repository = viewModel.audioRepository;
                SavedAudioState savedAudioState = repository.currentSnapshot();

                // A missing snapshot, map or entry for the slot each fall back to the controller's
                // current profile.
                Map map = savedAudioState != null ? savedAudioState.profiles : null;
                Object stored = map != null ? map.get(slot) : null;

                ZaldeNex profile;
                ZaldeNex fullBackup = (ZaldeNex) stored;
                if (fullBackup != null) {
                    profile = fullBackup;
                } else {
                    profile = viewModel.currentTrackInfo();
                }
                viewModel.storage.getClass();

                String string = KeyframeIo.toJson(profile).toString();
                Preconditions.checkExpressionValue(string, StringDecoders.decode(new byte[]{}, new byte[]{}));
                File cacheDir = appContext.getCacheDir();
                String decode = StringDecoders.decode(new byte[]{}, new byte[]{});
                File file = new File(cacheDir, decode);
                file.mkdirs();
                // The name depends only on the slot key, e.g. key 3 gives sonic_slot_3.json, so
                // sharing the same slot again overwrites the earlier file.
                File file2 = new File(file, "sonic_slot_" + slot.key + ".json");
                // The JSON string is parsed again so that toString(2) can write it with two-space
                // indentation.
                JSONObject json = new JSONObject(string);
                String string2 = json.toString(2);
                Preconditions.checkExpressionValue(string2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                kotlin.io.FilesKt.writeText(file2, string2, Charsets.UTF_8);
                // The authority is the package name plus .fileprovider. getUriForFile throws
                // IllegalArgumentException if no provider with that authority covers the file, and
                // that exception takes the error path.
                Uri provider = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".fileprovider", file2);
                // isPrimary picks the first text of each pair for the subject, body and chooser
                // title; all of them contain the slot label.
                boolean isPrimary = modeState.getValue() == Mode.PRIMARY;
                String label = slot.label((Mode) modeState.getValue());
                Intent intent = new Intent(StringDecoders.decode(new byte[]{}, new byte[]{}));
                intent.setType(StringDecoders.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoders.decode(new byte[]{}, new byte[]{}), provider);
                intent.putExtra(StringDecoders.decode(new byte[]{}, new byte[]{}), isPrimary ? "" + label : "ZaldeNex Device Profile - " + label);
                intent.putExtra(StringDecoders.decode(new byte[]{}, new byte[]{}), isPrimary ? "" +
                        label + "】\n（使用 ZaldeNex 打开或导入即可生效）" : "[ZaldeNex Device Profile - " + label + "]\n(Open or import with ZaldeNex to apply)");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, set on both intents so the chosen app
                // can read the content Uri.
                intent.addFlags(1);
                Intent createChooser = Intent.createChooser(intent, isPrimary ? "" +
                        label + ")" : "Share Device Profile (" + label + ")");
                createChooser.addFlags(1);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, required when an activity is started from a
                // Context that is not an Activity.
                createChooser.addFlags(268435456);
                DispatcherBase defaultDispatcher = Dispatchers.DEFAULT;
                MainDispatcher mainDispatcher = MainDispatcherLoader2.mainDispatcher;
                StartActivityCoroutine startActivity = new StartActivityCoroutine(appContext, createChooser, null);
                // Set before withContext so a suspended launch resumes into the label 1 branch.
                this.label = 1;
                if (CoroutineBuilders.withContext(mainDispatcher, startActivity, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            } catch (Exception caught) {
                e = caught;
            }
        }

        // Reached after a label 0 failure or a failed resume at label 1. The message is logged,
        // then ShareErrorToast runs on the main dispatcher with label 2 recorded first.
        StateHolder5 logState = AppLogger.logState;
        AppLogger.logError(StringDecoders.decode(new byte[]{}, new byte[]{}), "" + e.getMessage());
        DispatcherBase defaultDispatcher = Dispatchers.DEFAULT;
        MainDispatcher context = MainDispatcherLoader2.mainDispatcher;
        ShareErrorToast send = new ShareErrorToast(viewModel, appContext, e, null);
        this.label = 2;
        if (CoroutineBuilders.withContext(context, send, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;

    }
}
