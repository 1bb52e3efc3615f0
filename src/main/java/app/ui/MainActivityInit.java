/*
 * Starts the main activity once its slot store has been cleared. The job first suspends on
 * SaveSlotStore.clearSlots. It then marks the activity's intent as ready, handles the launch
 * intent, and sets the Compose content to a ScreenLambda over the store and the activity. Because
 * of this order, the intent is handled and the UI is composed only after clearSlots has finished.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.MainActivity;

public final class MainActivityInit extends ArityLambda implements TwoArgFunction {

    public int label;
    public final SaveSlotStore $se;
    public final MainActivity activity;

    public MainActivityInit(SaveSlotStore v, MainActivity mainActivity, ResultSink continuation) {
        super(2, continuation);
        this.$se = v;
        this.activity = mainActivity;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        return new MainActivityInit($se, activity, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider fh = (ContextProvider) obj;
        return ((MainActivityInit) create((ResultSink) obj2, fh)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        SaveSlotStore v = this.$se;
        // Label 1 means clearSlots suspended and has now resumed; the method rethrows its failure,
        // if any, and carries on to the setup below.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(obj);
        } else {
            ComposeSupport.throwIfError(obj);
            this.label = 1;
            if (v.clearSlots(this) == suspended) {
                return suspended;
            }
        }
        MainActivity activity = this.activity;
        // intentReady is set before handleIntent is called with the activity's current intent.
        activity.intentReady = true;
        activity.handleIntent(activity.getIntent());

        final MainActivity mainActivity = this.activity;
        ContentSlot composableLambdaInstance = new ContentSlot(-787008234, new ScreenLambda(v, 9, mainActivity), true);

        ComposeSetup.setComposeContent(mainActivity, composableLambdaInstance);
        return Unit.INSTANCE;
    }
}
