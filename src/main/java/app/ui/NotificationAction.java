/*
 * Plain holder for one notification action. It keeps a normalized title, the PendingIntent to
 * fire, an empty extras Bundle and an icon built from the launcher-foreground drawable. ongoing is
 * always true and visible starts true, and only icon, iconResId and visible can change later.
 */
package app.ui;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.zaldenex.app.R;

public final class NotificationAction {
   public final Bundle extras;
   public IconCompat icon;
   public int iconResId;
   public final PendingIntent contentIntent;
   public final boolean ongoing;
   public boolean visible;
   public final CharSequence title;

   public NotificationAction(String title, PendingIntent intent) {
      super();
      IconCompat compat = IconCompat.o(R.drawable.ic_launcher_foreground);
      this.visible = true;
      this.icon = compat;
      // The type is read from the wrapped platform Icon when the stored value is -1. iconResId is
      // assigned only when the type is 2 and otherwise keeps its default of 0.
      if ((compat.o == -1 ? ((Icon)compat.O).getType() : compat.o) == 2) {
         this.iconResId = compat.O();
      }

      // The title is stored as the CharSequence returned by Strings.normalize, not as the raw
      // String passed in.
      this.title = Strings.normalize(title);
      this.contentIntent = intent;
      this.extras = new Bundle();
      this.ongoing = true;
      this.visible = true;
   }
}
