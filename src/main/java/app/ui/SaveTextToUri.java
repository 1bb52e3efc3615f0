/*
 * Coroutine body that writes the document's JSON form, encoded as UTF-8, to a content URI through
 * the application's ContentResolver. It does not suspend. It returns a Result wrapping Unit on
 * success or the caught error, so callers inspect the Result rather than catching.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.ContentResolver;
import android.net.Uri;

import java.io.OutputStream;

public final class SaveTextToUri extends SuspendLambda implements Function2 {
    public Object scope;
    public final PlaybackController host;
    public final Uri uri;
    public final Endpoint document;

    public SaveTextToUri(PlaybackController host, Uri uri, Endpoint document, ResultSink completion) {
        super(2, completion);
        this.host = host;
        this.uri = uri;
        this.document = document;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object obj) {
        SaveTextToUri job = new SaveTextToUri(this.host, this.uri, this.document, completion);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextProvider coroutineScope = (ContextProvider) obj;
        return ((SaveTextToUri) this.create((ResultSink) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        ContextProvider coroutineScope = (ContextProvider) this.scope;
        PlaybackController playbackController = this.host;
        Uri uri = this.uri;
        Endpoint document = this.document;
        try {
            ContentResolver contentResolver = playbackController.application.getContentResolver();
            OutputStream outputStream = contentResolver.openOutputStream(uri);
            // openOutputStream can return null for some providers; that case becomes an exception,
            // which the outer catch turns into the Result.
            if (outputStream == null) {
                throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
            }
            OutputStream outputStream3 = outputStream;
            try {
                byte[] bytes = document.toJson().getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, StringDecoders.decode(new byte[]{}, new byte[]{}));
                outputStream3.write(bytes);
                try {
                    // On the success path the stream is closed here, and a failure from close
                    // itself becomes an error Result.
                    outputStream3.close();
                    result = Unit.INSTANCE;
                    return new Result(result);
                } catch (Throwable th2) {
                    result = ComposeSupport.wrapError(th2);
                }
            } catch (Throwable th3) {
                // On a write failure the stream goes to closeSafely together with the write error,
                // and the error is then rethrown to the outer catch.
                try {
                    throw th3;
                } catch (Throwable th4) {
                    ComposeHelpers2.closeSafely(outputStream3, th3);
                    throw th4;
                }
            }
        } catch (Throwable error) {
            result = ComposeSupport.wrapError(error);
        }
        return new Result(result);
    }
}
