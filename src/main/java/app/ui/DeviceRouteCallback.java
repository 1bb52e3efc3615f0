package app.ui;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import com.zaldenex.app.service.BgSyncService;

/** Output devices coming or going make the service re-read the route and reapply its effects. */
public final class DeviceRouteCallback extends AudioDeviceCallback {
    public final BgSyncService service;

    public DeviceRouteCallback(BgSyncService service) {
        this.service = service;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        BgSyncService.onRouteChanged(service, "added");
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        BgSyncService.onRouteChanged(service, "removed");
    }
}
