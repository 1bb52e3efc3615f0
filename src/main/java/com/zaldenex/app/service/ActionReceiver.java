package com.zaldenex.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The promoted "EQ active" notification was swiped away: it comes back while the engine runs. */
public final class ActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BgSyncService service = BgSyncService.instance;
        if (service != null && (Boolean) service.engineEnabled.getValue()) {
            service.showPromotedNotification();
        }
    }
}
