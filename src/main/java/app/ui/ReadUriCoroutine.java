/*
 * Coroutine that reads a preset document from a content Uri and parses it into a ParsedPreset,
 * returning the outcome wrapped in a Result rather than throwing. The content resolver opens the
 * stream, its bytes are read up to a limit and decoded as UTF-8, the stream is closed, and the
 * controller's audio effects parser turns the text into a preset. Any throwable raised along the
 * way, including one raised for a null stream, becomes a wrapped error value.
 */
package app.ui;

import kotlin.Unit;
import android.net.Uri;

import java.io.InputStream;

public final class ReadUriCoroutine extends ArityLambda implements TwoArgFunction {
    public Object result;
    public final Uri uri;
    public final PlaybackController controller;

    public ReadUriCoroutine(PlaybackController controller, Uri uri, ResultSink completion) {
        super(2, completion);
        this.controller = controller;
        this.uri = uri;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        ReadUriCoroutine coroutine = new ReadUriCoroutine(this.controller, this.uri, completion);
        // The launch scope passed to create is kept in result for invokeSuspend to read.
        coroutine.result = scope;
        return coroutine;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        ContextProvider scopeValue = (ContextProvider) scope;
        return ((ReadUriCoroutine) this.create((ResultSink) completion, scopeValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ComposeSupport.throwIfError(outcome);
        ContextProvider scope = (ContextProvider) this.result;
        PlaybackController controller = this.controller;
        Uri uri = this.uri;

        Object value;
        done:
        {
            Throwable throwable;
            failed:
            {
                InputStream inputStream;
                try {
                    inputStream = controller.application.getContentResolver().openInputStream(uri);
                    // A null stream from the resolver is turned into an exception, so it takes the
                    // same failure path as an error from opening.
                    if (inputStream == null) {
                        String message = StringDecoders.decode(new byte[]{},
                                new byte[]{});
                        throw new IllegalArgumentException(message.toString());
                    }
                } catch (Throwable ex) {
                    throwable = ex;
                    break failed;
                }

                String text;
                try {
                    StringDecoders.decode(new byte[]{}, new byte[]{});
                    // Passes readBytesLimited a limit of 4194304 bytes (4 MiB) and decodes what it
                    // returns as UTF-8.
                    text = new String(StreamUtils.readBytesLimited(inputStream, 4194304, new SettingsDefaultProvider(8)), Charsets.UTF_8);
                } catch (Throwable ex) {
                    try {
                        try {
                            throw ex;
                        } catch (Throwable ex2) {
                            // On a read failure the stream is closed with that failure as the
                            // cause, so an error from close is attached to it as suppressed rather
                            // than replacing it, and the original failure is then recorded.
                            kotlin.io.CloseableKt.closeFinally(inputStream, ex);
                            throw ex2;
                        }
                    } catch (Throwable ex3) {
                        throwable = ex3;
                        break failed;
                    }
                }

                try {
                    inputStream.close();
                    Object parsed = controller.audioEffects.parse(text);
                    // A failure carried inside the parser's result is rethrown here, so the catch
                    // below wraps it like any other error.
                    ComposeSupport.throwIfError(parsed);
                    value = (ParsedPreset) parsed;
                    break done;
                } catch (Throwable ex) {
                    throwable = ex;
                }
            }

            // Reached only through a failure; the success path jumps past it with the parsed
            // preset.
            value = ComposeSupport.wrapError(throwable);
        }

        return new Result(value);
    }

}
