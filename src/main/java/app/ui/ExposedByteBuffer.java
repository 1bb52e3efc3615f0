/*
 * A byte output stream whose internal buf array is returned itself; only its first size() bytes
 * hold written data.
 */
package app.ui;

import java.io.ByteArrayOutputStream;

public final class ExposedByteBuffer extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        byte[] bArr = this.buf;
        NullChecks.checkNotNullValue(bArr, "buf");
        return bArr;
    }

    public ExposedByteBuffer(int i) {
        super(i);
    }
}
