package app.ui;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A window's recomposer at work (started when its lifecycle is created): runs recomposition until
 * it ends, then takes the lifecycle observer off.
 */
public final class Task extends ArityLambda implements TwoArgFunction {
    public final LocalObjectRef durationScale;
    public final Scheduler scheduler;
    public final NodeProvider owner;
    public final LifecycleEffectObserver observer;
    public final View view;
    public int label;
    /** Follows the system's animator duration scale into {@link #durationScale}'s scale while recomposition runs. */
    private ContentObserver scaleObserver;

    public Task(LocalObjectRef durationScale, Scheduler scheduler, NodeProvider owner, LifecycleEffectObserver observer, View view, Continuation completion) {
        super(2, completion);
        this.durationScale = durationScale;
        this.scheduler = scheduler;
        this.owner = owner;
        this.observer = observer;
        this.view = view;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new Task(this.durationScale, this.scheduler, this.owner, this.observer, this.view, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((Task) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean suspended = false;
        try {
            switch (this.label) {
                case 0:
                    ResultChecks.throwOnFailure(result);
                    if (this.durationScale != null) { // as Compose's window recomposer: its animations' duration scale is the system's animator duration scale
                        DensityProvider scale = (DensityProvider) this.durationScale.value;
                        android.content.ContentResolver resolver = this.view.getContext().getApplicationContext().getContentResolver();
                        scale.density.setValue(Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f));
                        this.scaleObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
                            @Override
                            public void onChange(boolean selfChange) {
                                scale.density.setValue(Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f));
                            }
                        };
                        resolver.registerContentObserver(Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false, this.scaleObserver);
                    }
                    this.label = 1;
                    if (this.scheduler.runRecomposeAndApplyChanges(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        suspended = true;
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                    break;
                case 1:
                    ResultChecks.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } finally {
            if (!suspended) {
                if (this.scaleObserver != null) {
                    this.view.getContext().getApplicationContext().getContentResolver().unregisterContentObserver(this.scaleObserver);
                }
                this.owner.getNode().removeObserver(this.observer);
            }
        }
        return Unit.INSTANCE;
    }
}
