package com.zaldenex.app.service;

import app.ui.AppLogger;
import app.ui.CoreUtils;
import app.ui.CoroutineBuilders;
import app.ui.DataStoreProvider;
import app.ui.CoroutineMutex;
import app.ui.JobHandle;
import app.ui.MainDispatcherLoader2;
import app.ui.Mode;
import app.ui.ScopeWrapper;
import app.ui.ServiceConnectionHandler;
import app.ui.StringDecoders;
import app.SyncServiceCompanion;
import app.ui.TileClickCoroutine;
import app.ui.UiHelpers3;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.util.Log;

/**
 * Quick Settings tile bound to BgSyncService.
 *
 * <p>Shows Active (state = 2) when the engine is running or a route is detected.
 *    Shows Inactive (state = 1) when idle.
 *
 * <p>Disconnect happens on onStopListening when the tile has not been clicked.
 */
public final class QuickTileService
extends TileService
{
    public static final String logTag = StringDecoders.decode(
        new byte[]{ }, new byte[]{ });
    public static final DataStoreProvider Companion = new DataStoreProvider(15);

    public final ScopeWrapper scope = CoroutineBuilders.createScope(
        CoreUtils.combineContext(UiHelpers3.createDefault(), MainDispatcherLoader2.mainDispatcher));
    public BgSyncService syncService;
    public boolean bound, listening;
    public JobHandle session;
    public final CoroutineMutex tileStore = new CoroutineMutex();

    /** Counts tile taps. */
    public int clickCount = 0;


    /** Connection to BgSyncService. */
    public final ServiceConnectionHandler connection = new ServiceConnectionHandler(0, this);


    /** Applies state, label, description and subtitle. Handles bound & unbound states. */
    public final void refreshTile()
    {
        Tile t = getQsTile();
        if (t == null) return;

        BgSyncService svc = syncService;

        /* Service not bound yet: use the stored flag */
        if (svc == null)
        {
            boolean on = DataStoreProvider.isFlagSet(this);
            t.setState(on ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
            t.setLabel(StringDecoders.decode(
                new byte[]{ }, new byte[]{ }));
            t.setContentDescription(on
                ? StringDecoders.decode(new byte[]{ }, new byte[]{ })
                : StringDecoders.decode(new byte[]{ }, new byte[]{ }));
            t.updateTile();
            return;
        }

        /* Service bound */
        boolean running  = (Boolean) svc.engineStateFlow.getValue();
        boolean routeOk  = svc.interruptionFlow.getValue() != null;

        /* Active if engine running or route detected */
        t.setState(running || routeOk ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        t.setLabel(StringDecoders.decode(
            new byte[]{ }, new byte[]{ }));
        boolean pt_BR    = DataStoreProvider.getLanguageMode(this)
            == Mode.ENABLED;

        t.setContentDescription(routeOk
            ? (pt_BR
                ? StringDecoders.decode(
                    new byte[]{(byte)0x58,(byte)0x7F,(byte)0x08,(byte)0x9E,(byte)0xE7,(byte)0xB2,(byte)0x99,(byte)0x35,(byte)0x13},
                    new byte[]{ })
                : StringDecoders.decode(
                    new byte[]{(byte)0x20,(byte)0x6B,(byte)0x16,(byte)0xCB,(byte)0x16,(byte)0x1E,(byte)0x40,(byte)0x83,(byte)0x17},
                    new byte[]{ }))
            : running
                ? StringDecoders.decode(new byte[]{ }, new byte[]{ })
                : StringDecoders.decode(new byte[]{ }, new byte[]{ }));

        if (Build.VERSION.SDK_INT >= 29)
        {
            t.setSubtitle(routeOk
                ? (pt_BR
                    ? StringDecoders.decode(
                        new byte[]{(byte)0xB8,(byte)0x32,(byte)0x87,(byte)0x04,(byte)0xD4,(byte)0x9E,(byte)0xF7,(byte)0x04,(byte)0xF3},
                        new byte[]{ })
                    : StringDecoders.decode(
                        new byte[]{(byte)0xD0,(byte)0x8C,(byte)0x73,(byte)0xCA,(byte)0xEF,(byte)0x6A,(byte)0x39,(byte)0x3C,(byte)0xE7},
                        new byte[]{ }))
                : null);
        }

        t.updateTile();
        t.getState();
    }

    /** Unbinds the service. Cancels the observing job. */
    public final void disconnect()
    {
        if (!bound) return;
        try { unbindService(connection); }
        catch (Exception e) { /* ignore */ }
        bound = false;
        if (session != null) session.cancel(null);
        session = null;
        syncService = null;
    }

    /** Binds to BgSyncService unless already bound. */
    public final void bindSyncService()
    {
        if (bound) return;
        try { bound = bindService(new Intent(this, BgSyncService.class), connection, Context.BIND_AUTO_CREATE); }
        catch (Exception e) { Log.e(logTag, StringDecoders.decode(
            new byte[]{ }, new byte[]{ }), e); }
    }

    /** TileService.onClick: handles a tile tap. */
    @Override
    public final void onClick()
    {
        super.onClick();
        Tile t = getQsTile();
        if (t != null) t.getState();
        AppLogger.logInfo(logTag,
            StringDecoders.decode(new byte[]{ }, new byte[]{ }));
        SyncServiceCompanion.restartSync(this);
        AppLogger.logDebug(logTag,
            StringDecoders.decode(new byte[]{ }, new byte[]{ }));
        if (!bound) bindSyncService();
        clickCount++;

        /* Runs the click work in the tile scope */
        CoroutineBuilders.launch(scope, null,
            new TileClickCoroutine(this, null), 3);
    }

    /** TileService.onDestroy: disconnect + cancel scope. */
    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        disconnect();
        CoroutineBuilders.cancel(scope, null);
    }

    /** TileService.onStartListening: bind + refresh the tile. */
    @Override
    public final void onStartListening()
    {
        super.onStartListening();
        listening = true;
        StringDecoders.decode(
            new byte[]{ }, new byte[]{ });
        bindSyncService();
        refreshTile();
    }

    /** TileService.onStopListening: disconnect unless the tile has been clicked. */
    @Override
    public final void onStopListening()
    {
        super.onStopListening();
        listening = false;
        StringDecoders.decode(
            new byte[]{ }, new byte[]{ });
        if (clickCount == 0) disconnect();
    }
}
