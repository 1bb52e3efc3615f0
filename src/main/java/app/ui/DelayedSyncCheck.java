package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class DelayedSyncCheck extends ArityLambda implements TwoArgFunction {
    public final BgSyncService $service;
    public int label;

    public DelayedSyncCheck(BgSyncService bgSyncService, ResultSink resultSink) {
        super(2, resultSink);
        this.$service = bgSyncService;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object value) {
        return new DelayedSyncCheck(this.$service, resultSink);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((DelayedSyncCheck) create((ResultSink) completion, (ContextProvider) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(result);
        } else {
            ComposeSupport.throwIfError(result);
            this.label = 1;
            if (Composables.delay(250L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        if (((Boolean) this.$service.engineEnabled.getValue()).booleanValue()) {
            BgSyncService bgSyncService = this.$service;
            if (bgSyncService.dapConfig.enabled && !bgSyncService.previewActive) {
                this.$service.applyDapToEngine(true);
            }
        }
        return Unit.INSTANCE;
    }
}
