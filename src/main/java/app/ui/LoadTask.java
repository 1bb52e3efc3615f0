package app.ui;

import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Loads a background image the user picked (LayoutAction 1): the loader reads the picture at
 * {@link #uri}, then refreshes its cache; this coroutine is the continuation of both suspending
 * calls ({@link BitmapLoader#loadUri}, {@link BitmapLoader#refresh}). The flag and the two states
 * it was launched with are kept as given.
 */
public final class LoadTask extends ArityLambda implements TwoArgFunction, LoadUriContinuation {
    public final BitmapLoader loader;
    public final Uri uri;
    public final boolean validate;
    public final MutableValue result;
    public final MutableValue state;
    public int label;

    public LoadTask(BitmapLoader loader, Uri uri, boolean validate, MutableValue result, MutableValue state, Continuation completion) {
        super(2, completion);
        this.loader = loader;
        this.uri = uri;
        this.validate = validate;
        this.result = result;
        this.state = state;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new LoadTask(this.loader, this.uri, this.validate, this.result, this.state, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((LoadTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(value);
                this.label = 1;
                if (this.loader.loadUri(this.uri, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // fall through: loaded at once
            case 1:
                ResultChecks.throwOnFailure(value);
                this.label = 2;
                if (this.loader.refresh(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 2:
                ResultChecks.throwOnFailure(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
