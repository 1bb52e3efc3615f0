/*
 * A suspendable job that writes one device slot's profile as indented JSON to a content URI. It
 * prefers the profile saved for the target slot and otherwise uses the controller's current track
 * info, serialised with KeyframeIo.toJson. The text goes through a writer on a stream opened from
 * the content resolver. On success, ExportSuccessCoroutine runs on the main dispatcher at label 1.
 * An Exception at any step is logged, and ExportErrorCoroutine then runs on the main dispatcher at
 * label 2.
 */
package app.ui;

import app.ZaldeNex;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.net.Uri;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Map;

import org.json.JSONObject;

public final class JsonExportJob extends ArityLambda implements TwoArgFunction {
    public final AudioDeviceSlot $target;
    public final Uri $uri;
    /**
     * 0 is the first run, 1 is after the success callback and 2 is after the error callback.
     */
    public int label;
    public final PlaybackController this$0;

    public JsonExportJob(AudioDeviceSlot target, ResultSink continuation, PlaybackController spectralRenderer, Uri uri) {
        super(2, continuation);
        this.this$0 = spectralRenderer;
        this.$target = target;
        this.$uri = uri;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        AudioDeviceSlot target = this.$target;
        PlaybackController spectralRenderer = this.this$0;
        Uri uri = this.$uri;
        return new JsonExportJob(target, continuation, spectralRenderer, uri);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((JsonExportJob) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            PlaybackController controller = this.this$0;
            finished: {
                Exception error;
                failed: {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                            }
                            // A failure in the error callback is not caught here and leaves
                            // invokeSuspend.
                            ComposeSupport.throwIfError(obj);
                            break finished;
                        }
                        try {
                            // A failure in the success callback is treated as an export failure
                            // and reaches the error callback.
                            ComposeSupport.throwIfError(obj);
                            break finished;
                        } catch (Exception e) {
                            error = e;
                        }
                    } else {
                        ComposeSupport.throwIfError(obj);
                        // Uses the saved profile of the target slot, else the current one
                        SavedAudioState saved = controller.audioRepository.load();
                        AudioDeviceSlot target = this.$target;
                        Map profiles;
                        ZaldeNex fullBackup;
                        // Falls back to the current track info when nothing is saved, when there
                        // is no profiles map, or when the map has no entry for the target slot.
                        if (saved == null || (profiles = saved.profiles) == null
                                || (fullBackup = (ZaldeNex) profiles.get(target)) == null) {
                            fullBackup = controller.currentTrackInfo();
                        }
                        controller.storage.getClass();
                        // The JSON is serialised once here and parsed again at write time to
                        // produce the indented form.
                        String jSONObject = KeyframeIo.toJson(fullBackup).toString();
                        Preconditions.checkNotNull(jSONObject, StringDecoders.decode(new byte[]{}, new byte[]{}));
                        OutputStream outputStream;
                        try {
                            outputStream = controller.application.getContentResolver().openOutputStream(this.$uri);
                            // A null stream is turned into an IllegalArgumentException, which goes
                            // through the same logging and error callback as any other failure.
                            if (outputStream == null) {
                                String message = StringDecoders.decode(new byte[]{}, new byte[]{});
                                throw new IllegalArgumentException(message.toString());
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        Throwable writeError;
                        closeOnError: {
                            OutputStreamWriter writer;
                            try {
                                writer = new OutputStreamWriter(outputStream, TextEncodings.DEFAULT);
                            } catch (Throwable t) {
                                writeError = t;
                                break closeOnError;
                            }
                            try {
                                // The text is written with an indent of two spaces per level.
                                writer.write(new JSONObject(jSONObject).toString(2));
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } catch (Throwable t2) {
                                    try {
                                        // closeFinally closes the writer with the write error as
                                        // the primary cause, adding any close error to it as
                                        // suppressed. The original error is then rethrown into
                                        // writeError.
                                        kotlin.io.CloseableKt.closeFinally(writer, t);
                                        throw t2;
                                    } catch (Throwable t3) {
                                        writeError = t3;
                                        break closeOnError;
                                    }
                                }
                            }
                            try {
                                // Closing the writer flushes its buffered characters before
                                // success is reported.
                                writer.close();
                            } catch (Throwable t) {
                                writeError = t;
                                break closeOnError;
                            }
                            try {
                                outputStream.close();
                                DispatcherBase oVar = Dispatchers.DEFAULT;
                                MainDispatcher mainDispatcher = MainDispatcherLoader2.mainDispatcher;
                                ExportSuccessCoroutine cVar = new ExportSuccessCoroutine(controller, target, null);
                                // label is set before the switch to the main dispatcher, so a
                                // suspended callback resumes at branch 1.
                                this.label = 1;
                                if (CoroutineBuilders.withContext(mainDispatcher, cVar, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                break finished;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            // The stream is closed with writeError as the cause before it is
                            // rethrown. Exceptions are logged below, while other throwables leave
                            // the method through the outer catch.
                            throw writeError;
                        } catch (Throwable t) {
                            try {
                                kotlin.io.CloseableKt.closeFinally(outputStream, writeError);
                                throw t;
                            } catch (Exception e) {
                                error = e;
                            }
                        }
                    }
                }
                // The log message is a fixed text followed by the error's message.
                StateHolder5 logs = AppLogger.logs;
                AppLogger.logError(StringDecoders.decode(new byte[]{}, new byte[]{}),
                        "\u5bfc\u51fa\u69fd\u4f4dJSON\u5931\u8d25: " + error.getMessage());
                DispatcherBase oVar = Dispatchers.DEFAULT;
                MainDispatcher mainDispatcher = MainDispatcherLoader2.mainDispatcher;
                // The error callback runs on the main dispatcher and receives the caught
                // exception.
                ExportErrorCoroutine dVar = new ExportErrorCoroutine(controller, error, null);
                this.label = 2;
                if (CoroutineBuilders.withContext(mainDispatcher, dVar, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves invokeSuspend unchanged without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
