/*
 * Coroutine body that imports data from a Uri and shows the outcome as dialog text. In state 0 it
 * runs ReadUriCoroutine on Dispatchers.IO through withContext. When that call suspends, the
 * suspended marker is returned, and the later resume arrives in state 1 with the result. On
 * success, dialogTextState gets a fixed success prefix followed by the Endpoint's author comment
 * for the current band type setting. On failure it gets the error's message.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import android.net.Uri;

public final class ImportAudioCoroutine extends ArityLambda implements TwoArgFunction {
    public int state;
    public final PlaybackController owner;
    public final Uri uri;

    public ImportAudioCoroutine(PlaybackController playbackController, Uri uri, ResultSink resultSink) {
        super(2, resultSink);
        this.owner = playbackController;
        this.uri = uri;
    }

    /**
     * Each start gets a fresh instance in state 0, holding the same controller and Uri.
     */
    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        return new ImportAudioCoroutine(this.owner, this.uri, resultSink);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((ImportAudioCoroutine) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        PlaybackController controller = this.owner;
        // Only states 0 and 1 exist; resuming in any other state throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
            }
            ComposeSupport.throwIfError(obj);
        } else {
            ComposeSupport.throwIfError(obj);
            DispatcherBase dispatcher = Dispatchers.IO;
            ReadUriCoroutine bandSetsCoroutine = new ReadUriCoroutine(controller, this.uri, null);
            // Set before calling withContext so a suspended call resumes in the state 1 branch.
            this.state = 1;
            obj = CoroutineBuilders.withContext(dispatcher, bandSetsCoroutine, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both paths reach here holding the Result from withContext; its value is either the
        // Endpoint or a failure that exceptionOrNull extracts.
        Object obj2 = ((Result) obj).value;
        StateHolder5 dialogText = controller.dialogTextState;
        Throwable error = Outcomes.exceptionOrNull(obj2);
        dialogText.setValue(error == null ? StringFormatter.concat("\u5df2\u6210\u529f\u5bfc\u5165\u8c03\u97f3\u6d41\u6d3e\uff1a", ((Endpoint) obj2).getAuthorComment((Mode) controller.bandTypeSetting.state.getValue())) : StringFormatter.concat("", error.getMessage()));
        return Unit.INSTANCE;
    }
}
