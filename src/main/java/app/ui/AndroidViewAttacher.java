/*
 * Runs one of three callbacks chosen by kind on a shared AndroidViewHolder and LayoutNode. Kind 0
 * receives an Owner: it registers the holder with the owner's views handler and makes sure the
 * wrapped view is the holder's child. Kind 1 receives a Placeable and re-lays the holder out
 * against the node. Any other kind receives LayoutCoordinates: it re-lays out, marks layout
 * pending, records the new screen and root positions, and re-dispatches insets after a move.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.WindowInsets;

import java.util.Map;

public final class AndroidViewAttacher extends LambdaBase implements Function1 {
    public final int kind;
    public final AndroidViewHolder view;
    public final LayoutNode layoutNode;

    public AndroidViewAttacher(AndroidViewHolder androidViewHolder, LayoutNode layoutNode2, int n) {
        super(1);
        this.kind = n;
        this.view = androidViewHolder;
        this.layoutNode = layoutNode2;
    }

    @Override
    public final Object invoke(Object object) {
        // Case 0 is empty and falls out of the switch to the attach code below it, while every
        // kind other than 0 and 1 takes the default branch.
        switch (kind) {
            default: {
                LayoutCoordinates coordinates = (LayoutCoordinates) object;
                AndroidViewHolder androidViewHolder = this.view;
                androidViewHolder.layoutAccordingTo(this.layoutNode);
                ((ActionModeHost) androidViewHolder.owner).layoutPending = true;
                // The old screen position is copied out of locationBuffer first, because
                // getLocationOnScreen overwrites that same array in place.
                int[] location = androidViewHolder.locationBuffer;
                int oldX = location[0];
                int oldY = location[1];
                androidViewHolder.getView().getLocationOnScreen(location);
                long previousPosition = androidViewHolder.lastPosition;
                // lastPosition is read into previousPosition before it is overwritten, so the move
                // check compares the old and new root positions.
                long position = androidViewHolder.lastPosition = coordinates.positionInRoot();
                InsetsCompat insets = androidViewHolder.insets;
                // Re-dispatch insets only when the view actually moved
                if (insets != null && (oldX != location[0] || oldY != location[1] || !Offsets.same(previousPosition, position))) {
                    // A null WindowInsets from the conversion means nothing is dispatched.
                    WindowInsets windowInsets = androidViewHolder.insetsFor(insets).toWindowInsets();
                    if (windowInsets != null) {
                        androidViewHolder.getView().dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Placeable placeable = (Placeable) object;
                this.view.layoutAccordingTo(this.layoutNode);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Owner owner = (Owner) object;
        // An owner that is not an ActionModeHost skips registration and accessibility setup, but
        // the view is still parented below.
        ActionModeHost composeView = owner instanceof ActionModeHost ? (ActionModeHost) owner : null;
        AndroidViewHolder androidViewHolder = this.view;
        if (composeView != null) {
            Map holderToLayoutNode = composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode();
            LayoutNode node = this.layoutNode;
            // Both maps are filled, so either the holder or the node can be looked up from the
            // other.
            holderToLayoutNode.put(androidViewHolder, node);
            composeView.getAndroidViewsHandler$ui_release().addView(androidViewHolder);
            composeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(node, androidViewHolder);
            androidViewHolder.setImportantForAccessibility(1);
            AccessibilityHelper.setAccessibilityDelegate(androidViewHolder, new ViewAccessibilityDelegate(composeView, node, composeView));
        }
        // The view is added only when the holder is not already its parent, so a repeated attach
        // does not add it a second time.
        if (androidViewHolder.getView().getParent() != androidViewHolder) {
            androidViewHolder.addView(androidViewHolder.getView());
        }
        return Unit.INSTANCE;
    }

}
