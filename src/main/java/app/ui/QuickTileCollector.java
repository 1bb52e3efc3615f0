package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.QuickTileService;

/** While the tile is bound, each change of the engine state or of the interruption redraws it. */
public final class QuickTileCollector extends ArityLambda implements TwoArgFunction {
    public final QuickTileService tile;
    /** The session's scope: the interruption's collection runs as its child. */
    private ContextProvider scope;
    private int label;

    public QuickTileCollector(QuickTileService tile, ResultSink completion) {
        super(2, completion);
        this.tile = tile;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        QuickTileCollector collector = new QuickTileCollector(tile, completion);
        collector.scope = (ContextProvider) scope;
        return collector;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((QuickTileCollector) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        BgSyncService service = tile.syncService;
        if (label != 0 || service == null) {
            return Unit.INSTANCE;
        }
        ValueCallback redraw = (value, continuation) -> {
            if (tile.syncService == service) {
                tile.refreshTile();
            }
            return Unit.INSTANCE;
        };
        // Each flow redraws the tile in a collection of the session's own, on its dispatcher (kotlinx: a collector runs in
        // its coroutine), not inside the write that changed the value; cancelling the session stops both and resumes here.
        CoroutineBuilders.launch(scope, null, (Function2) (child, completion) -> service.interruptionFlow.collect(redraw, (ResultSink) completion), 3);
        label = 1;
        return service.engineStateFlow.collect(redraw, this);
    }
}
