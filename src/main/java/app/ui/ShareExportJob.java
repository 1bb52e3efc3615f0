/*
 * Coroutine body that exports the current track info as JSON and opens a share chooser for it. The
 * first run serializes the data, writes it to a file under the app cache, wraps it in a
 * FileProvider URI and starts the chooser on the main dispatcher. An exception on the way, or one
 * reported when the chooser step resumes, is logged and passed to ShareResultToast on the main
 * dispatcher. asText selects the labels in the intent extras and chooser title and goes to the
 * toast.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareExportJob extends SuspendLambda implements TwoArgFunction {
    public final Context context;
    public final PlaybackController exporter;
    public final boolean asText;
    /**
     * Resume point: 0 at start, 1 after starting the chooser, 2 after showing the failure toast.
     */
    public int state;

    public ShareExportJob(PlaybackController vm, Context context, boolean asText, Continuation continuation) {
        super(2, continuation);
        this.exporter = vm;
        this.context = context;
        this.asText = asText;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShareExportJob(exporter, context, asText, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // Each call builds a fresh instance for the continuation and starts at state 0.
        return ((ShareExportJob) create((Continuation) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PlaybackController exporter = this.exporter;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state;
        Context context = this.context;
        boolean asText = this.asText;
        finished: {
            Exception e;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        }
                        // A failure reported after the toast is not caught here, so it propagates
                        // instead of showing a second toast.
                        ComposeSupport.throwIfError(result);
                        break finished;
                    }
                    try {
                        // An error from starting the chooser lands in the catch and goes to the
                        // failure path.
                        ComposeSupport.throwIfError(result);
                        break finished;
                    } catch (Exception exc) {
                        e = exc;
                    }
                } else {
                    ComposeSupport.throwIfError(result);
                    app.ZaldeNex backup;
                    try {
                        backup = exporter.currentTrackInfo();
                    } catch (Exception exc) {
                        e = exc;
                        break failed;
                    }
                    KeyframeIo keyframeIo = exporter.storage;
                    try {
                        // getClass forces a NullPointerException if storage is null, which the
                        // catch turns into a reported failure.
                        keyframeIo.getClass();
                        String jsonStr = KeyframeIo.toJson(backup).toString(2);

                        File outputDir = new File(context.getCacheDir(), StringDecoders.decode(new byte[]{}, new byte[]{}));
                        // The mkdirs result is ignored; if the directory cannot be created, the
                        // write below throws and the failure path runs.
                        outputDir.mkdirs();

                        keyframeIo.getClass();
                        String outputName = KeyframeIo.backupFileName();
                        File outputFile = new File(outputDir, outputName);
                        Preconditions.checkNotNull(jsonStr);
                        kotlin.io.FilesKt.writeText(outputFile, jsonStr, Charsets.UTF_8);

                        // The authority must match a provider declared as the package name plus
                        // ".fileprovider", otherwise getUriForFile throws.
                        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", outputFile);

                        Intent intent = new Intent(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        intent.setType(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        intent.putExtra(StringDecoders.decode(new byte[]{}, new byte[]{}), fileUri);
                        intent.putExtra(StringDecoders.decode(new byte[]{}, new byte[]{}),
                                asText
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{}));
                        intent.putExtra(StringDecoders.decode(new byte[]{}, new byte[]{}),
                                asText
                                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                : StringDecoders.decode(new byte[]{}, new byte[]{}));
                        // Flag 1 grants the receiving app read permission on the content URI.
                        intent.addFlags(1);

                        Intent chooser = Intent.createChooser(intent, asText ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
                        // The chooser carries the same read grant so it reaches the app the user
                        // picks.
                        chooser.addFlags(1);
                        // 268435456 is the new-task flag, which lets the chooser start from a
                        // non-Activity context.
                        chooser.addFlags(268435456);

                        CompositionRef context2 = Dispatchers.DEFAULT;
                        CompositionRef mainContext = MainDispatcherLoader2.mainDispatcher;
                        StartActivityLambda action = new StartActivityLambda(context, chooser, null);
                        // State is set before withContext so a suspended start resumes into the
                        // state 1 branch.
                        state = 1;
                        if (CoroutineBuilders.withContext(mainContext, action, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break finished;
                    } catch (Exception exc) {
                        e = exc;
                    }
                }
            }
            StateHolder5 stateHolder5 = AppLogger.logEntries;
            // Only the exception message is logged; the toast below receives the exception itself.
            AppLogger.logError(StringDecoders.decode(new byte[]{}, new byte[]{}), "" + e.getMessage());
            CompositionRef context3 = Dispatchers.DEFAULT;
            CompositionRef mainContext = MainDispatcherLoader2.mainDispatcher;
            ShareResultToast action2 = new ShareResultToast(context, asText, e, null);
            // State 2 lets the resumed call finish without re-entering the failure path.
            this.state = 2;
            Object withContext = CoroutineBuilders.withContext(mainContext, action2, this);
            if (withContext == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
