/*
 * No-argument action on a MeasurableView whose actionId picks the job: invalidate layout, observe
 * update reads, save the hosted view's state, release, reset or update. Case 2 returns the saved
 * SparseArray, and every other case returns Unit.
 */
package app.ui;

import kotlin.Unit;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class ViewBlockAction extends LambdaBase implements ValueProvider4 {
   public final int actionId;
   public final MeasurableView owner;

   public ViewBlockAction(MeasurableView owner, int actionId) {
      super(0);
      this.actionId = actionId;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.actionId) {
         case 0:
            this.owner.getLayoutNode().invalidateLayout();
            return Unit.INSTANCE;
         case 1: {
            MeasurableView holder = this.owner;
            // Reads are observed only while the holder is active, attached and still the parent of
            // its view, so a detached or reparented view skips the update.
            if (holder.isActive && holder.isAttachedToWindow() && holder.getView().getParent() == holder) {
               ObserverLookup.observerFor(holder).observeReads(holder, ViewCallbacks.ON_COMMIT_UPDATE, holder.getUpdate());
            }

            return Unit.INSTANCE;
         }
         case 2: {
            SparseArray<Parcelable> state = new SparseArray<>();
            this.owner.hostedView.saveHierarchyState(state);
            return state;
         }
         case 3: {
            MeasurableView holder = this.owner;
            // The release block sees the hosted view before releaseHolder runs on the holder.
            holder.getReleaseBlock().invoke(holder.hostedView);
            MeasurableView.releaseHolder(holder);
            return Unit.INSTANCE;
         }
         case 4: {
            MeasurableView holder = this.owner;
            View view = holder.hostedView;
            holder.getResetBlock().invoke(view);
            return Unit.INSTANCE;
         }
         // Any actionId of 5 or more, or a negative one, runs the update block.
         default: {
            MeasurableView holder = this.owner;
            View view = holder.hostedView;
            holder.getUpdateBlock().invoke(view);
            return Unit.INSTANCE;
         }
      }
   }
}
