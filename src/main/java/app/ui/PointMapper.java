package app.ui;

import android.view.View;

/** Computes the matrix that maps a view's points to the root (Compose's {@code CalculateMatrixToWindow}). */
public interface PointMapper {
    void mapPointsToRoot(View view, float[] matrix);
}
