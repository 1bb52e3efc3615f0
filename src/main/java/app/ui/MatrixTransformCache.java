/*
 * computeMatrix fills values by letting the wrapped function write into an Android Matrix.
 * transformPoints returns the cached inverse of that matrix, or null when it cannot be inverted.
 * Both arrays start as identity with the flags clear, so until invalidate() runs, both methods
 * return identity without calling the function.
 */
package app.ui;

import android.graphics.Matrix;

/**
 * Caches a float[] transformation matrix and its inverse, computing them only
 * after invalidate() has been called.
 */
public final class MatrixTransformCache {

  public final LambdaBase function;
  public final float[] values;
  public final float[] inverseValues;
  public boolean inverseValid;
  public boolean identity;
  public boolean inverseDirty;
  public boolean dirty;
  public Matrix matrix;


  public MatrixTransformCache(TwoArgFunction pq) {

    // The function must also be a LambdaBase, or this cast fails.
    this.function = (LambdaBase) pq;
    this.values = Matrix4.identity();
    this.inverseValues = Matrix4.identity();
    this.inverseValid = true;
    this.identity = true;
  }


  public final float[] computeMatrix(Object input) {

    float[] matrixArr = this.values;
    if (!this.dirty) return matrixArr;
      // One Matrix instance is created lazily and reused.
      Matrix matrix = this.matrix;
      if (matrix == null) {
        matrix = new Matrix();
        this.matrix = matrix;
      }

    ((TwoArgFunction) this.function).apply2(input, matrix);
    // The Matrix's values are copied into the cached array, and identity records whether the
    // result is the identity matrix.
    StreamUtils.toArray(matrix, matrixArr);
    this.dirty = false;
    this.identity = MathUtils.isIdentity(matrixArr);
    return matrixArr;
  }


  public final float[] transformPoints(Object input) {

    if (this.inverseDirty) {
      // This recomputes the forward matrix first if it is also stale. A failed inversion makes
      // later calls return null until the next invalidate().
      this.inverseValid = MatrixMath.invert(computeMatrix(input), this.inverseValues);
      this.inverseDirty = false;
    }
      if (this.inverseValid) return this.inverseValues;
        else return null;
  }


  public final void invalidate() {

    this.dirty = true;
    this.inverseDirty = true;
  }

}
