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
        // Both flows redraw the tile until the session is cancelled, which stops them and resumes here with the cause.
        Runnable engine = service.engineStateFlow.collect(redraw);
        Runnable interruption = service.interruptionFlow.collect(redraw);
        Trigger session = new Trigger(1, Trigger.intercept(this));
        session.initCancellability();
        session.invokeOnCancellation(cause -> {
            engine.run();
            interruption.run();
            return Unit.INSTANCE;
        });
        return session.getResult();
    }
}
