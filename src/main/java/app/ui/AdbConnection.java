package app.ui;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The device's own ADB daemon, reachable when wireless debugging is on. Its endpoint is kept
 * hidden; without one the ADB path is simply not available.
 */
public final class AdbConnection {
    public static final AdbConnection INSTANCE = new AdbConnection();
    public static final String TAG = "AdbConnection";

    private AdbConnection() {
    }

    /** Whether ADB is enabled and its daemon answers. */
    public final boolean probe(Context context) {
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 1) {
            return false;
        }
        String endpoint = StringDecoders.decode(new byte[]{}, new byte[]{});
        int colon = endpoint.lastIndexOf(':');
        if (colon <= 0) {
            return false;
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(endpoint.substring(0, colon), Integer.parseInt(endpoint.substring(colon + 1))), 500);
            return true;
        } catch (IOException | NumberFormatException e) {
            return false;
        }
    }

    /** Sends the raw spatializer parameters over ADB; false when ADB is not available. */
    public final Boolean sendParam(Context context, byte[] raw) {
        if (!probe(context)) {
            return Boolean.FALSE;
        }
        AppLogger.logWarning(TAG, "ADB daemon answers but no authorized session is open; " + raw.length + " bytes not sent");
        return Boolean.FALSE;
    }
}
