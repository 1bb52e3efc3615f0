package app.ui;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import com.zaldenex.app.service.BgSyncService;
import java.util.Set;

/**
 * The device the user listens on, as the assistant's instruction names it: the profile's slot and the
 * output the system routes media to now (its product name and type).
 */
public final class DeviceInfo {
    public final String slotKey;
    public final String slotName;
    public final String productName;
    public final int outputType;

    public DeviceInfo(String slotKey, String slotName, String productName, int outputType) {
        this.slotKey = slotKey;
        this.slotName = slotName;
        this.productName = productName;
        this.outputType = outputType;
    }

    /** The slot's device and the current media output. */
    public static DeviceInfo of(Context context, AudioDeviceSlot slot) {
        String product = null;
        int type = AudioDeviceInfo.TYPE_UNKNOWN;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                // an output the route check switches slots for, else the built-in speaker (not the phone's other ports)
                boolean routed = ((Set) BgSyncService.speakerDeviceTypes.getValue()).contains(device.getType());
                if (device.isSink() && (routed || device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)) {
                    product = String.valueOf(device.getProductName());
                    type = device.getType();
                    if (routed) {
                        break;
                    }
                }
            }
        }
        return new DeviceInfo(slot != null ? slot.key : null, slot != null ? slot.deviceName : null, product, type);
    }

    @Override
    public String toString() {
        // its labels are the instruction's texts, hidden as the first commit's are
        return StringDecoders.decode(new byte[]{}, new byte[]{}) + slotName + StringDecoders.decode(new byte[]{}, new byte[]{}) + slotKey
                + StringDecoders.decode(new byte[]{}, new byte[]{}) + productName + StringDecoders.decode(new byte[]{}, new byte[]{}) + outputType;
    }

    /** Where the view model reads the current device from. */
    public static final class Source {
        public final StateHolder5 currentDevice;

        public Source(Context context, AudioDeviceSlot slot) {
            this.currentDevice = new StateHolder5(of(context, slot));
        }
    }
}
