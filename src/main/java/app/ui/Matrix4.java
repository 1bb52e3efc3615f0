/*
 * Helpers for 4x4 float matrices stored as 16-element arrays, plus a wrapper that compares and
 * hashes by contents. The static methods work in place on the caller's array or rect. When an
 * array has fewer than 16 entries they do nothing, or return the input unchanged. Translation sits
 * at indices 12 to 14 and the perspective terms at 3, 7 and 15. Points and rects are mapped in 2D
 * with z taken as 0, dividing by the resulting w.
 */
package app.ui;

import java.util.Arrays;

public final class Matrix4 {
    /**
     * Kept as given rather than copied; equals and hashCode follow the current contents, so
     * mutating the array changes the hash.
     */
    public final float[] values;

    public Matrix4(float[] values) {
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        float[] values = this.values;
        return (obj instanceof Matrix4) && Preconditions.areEqual(values, ((Matrix4) obj).values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        float[] values = this.values;
        return IndentUtils.removeCommonIndent(values[0] + " " + values[1] + " " + values[2] + " " + values[3] + "" + values[4] + " " + values[5] + " " + values[6] + " " + values[7] + "" + values[8] + " " + values[9] + " " + values[10] + " " + values[11] + "" + values[12] + " " + values[13] + " " + values[14] + " " + values[15] + "");
    }

    /**
     * Builds a new array on every call, so a caller may mutate the result without affecting other
     * callers.
     */
    public static float[] identity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    /**
     * The point is packed with x in the high 32 bits and y in the low 32 bits as float bits, and
     * the result uses the same packing. Example: identity with m12 = 5 maps (2, 3) to (7, 3).
     */
    public static final long mapPoint(long packedPoint, float[] other) {
        if (other.length < 16) {
            return packedPoint;
        }
        float m0 = other[0];
        float m1 = other[1];
        float m3 = other[3];
        float m4 = other[4];
        float m5 = other[5];
        float m7 = other[7];
        float m12 = other[12];
        float m13 = other[13];
        float m15 = other[15];
        float x = Float.intBitsToFloat((int) (packedPoint >> 32));
        float y = Float.intBitsToFloat((int) (packedPoint & 0xffffffffL));
        // The divisor comes from m3, m7 and m15 with z = 0. When it is 0, the reciprocal is
        // cleared below and finite inputs map to (0, 0).
        float inverseW = 1 / ((m7 * y) + (m3 * x) + m15);
        // a non-finite perspective divisor is treated as 0
        if ((Float.floatToRawIntBits(inverseW) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW = 0.0f;
        }
        float mappedY = ((y * m5) + (m1 * x) + m13) * inverseW;
        return ((long) Float.floatToRawIntBits(((m4 * y) + (m0 * x) + m12) * inverseW) << 32) | (Float.floatToRawIntBits(mappedY) & 0xffffffffL);
    }

    /**
     * Maps all four corners and replaces the rect with their axis-aligned bounds, so a rotated
     * rect grows to enclose its corners. Each corner gets its own divisor, cleared to 0 when
     * non-finite as in mapPoint. Example: a scale of 2 (m0 = m5 = 2) turns (1, 1, 2, 3) into (2,
     * 2, 4, 6).
     */
    public static final void mapRect(float[] matrix, MutableRect mutableRect) {
        if (matrix.length < 16) {
            return;
        }
        float m0 = matrix[0];
        float m1 = matrix[1];
        float m3 = matrix[3];
        float m4 = matrix[4];
        float m5 = matrix[5];
        float m7 = matrix[7];
        float m12 = matrix[12];
        float m13 = matrix[13];
        float m15 = matrix[15];
        float left = mutableRect.left;
        float top = mutableRect.top;
        float right = mutableRect.right;
        float bottom = mutableRect.bottom;
        float m3Left = m3 * left;
        float m7Top = m7 * top;
        float inverseW0 = 1.0f / ((m3Left + m7Top) + m15);
        if ((Float.floatToRawIntBits(inverseW0) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW0 = 0.0f;
        }
        // Corners run left-top, left-bottom, right-top, right-bottom; the order is irrelevant
        // because only the min and max survive.
        float x0 = ((m0 * left) + (m4 * top) + m12) * inverseW0;
        float y0 = ((left * m1) + (top * m5) + m13) * inverseW0;
        float m7Bottom = m7 * bottom;
        float inverseW1 = 1.0f / ((m3Left + m7Bottom) + m15);
        if ((Float.floatToRawIntBits(inverseW1) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW1 = 0.0f;
        }
        float x1 = ((m0 * left) + (m4 * bottom) + m12) * inverseW1;
        float y1 = ((left * m1) + (bottom * m5) + m13) * inverseW1;
        float m3Right = m3 * right;
        float inverseW2 = 1.0f / ((m7Top + m3Right) + m15);
        if ((Float.floatToRawIntBits(inverseW2) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW2 = 0.0f;
        }
        float x2 = ((m0 * right) + (m4 * top) + m12) * inverseW2;
        float y2 = ((right * m1) + (top * m5) + m13) * inverseW2;
        float bottomRightW = m7Bottom + m3Right;
        float inverseW3 = 1.0f / (bottomRightW + m15);
        if ((Float.floatToRawIntBits(inverseW3) & Integer.MAX_VALUE) >= 2139095040) {
            inverseW3 = 0.0f;
        }
        float m0Right = m0 * right;
        float m4Bottom = m4 * bottom;
        float x3 = ((m0Right + m4Bottom) + m12) * inverseW3;
        float m1Right = m1 * right;
        float m5Bottom = bottom * m5;
        float y3 = ((m1Right + m5Bottom) + m13) * inverseW3;
        mutableRect.left = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
        mutableRect.top = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
        mutableRect.right = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
        mutableRect.bottom = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
    }

    /**
     * Overwrites matrix with the array product: r[4i+j] is the sum over k of matrix[4i+k] times
     * other[4k+j]. All sixteen results are held in locals before any write, so inputs are read
     * unchanged even when both arguments are the same array. Example: r0 = a0·b0 + a1·b4 + a2·b8 +
     * a3·b12.
     */
    public static final void multiply(float[] matrix, float[] other) {
        if (matrix.length < 16 || other.length < 16) {
            return;
        }
        float a0 = matrix[0];
        float b0 = other[0];
        float a1 = matrix[1];
        float b4 = other[4];
        float a2 = matrix[2];
        float b8 = other[8];
        float a3 = matrix[3];
        float b12 = other[12];
        float r0 = (a3 * b12) + ((a2 * b8) + ((a1 * b4) + (a0 * b0)));
        float b1 = other[1];
        float b5 = other[5];
        float b9 = other[9];
        float b13 = other[13];
        float r1 = (a3 * b13) + ((a2 * b9) + ((a1 * b5) + (a0 * b1)));
        float b2 = other[2];
        float b6 = other[6];
        float b10 = other[10];
        float b14 = other[14];
        float r2 = (a3 * b14) + ((a2 * b10) + ((a1 * b6) + (a0 * b2)));
        float b3 = other[3];
        float b7 = other[7];
        float b11 = other[11];
        float b15 = other[15];
        float r3 = (a3 * b15) + ((a2 * b11) + ((a1 * b7) + (a0 * b3)));
        float a4 = matrix[4];
        float a4b0 = a4 * b0;
        float a5 = matrix[5];
        float a5b4 = a5 * b4;
        float a6 = matrix[6];
        float a6b8 = a6 * b8;
        float a7 = matrix[7];
        float r4 = (a7 * b12) + (a6b8 + (a5b4 + a4b0));
        float r5 = (a7 * b13) + ((a6 * b9) + ((a5 * b5) + (a4 * b1)));
        float r6 = (a7 * b14) + ((a6 * b10) + ((a5 * b6) + (a4 * b2)));
        float r7 = (a7 * b15) + ((a6 * b11) + ((a5 * b7) + (a4 * b3)));
        float a8 = matrix[8];
        float a8b0 = a8 * b0;
        float a9 = matrix[9];
        float a9b4 = a9 * b4;
        float a10 = matrix[10];
        float a10b8 = a10 * b8;
        float a11 = matrix[11];
        float r8 = (a11 * b12) + (a10b8 + (a9b4 + a8b0));
        float r9 = (a11 * b13) + ((a10 * b9) + ((a9 * b5) + (a8 * b1)));
        float r10 = (a11 * b14) + ((a10 * b10) + ((a9 * b6) + (a8 * b2)));
        float r11 = (a11 * b15) + ((a10 * b11) + ((a9 * b7) + (a8 * b3)));
        float a12 = matrix[12];
        float r12 = (a12 * b0) + (matrix[13] * b4) + (matrix[14] * b8) + (matrix[15] * b12);
        float r13 = (matrix[15] * b13) + ((matrix[14] * b9) + ((matrix[13] * b5) + (a12 * b1)));
        float r14 = (matrix[15] * b14) + ((matrix[14] * b10) + ((matrix[13] * b6) + (a12 * b2)));
        float r15 = (matrix[15] * b15) + ((matrix[14] * b11) + ((matrix[13] * b7) + (a12 * b3)));
        matrix[0] = r0;
        matrix[1] = r1;
        matrix[2] = r2;
        matrix[3] = r3;
        matrix[4] = r4;
        matrix[5] = r5;
        matrix[6] = r6;
        matrix[7] = r7;
        matrix[8] = r8;
        matrix[9] = r9;
        matrix[10] = r10;
        matrix[11] = r11;
        matrix[12] = r12;
        matrix[13] = r13;
        matrix[14] = r14;
        matrix[15] = r15;
    }

    /**
     * Writes the identity in place without allocating, unlike identity().
     */
    public static final void setIdentity(float[] matrix) {
        if (matrix.length < 16) {
            return;
        }
        matrix[0] = 1.0f;
        matrix[1] = 0.0f;
        matrix[2] = 0.0f;
        matrix[3] = 0.0f;
        matrix[4] = 0.0f;
        matrix[5] = 1.0f;
        matrix[6] = 0.0f;
        matrix[7] = 0.0f;
        matrix[8] = 0.0f;
        matrix[9] = 0.0f;
        matrix[10] = 1.0f;
        matrix[11] = 0.0f;
        matrix[12] = 0.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 1.0f;
    }

    /**
     * Applies a translation of (x, y, 0): only indices 12 to 15 change. Each becomes x times its
     * entry in row 0, plus y times its entry in row 1, plus the old value. Example: on the
     * identity, (3, 4) sets indices 12 and 13 to 3 and 4, while 14 stays 0 and 15 stays 1.
     */
    public static final void translate(float[] matrix, float x, float y) {
        if (matrix.length < 16) {
            return;
        }
        float m0x = matrix[0] * x;
        float m4y = matrix[4] * y;
        // The zero-weighted row-2 terms stand for z = 0, though an infinite or NaN entry there
        // still yields NaN.
        float t12 = (m0x + m4y) + (matrix[8] * 0.0f) + matrix[12];
        float m1x = matrix[1] * x;
        float m5y = matrix[5] * y;
        float t13 = (m1x + m5y) + (matrix[9] * 0.0f) + matrix[13];
        float m2x = matrix[2] * x;
        float m6y = matrix[6] * y;
        float t14 = (m2x + m6y) + (matrix[10] * 0.0f) + matrix[14];
        float m3x = x * matrix[3];
        float m7y = y * matrix[7];
        float t15 = (m3x + m7y) + (0.0f * matrix[11]) + matrix[15];
        matrix[12] = t12;
        matrix[13] = t13;
        matrix[14] = t14;
        matrix[15] = t15;
    }
}
