/*
 * Runs the export as a coroutine state machine. Label 0 saves its inputs and awaits the repository
 * snapshot, and label 1 resumes from the saved fields. Both paths then open the destination
 * through the ContentResolver, write the backup as indented UTF-8 JSON and close the stream.
 * Failures after the first incoming-result check are caught and wrapped by
 * ComposeSupport.wrapError into the returned Result.
 */
package app.ui;

import app.ZaldeNex;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.net.Uri;

import java.io.OutputStream;


import kotlin.Unit;

/**
 * Coroutine body that writes the backup as JSON to a content URI and
 * returns the outcome wrapped as a result.
 */
public final class ExportJsonJob extends ArityLambda implements TwoArgFunction {
    public final PlaybackController exporter;
    public final Uri sourceUri;
    public final ZaldeNex document;
    /**
     * json, uri and result carry the working values across the suspension at awaitSnapshot. At
     * that point result holds the controller, replacing the scope that create stored.
     */
    public ZaldeNex json;
    public Uri uri;
    /**
     * Resume point: 0 before the snapshot wait and 1 after it. Any other value throws
     * IllegalStateException.
     */
    public int label;
    public Object result;

    public ExportJsonJob(PlaybackController exporter, Uri sourceUri, ZaldeNex document, ResultSink completion) {
        super(2, completion);
        this.exporter = exporter;
        this.sourceUri = sourceUri;
        this.document = document;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        ExportJsonJob job = new ExportJsonJob(exporter, sourceUri, document, completion);
        job.result = value;
        return job;
    }

    @Override
    public final Object apply2(Object value, Object completion) {
        ContextProvider scope = (ContextProvider) value;
        return ((ExportJsonJob) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Object outcome;
        done:
        {
            Throwable error;
            failed:
            {
                ZaldeNex fullBackup;
                Uri destUri;
                PlaybackController controller;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                                new byte[]{}));
                    }
                    fullBackup = this.json;
                    destUri = this.uri;
                    controller = (PlaybackController) this.result;
                    try {
                        ComposeSupport.throwIfError(result);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // On the first run, a failed incoming result is rethrown directly rather than
                    // wrapped, because this call sits outside the try blocks.
                    ComposeSupport.throwIfError(result);
                    controller = exporter;
                    destUri = sourceUri;
                    fullBackup = document;
                    try {
                        AudioRepository repository = controller.audioRepository;
                        // These values are saved before suspending so the label 1 branch can
                        // restore them when the coroutine resumes.
                        this.result = controller;
                        this.uri = destUri;
                        this.json = fullBackup;
                        this.label = 1;
                        // COROUTINE_SUSPENDED means the snapshot is pending and this method will
                        // be called again later. Any other return falls through and continues at
                        // once.
                        if (repository.awaitSnapshot(this) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                OutputStream stream;
                try {
                    stream = controller.application.getContentResolver().openOutputStream(destUri);
                    // openOutputStream may return null, which is turned into an
                    // IllegalArgumentException and wrapped like any other failure.
                    if (stream == null) {
                        String message = StringDecoders.decode(new byte[]{}, new byte[]{});
                        throw new IllegalArgumentException(message.toString());
                    }
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                try {
                    // Throws NullPointerException if storage is null, before any bytes are
                    // written.
                    controller.storage.getClass();
                    // The JSON is indented by 2 spaces per level, and the text is encoded as UTF-8
                    // before writing.
                    String string = KeyframeIo.toJson(fullBackup).toString(2);
                    byte[] bytes = string.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    stream.write(bytes);
                } catch (Throwable writeError) {
                    // Close the stream, keeping the write failure as the primary error.
                    try {
                        // Whatever escapes here, whether the rethrown write error or a failure
                        // from closeFinally, becomes the wrapped error.
                        IoHelpers.closeFinally(stream, writeError);
                        throw writeError;
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // Reached only after a successful write. A failure while closing is still
                    // reported as an error.
                    stream.close();
                    outcome = Unit.INSTANCE;
                    break done;
                } catch (Throwable e) {
                    error = e;
                }
            }
            outcome = ComposeSupport.wrapError(error);
        }
        // Both success (Unit) and the wrapped error travel back inside a Result.
        return new Result(outcome);
    }
}
