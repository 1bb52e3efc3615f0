package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.QuickTileService;

/** While the tile is bound, each change of the engine state or of the interruption redraws it. */
public final class QuickTileCollector extends ArityLambda implements TwoArgFunction {
    public final QuickTileService tile;

    public QuickTileCollector(QuickTileService tile, ResultSink completion) {
        super(2, completion);
        this.tile = tile;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new QuickTileCollector(tile, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((QuickTileCollector) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        BgSyncService service = tile.syncService;
        if (service == null) {
            return Unit.INSTANCE;
        }
        kotlin.jvm.functions.Function1 redraw = value -> {
            if (tile.syncService == service) {
                tile.refreshTile();
            }
            return Unit.INSTANCE;
        };
        service.engineStateFlow.collect(redraw);
        service.interruptionFlow.collect(redraw);
        return Unit.INSTANCE;
    }
}
