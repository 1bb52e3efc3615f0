/*
 * Keeps the host ViewNode's serviceList in step with the accessibility state. When it turns on,
 * the enabled services for every feedback type (the -1 mask) are read; when it turns off, an empty
 * list is stored.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
   public final ViewNode host;

   public AccessibilityStateListener(ViewNode host) {
      this.host = host;
   }

   @Override
   public final void onAccessibilityStateChanged(boolean enabled) {
      ViewNode node = this.host;
      List services;
      if(enabled) {
         services = node.accessibilityManager.getEnabledAccessibilityServiceList(-1);
      } else {
         services = EmptyList.INSTANCE;
      }

      node.serviceList = services;
   }
}
