/*
 * Stores a color list with matching stop positions, and also works out a view's on-screen
 * transform matrix. The constructors fill the two parallel arrays from lists, from fixed evenly
 * spaced stops, or from a caller-supplied array. mapPointsToRoot resets the output matrix to
 * identity and then calls mapToRoot. mapToRoot recurses up to the top view and then adds
 * translations and view matrices on the way back down. During that walk, stops is reused as a
 * scratch matrix and colors holds the window location, so both arrays are overwritten.
 */
package app.ui;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ColorGradient implements PointMapper {
    public final int[] colors;
    public final float[] stops;

    /**
     * The two lists are read in parallel by index, so stopList needs at least as many elements as
     * colorList. Each element is unboxed, so a null or a wrongly typed entry throws during the
     * copy.
     */
    public ColorGradient(ArrayList colorList, ArrayList stopList) {
        int size = colorList.size();
        this.colors = new int[size];
        this.stops = new float[size];
        for (int i2 = 0; i2 < size; i2++) {
            this.colors[i2] = (Integer) colorList.get(i2);
            this.stops[i2] = (Float) stopList.get(i2);
        }
    }

    public ColorGradient(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        this.stops = new float[]{0.0f, 1.0f};
    }

    public ColorGradient(int startColor, int midColor, int endColor) {
        this.colors = new int[]{startColor, midColor, endColor};
        this.stops = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * The given array is stored directly as stops. mapToRoot later uses it as its scratch matrix,
     * so it must be large enough for what MatrixOps writes. The two-slot colors array is the x/y
     * buffer that getLocationInWindow fills.
     */
    public ColorGradient(float[] fArr) {
        this.stops = fArr;
        this.colors = new int[2];
    }

    @Override
    public void mapPointsToRoot(View view, float[] fArr) {
        MatrixOps.setIdentity(fArr);
        mapToRoot(view, fArr);
    }

    // Accumulates the view's transform relative to the window, starting at the root.
    public void mapToRoot(View view, float[] fArr) {
        ViewParent parent = view.getParent();
        float[] fArr2 = this.stops;
        // The parent is handled first, so its transform is already in fArr before this view's
        // scroll and offset are combined in.
        if (parent instanceof View) {
            mapToRoot((View) parent, fArr);
            // Scroll is negated because scrolling by +N moves the content N pixels toward the
            // origin.
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixOps.setIdentity(fArr2);
            MatrixOps.translate(fArr2, scrollX, scrollY);
            CommonUtils.multiply(fArr, fArr2);
            float left = view.getLeft();
            float top = view.getTop();
            MatrixOps.setIdentity(fArr2);
            MatrixOps.translate(fArr2, left, top);
            CommonUtils.multiply(fArr, fArr2);
        } else {
            // A view without a View parent has no layout offset relative to anything, so its
            // absolute window position replaces getLeft/getTop.
            int[] iArr = this.colors;
            view.getLocationInWindow(iArr);
            float scrollX2 = -(float) view.getScrollX();
            float scrollY2 = -(float) view.getScrollY();
            MatrixOps.setIdentity(fArr2);
            MatrixOps.translate(fArr2, scrollX2, scrollY2);
            CommonUtils.multiply(fArr, fArr2);
            float f = iArr[0];
            float f2 = iArr[1];
            MatrixOps.setIdentity(fArr2);
            MatrixOps.translate(fArr2, f, f2);
            CommonUtils.multiply(fArr, fArr2);
        }
        Matrix matrix = view.getMatrix();
        // The view's own matrix is combined in last and skipped when it is identity, which saves a
        // multiply for views that are not transformed.
        if (!matrix.isIdentity()) {
            MatrixConversions.toMatrix4x4(matrix, fArr2);
            CommonUtils.multiply(fArr, fArr2);
        }
    }
}
