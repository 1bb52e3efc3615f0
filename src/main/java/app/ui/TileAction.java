package app.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.QuickTileService;

/** Waits until the tile is bound to the engine service and returns the service. */
public final class TileAction extends ArityLambda implements TwoArgFunction {
    public final QuickTileService tile;
    public int label;

    public TileAction(QuickTileService tile, ResultSink completion) {
        super(2, completion);
        this.tile = tile;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new TileAction(tile, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((TileAction) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        while (true) {
            BgSyncService service = tile.syncService;
            if (service != null) {
                return service;
            }
            if (!tile.bound) {
                tile.bindSyncService();
            }
            label = 1;
            if (Composables.delay(50L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
