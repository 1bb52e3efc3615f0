/*
 * Immutable carrier of a kind code, a byte array and a flag; the array is stored as given, without
 * a copy.
 */
package app.ui;

public final class EncodedPayload {
    public final int kind;
    public final byte[] bytes;
    public final boolean flag;

    public EncodedPayload(int i, byte[] bArr, boolean z) {
        this.kind = i;
        this.bytes = bArr;
        this.flag = z;
    }
}
