// Stand-in for androidx.profileinstaller.ProfileInstallReceiver, written from the app's callers
// (TaggedHolder reports an install result through it), not from the library's source.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.DirectExecutor;
import app.ui.StreamUtils;
import app.ui.TaggedHolder;

/** Installs the app's profile when asked, and answers with the install's result code. */
public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            StreamUtils.runProfileInstall(context, new DirectExecutor(), new TaggedHolder(0, this), true);
        }
    }
}
