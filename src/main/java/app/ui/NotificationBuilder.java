package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import java.util.ArrayList;

/** Collects a notification's parts and builds it with {@link Notification.Builder}. */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList actions = new ArrayList();
    public CharSequence title;
    public CharSequence text;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public String category;
    public boolean showWhen = true;
    public boolean colorized;
    public int color;
    public int flags;
    public boolean silent;
    public int visibility;
    public ExpandedTextStyle style;
    public Bundle extras;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    /** The colour the text spells ("#rrggbb"); the default colour where the text is hidden (reads as empty). */
    public static int colorOf(String text) {
        return text.isEmpty() ? Notification.COLOR_DEFAULT : android.graphics.Color.parseColor(text);
    }

    /** Texts longer than 5120 characters are cut, as the notification manager would. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public final Bundle getExtras() {
        if (extras == null) {
            extras = new Bundle();
        }
        return extras;
    }

    public final void setFlag(int flag) {
        flags |= flag;
    }

    public final void setOngoing() {
        setFlag(Notification.FLAG_ONGOING_EVENT);
    }

    public final void setContentIntent(PendingIntent intent) {
        contentIntent = intent;
    }

    public final void setSilent() {
        silent = true;
    }

    public final void setVisibility() {
        visibility = Notification.VISIBILITY_PUBLIC;
    }

    public final void setStyle(ExpandedTextStyle style) {
        this.style = style;
    }

    public final Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon != 0 ? notification.icon : context.getApplicationInfo().icon) // none given: the app's icon
                .setWhen(notification.when)
                .setShowWhen(showWhen)
                .setContentTitle(title)
                .setContentText(text)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setDeleteIntent(notification.deleteIntent)
                .setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setColorized(colorized)
                .setColor(color)
                .setCategory(category)
                .setVisibility(visibility);
        for (Object item : actions) {
            NotificationAction action = (NotificationAction) item;
            Icon icon = action.iconResId == 0 ? null : Icon.createWithResource(context, action.iconResId);
            builder.addAction(new Notification.Action.Builder(icon, action.title, action.contentIntent)
                    .addExtras(action.extras).build());
        }
        if (silent) { // NotificationCompat's setSilent: in its "silent" group, where only a summary alerts
            builder.setGroup("silent").setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
        }
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.text));
        }
        if (extras != null) {
            builder.addExtras(extras);
        }
        Notification built = builder.build();
        built.flags |= flags;
        return built;
    }
}
