package app.ui;

import android.graphics.Matrix;

/** An Android 3x3 matrix as the 4x4 column-major matrix the layers transform with. */
public final class MatrixConversions {
    private MatrixConversions() {
    }

    public static void toMatrix4x4(Matrix matrix, float[] out) {
        float[] v = new float[9];
        matrix.getValues(v);
        out[0] = v[Matrix.MSCALE_X];
        out[1] = v[Matrix.MSKEW_Y];
        out[2] = 0.0f;
        out[3] = v[Matrix.MPERSP_0];
        out[4] = v[Matrix.MSKEW_X];
        out[5] = v[Matrix.MSCALE_Y];
        out[6] = 0.0f;
        out[7] = v[Matrix.MPERSP_1];
        out[8] = 0.0f;
        out[9] = 0.0f;
        out[10] = 1.0f;
        out[11] = 0.0f;
        out[12] = v[Matrix.MTRANS_X];
        out[13] = v[Matrix.MTRANS_Y];
        out[14] = 0.0f;
        out[15] = v[Matrix.MPERSP_2];
    }
}
