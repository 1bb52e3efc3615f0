/*
 * Sizes an Android view inside a layout node by turning the node's constraints into
 * View.MeasureSpec values and letting the view measure itself. Each intrinsic query fixes one axis
 * from the given size and leaves the other unspecified. Its answer is the view's measured extent
 * along that free axis, and the measurables list is ignored. measure builds both specs from the
 * constraint bounds and the view's layout params. It then reports the measured size together with
 * an AndroidViewAttacher that ties the view to content. Every path except the childless case
 * requires layout params.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class MeasuredViewPolicy implements IntrinsicMeasurePolicy {
    public final MeasurableView view;
    public final LayoutNode content;

    public MeasuredViewPolicy(MeasurableView measurableView, LayoutNode content) {
        this.view = measurableView;
        this.content = content;
    }

    @Override
    public final int maxIntrinsicWidth(ViewportState scope, List list, int height) {
        // makeMeasureSpec(0, 0) is mode UNSPECIFIED with size 0, which lets the view pick any
        // width. Height is bounded by the given height combined with the params' height.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        MeasurableView measurableView = this.view;
        ViewGroup.LayoutParams layoutParams = measurableView.getLayoutParams();
        Preconditions.checkNotNull(layoutParams);
        measurableView.measure(widthMeasureSpec, MeasureUtils.childMeasureSpec(measurableView, 0, height, layoutParams.height));
        return measurableView.getMeasuredWidth();
    }

    /**
     * This performs the same measurement as maxIntrinsicHeight, so the two always agree. The width
     * pair below behaves the same way.
     */
    @Override
    public final int minIntrinsicHeight(ViewportState scope, List list, int width) {
        MeasurableView measurableView = this.view;
        ViewGroup.LayoutParams layoutParams = measurableView.getLayoutParams();
        Preconditions.checkNotNull(layoutParams);
        measurableView.measure(MeasureUtils.childMeasureSpec(measurableView, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return measurableView.getMeasuredHeight();
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
        MeasurableView measurableView = view;
        int childCount = measurableView.getChildCount();
        Alignment callback = Alignment.CENTER;
        // A view with no children reports the smallest allowed size; for example, constraints with
        // a minimum of 40 by 0 give 40 by 0. It passes Direction.LTR where the other path passes
        // an attacher.
        if (childCount == 0) {
            int minWidth = Constraints.minWidth(constraints);
            int minHeight = Constraints.minHeight(constraints);
            Direction layoutDirection = Direction.LTR;
            return scope.create(minWidth, minHeight, callback, layoutDirection);
        }
        // Minimums are pushed onto the first child so that its own measurement honours them. A
        // zero minimum leaves whatever minimum the child already had.
        if (Constraints.minWidth(constraints) != 0) {
            measurableView.getChildAt(0).setMinimumWidth(Constraints.minWidth(constraints));
        }
        if (Constraints.minHeight(constraints) != 0) {
            measurableView.getChildAt(0).setMinimumHeight(Constraints.minHeight(constraints));
        }
        int minWidth2 = Constraints.minWidth(constraints);
        int maxWidth = Constraints.maxWidth(constraints);
        ViewGroup.LayoutParams layoutParams = measurableView.getLayoutParams();
        Preconditions.checkNotNull(layoutParams);
        // The width spec comes from the constraint range from minWidth to maxWidth, combined with
        // the params' width.
        int childMeasureSpec = MeasureUtils.childMeasureSpec(measurableView, minWidth2, maxWidth, layoutParams.width);
        int minHeight2 = Constraints.minHeight(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        ViewGroup.LayoutParams layoutParams2 = measurableView.getLayoutParams();
        Preconditions.checkNotNull(layoutParams2);
        measurableView.measure(childMeasureSpec, MeasureUtils.childMeasureSpec(measurableView, minHeight2, maxHeight, layoutParams2.height));
        return scope.create(measurableView.getMeasuredWidth(), measurableView.getMeasuredHeight(), callback, new AndroidViewAttacher(measurableView, content, 1));
    }

    @Override
    public final int maxIntrinsicHeight(ViewportState scope, List list, int width) {
        MeasurableView measurableView = this.view;
        ViewGroup.LayoutParams layoutParams = measurableView.getLayoutParams();
        Preconditions.checkNotNull(layoutParams);
        measurableView.measure(MeasureUtils.childMeasureSpec(measurableView, 0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return measurableView.getMeasuredHeight();
    }

    @Override
    public final int minIntrinsicWidth(ViewportState scope, List list, int height) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        MeasurableView measurableView = this.view;
        ViewGroup.LayoutParams layoutParams = measurableView.getLayoutParams();
        Preconditions.checkNotNull(layoutParams);
        measurableView.measure(widthMeasureSpec, MeasureUtils.childMeasureSpec(measurableView, 0, height, layoutParams.height));
        return measurableView.getMeasuredWidth();
    }
}
