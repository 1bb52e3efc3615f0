/*
 * Coroutine block that shows a short Android toast saying a shared file could not be read. It uses
 * the controller's Application as the toast context and appends the exception's message. The
 * isChinese flag chooses between the two language variants of the text. The block has no
 * suspension points, so it runs to completion in a single call.
 */
package app.ui;

import kotlin.Unit;
import android.app.Application;
import android.widget.Toast;

public final class FileReadFailureToast extends ArityLambda implements TwoArgFunction {
    public final PlaybackController L$0;
    public final boolean $isChinese;
    public final Exception error;

    public FileReadFailureToast(PlaybackController p, boolean z, Exception e, ResultSink continuation) {
        super(2, continuation);
        this.L$0 = p;
        this.$isChinese = z;
        this.error = e;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        return new FileReadFailureToast(L$0, $isChinese, error, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider fh = (ContextProvider) obj;
        FileReadFailureToast k = (FileReadFailureToast) create((ResultSink) obj2, fh);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned directly. This is safe
        // only because the body never suspends.
        k.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);

        final PlaybackController p = L$0;
        Application application = p.application;
        // Toast.makeText and show must run on a thread with a Looper, normally the main thread. If
        // getMessage() returns null, string concatenation writes the word "null" into the text.
        Toast.makeText(application,
                $isChinese
                        ? "读取分享文件失败: " + error.getMessage()
                        : "Failed to read shared file: " + error.getMessage(),
                Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
