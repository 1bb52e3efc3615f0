package app.ui;

/**
 * Checks UTF-8 bytes (protobuf's Utf8.Processor; {@link Utf8Utils#implementation}): kind 0 is the
 * safe processor, kind 1 the one for runtimes with fast array access; both check the same way.
 */
public final class Utf8Processor extends EmptyFilter {
    public final int kind;

    public Utf8Processor(int kind) {
        this.kind = kind;
    }

    @Override
    public int validateUtf8(byte[] bytes, int index, int limit) {
        while (index < limit) {
            int first = bytes[index++];
            if (first >= 0) {
                continue;
            }
            if (first < (byte) 0xE0) {
                // two bytes; 0xC0 and 0xC1 would be overlong
                if (index >= limit) {
                    return first;
                }
                if (first < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (first < (byte) 0xF0) {
                if (index >= limit - 1) {
                    return -1;
                }
                int second = bytes[index++];
                if (second > (byte) 0xBF
                        || (first == (byte) 0xE0 && second < (byte) 0xA0)
                        || (first == (byte) 0xED && second >= (byte) 0xA0)
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                if (index >= limit - 2) {
                    return -1;
                }
                int second = bytes[index++];
                if (second > (byte) 0xBF
                        || (((first << 28) + (second - (byte) 0x90)) >> 30) != 0
                        || bytes[index++] > (byte) 0xBF
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        return 0;
    }
}
