/*
 * Static helpers that read a View's heading flag, pane title and screen-reader focusability, each
 * forwarding directly to the matching platform getter.
 */
package app.ui;

import android.view.View;

public abstract class AccessibilityViewCompat {
   public static boolean isHeading(View view) {
      return view.isAccessibilityHeading();
   }

   public static CharSequence getPaneTitle(View view) {
      return view.getAccessibilityPaneTitle();
   }

   public static boolean isScreenReaderFocusable(View view) {
      return view.isScreenReaderFocusable();
   }
}
