/*
 * A suspendable task that opens a content URI through the application's content resolver and
 * analyzes it as an impulse response, using a band count taken from the current band config. It
 * returns the analysis result. create stores the coroutine scope in L$0 so that invokeSuspend can
 * hand it to the DeferredAction given to the analyzer. apply2 builds a fresh copy and runs it in
 * one pass. Any failure, including a checked IOException, is rethrown unchecked through
 * sneakyThrow.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class ImpulseResponseLoader
extends SuspendLambda
implements TwoArgFunction {
    public Object L$0;
    public final PlaybackController this$0;
    public final Uri uri;
    public final String fileName;

    public ImpulseResponseLoader(PlaybackController playbackController, Uri uri, String string, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playbackController;
        this.uri = uri;
        this.fileName = string;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        ImpulseResponseLoader impulseResponseLoader = new ImpulseResponseLoader(this.this$0, this.uri, this.fileName, continuation);
        impulseResponseLoader.L$0 = object;
        return impulseResponseLoader;
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        ContextProvider coroutineScope = (ContextProvider)object;
        return ((ImpulseResponseLoader)this.create((Continuation)object2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            ComposeSupport.throwIfError(object);
            ContextProvider coroutineScope = (ContextProvider)this.L$0;
            // The language of the error message follows the band type setting: Mode.CHINESE
            // selects the localized text, and any other value selects the English text.
            boolean bl = this.this$0.bandTypeSetting.state.getValue() == Mode.CHINESE;
            InputStream inputStream = this.this$0.application.getContentResolver().openInputStream(this.uri);
            // openInputStream can return null instead of throwing, so that case is turned into an
            // IOException that names the file.
            if (inputStream == null) {
                String message;
                if (bl) {
                    message = StringFormatter.concat("\u65e0\u6cd5\u6253\u5f00\u8109\u51b2\u54cd\u5e94\u6587\u4ef6: ", this.fileName);
                } else {
                    message = StringFormatter.concat("Unable to open impulse response file: ", this.fileName);
                }
                throw new IOException(message);
            }
            IrAnalysisResult irAnalysisResult;
            try {
                Integer bandCount = Integer.valueOf(((BandConfig)this.this$0.bandConfig.getValue()).bandCount);
                int n = bandCount.intValue();
                // only the supported band counts are used, anything else falls back to the default
                if (!Lists.listOf(new Integer[]{Integer.valueOf(127), Integer.valueOf(64), Integer.valueOf(32), Integer.valueOf(10)})
                        .contains(Integer.valueOf(n))) {
                    bandCount = null;
                }
                int bands;
                // For example, a config with 64 bands keeps 64, while a config with 20 bands is
                // not in the list and uses DynamicsEngine.lastPostCount instead.
                if (bandCount != null) {
                    bands = bandCount;
                } else {
                    DynamicsEngine.COMPANION.getClass();
                    bands = DynamicsEngine.lastPostCount;
                }
                irAnalysisResult = AudioAttributesFactory.analyzeImpulseResponse(inputStream, this.fileName, bands, new DeferredAction(9, coroutineScope));
            }
            catch (Throwable throwable) {
                // On failure the stream is closed, with the original throwable passed along,
                // before that throwable propagates. This releases the stream on the error path.
                try {
                    throw throwable;
                }
                finally {
                    ComposeHelpers2.closeSafely(inputStream, throwable);
                }
            }
            // The success path closes the stream here, because the catch above only covers the
            // failure path.
            inputStream.close();
            return irAnalysisResult;
        }
        catch (Throwable throwable) {
            throw ImpulseResponseLoader.sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
