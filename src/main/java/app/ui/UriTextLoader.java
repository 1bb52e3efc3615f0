/*
 * A resumable task that reads text from a content Uri for a PlaybackController and passes
 * non-blank text to selectPreset. If the stream is missing, the text is blank or reading throws,
 * it switches to the main dispatcher to show a toast, logging the exception first in the failure
 * case. The state field records which toast was started, so that resuming invokeSuspend after a
 * suspension only checks the result. create copies host, uri and overwrite into a fresh instance
 * with state 0, and apply2 runs that instance from the start.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.net.Uri;

import java.io.InputStream;

public final class UriTextLoader extends ArityLambda implements TwoArgFunction {

    /**
     * 0 means not started, 1 means the empty-content toast was launched and 2 means the failure
     * toast was launched. Any other value is rejected on resume.
     */
    public int state;
    public final PlaybackController host;
    public final boolean overwrite;
    public final Uri uri;

    public UriTextLoader(PlaybackController host, Uri uri, boolean overwrite, ResultSink continuation) {
        super(2, continuation);
        this.host = host;
        this.uri = uri;
        this.overwrite = overwrite;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object value) {
        return new UriTextLoader(host, uri, overwrite, continuation);
    }

    @Override
    public final Object apply2(Object coroutineScope, Object completion) {
        UriTextLoader loader = (UriTextLoader) create((ResultSink) completion, (ContextProvider) coroutineScope);
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        String content;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = state;
        Unit unit = Unit.INSTANCE;
        boolean value = overwrite;
        PlaybackController sharingManager = host;

        if (step != 0) {
            if (step != 1) {
                // Resumed after the failure toast: an error from it is rethrown here, not caught.
                if (step == 2) {
                    ResultChecks.throwIfError(resultObj);
                    return unit;
                }
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            // Resumed after the empty-content toast: an error from that toast is caught below and
            // reported with the failure toast, moving to state 2.
            try {
                ResultChecks.throwIfError(resultObj);
                return unit;
            } catch (Exception ex) {
                Exception exp = ex;
                LogBuffer logger = AppLogger.logEntries;
                String tag = StringDecoders.decode(new byte[]{}, new byte[]{});
                String msg = "\u4ece\u5206\u4eab\u8bfb\u53d6 URI \u5931\u8d25: " + exp.getMessage();
                AppLogger.log(tag, msg);
                DispatcherBase appScope = Dispatchers.DEFAULT;
                CompositionRef main = Dispatchers.MAIN;
                FileReadFailureToast toastContinuation = new FileReadFailureToast(sharingManager, value, exp, null);
                state = 2;
                Object result = CoroutineBuilders.withContext(main, toastContinuation, this);
                if (result != suspended) return unit;
                return suspended;
            }
        } else {
            ResultChecks.throwIfError(resultObj);

            try {
                // openInputStream can return null, which is handled as no content and leads to the
                // empty-content toast.
                InputStream stream = sharingManager.application.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    content = null;
                } else {
                    try {
                        StringDecoders.decode(new byte[]{}, new byte[]{});
                        SettingsDefaultProvider provider = new SettingsDefaultProvider(8);
                        // The bytes read are decoded as UTF-8 in full, with no attempt to detect
                        // another charset.
                        byte[] bytes = ChatHelper.readBytesLimited(stream, 4194304, provider);
                        byte[] charset = bytes;
                        content = new String(charset, Charsets.UTF_8);
                    } catch (Throwable ex) {
                        try {
                            throw ex;
                        } catch (Throwable cleanupEx) {
                            CloseHelpers.closeSafely(stream, ex);
                            throw cleanupEx;
                        }
                    }
                    // Reached only when reading succeeded, so the stream is closed on both paths.
                    stream.close();
                }

                String text = content;

                if (text != null && !StringFunctions.isBlank(text)) {
                    sharingManager.selectPreset(text);
                    return unit;
                } else {
                    DispatcherBase appScope = Dispatchers.DEFAULT;
                    CompositionRef main = Dispatchers.MAIN;
                    ToastCoroutine toastContinuation = new ToastCoroutine(sharingManager, value, null);
                    // state is set before withContext so that, if it returns COROUTINE_SUSPENDED,
                    // the later resume takes the state-1 branch. A non-suspended result ends the
                    // task at once.
                    state = 1;
                    Object result = CoroutineBuilders.withContext(main, toastContinuation, this);
                    if (result != suspended) return unit;
                    return suspended;
                }
            } catch (Exception ex) {
                Exception exp = ex;
                LogBuffer logger = AppLogger.logEntries;
                String tag = StringDecoders.decode(new byte[]{}, new byte[]{});
                String msg = "\u4ece\u5206\u4eab\u8bfb\u53d6 URI \u5931\u8d25: " + exp.getMessage();
                AppLogger.log(tag, msg);
                DispatcherBase appScope = Dispatchers.DEFAULT;
                CompositionRef main = Dispatchers.MAIN;
                FileReadFailureToast toastContinuation = new FileReadFailureToast(sharingManager, value, exp, null);
                state = 2;
                Object result = CoroutineBuilders.withContext(main, toastContinuation, this);
                if (result != suspended) return unit;
                return suspended;
            }
        }
    }

}
