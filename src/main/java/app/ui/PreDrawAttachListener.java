/*
 * One-shot pre-draw hook for a view. On the first pre-draw it removes itself from the view tree
 * observer and from the view's attach listeners, runs onDrawAction and lets the frame draw. The
 * constructor only captures the view's current ViewTreeObserver; registration is left to the
 * caller. If the view detaches first, the listener removes itself in the same way without running
 * the action.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   public final AnimatedStartRunnable onDrawAction;
   /**
    * Cached observer, refreshed on attach, because a view's ViewTreeObserver can be replaced and
    * the old one stops being alive.
    */
   public ViewTreeObserver observer;
   public final View anchorView;

   public PreDrawAttachListener(View anchorView, AnimatedStartRunnable onDrawAction) {
      super();
      this.anchorView = anchorView;
      this.observer = anchorView.getViewTreeObserver();
      this.onDrawAction = onDrawAction;
   }

   @Override
   public boolean onPreDraw() {
      // A dead cached observer cannot be modified, so the removal falls back to the view's current
      // observer.
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.anchorView.removeOnAttachStateChangeListener(this);
      this.onDrawAction.run();
      // Returning true lets the pending draw go ahead.
      return true;
   }

   @Override
   public void onViewAttachedToWindow(View view) {
      this.observer = view.getViewTreeObserver();
   }

   @Override
   public void onViewDetachedFromWindow(View view) {
      // Detaching before the first pre-draw only unregisters, so onDrawAction never runs.
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.anchorView.removeOnAttachStateChangeListener(this);
   }
}
