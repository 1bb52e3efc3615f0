package app.ui;

/** Operations on 4x4 matrices stored column by column in 16 floats (Compose's {@code Matrix}). */
public final class MatrixOps {
    private MatrixOps() {
    }

    /** Makes {@code matrix} the identity. */
    public static void setIdentity(float[] matrix) {
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[column * 4 + row] = row == column ? 1.0f : 0.0f;
            }
        }
    }

    /** Applies a translation by {@code x, y} after the matrix's transform (Compose's {@code translate}). */
    public static void translate(float[] matrix, float x, float y) {
        float t12 = matrix[0] * x + matrix[4] * y + matrix[12];
        float t13 = matrix[1] * x + matrix[5] * y + matrix[13];
        float t14 = matrix[2] * x + matrix[6] * y + matrix[14];
        float t15 = matrix[3] * x + matrix[7] * y + matrix[15];
        matrix[12] = t12;
        matrix[13] = t13;
        matrix[14] = t14;
        matrix[15] = t15;
    }
}
