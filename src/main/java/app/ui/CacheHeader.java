/*
 * Holds a four-field cache header and stores it as a small binary file: two ints and then two
 * longs, written big-endian by DataOutputStream, 24 bytes in all. read and write must keep the
 * same field order, because the file carries no tags or lengths. Equality and hashing cover all
 * four fields.
 */
package app.ui;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int version;
    public final int size;
    public final long timestamp;
    public final long checksum;

    public CacheHeader(int version, int size, long timestamp, long checksum) {
        this.version = version;
        this.size = size;
        this.timestamp = timestamp;
        this.checksum = checksum;
    }

    public static CacheHeader read(final File file) throws IOException {
        try (final DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            // Java evaluates the arguments left to right, so the reads follow the write order; a
            // file shorter than 24 bytes ends in EOFException.
            return new CacheHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // Any old file is removed first. The result of the delete is ignored, so a failed delete
        // still goes on to opening the stream.
        file.delete();
        try (final DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(version);
            dataOutputStream.writeInt(size);
            dataOutputStream.writeLong(timestamp);
            dataOutputStream.writeLong(checksum);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof CacheHeader)) return false;
        final CacheHeader that = (CacheHeader) o;
        return this.size == that.size && this.timestamp == that.timestamp && this.version == that.version && this.checksum == that.checksum;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.size, this.timestamp, this.version, this.checksum);
    }
}
