/*
 * One operation mapping the start-to-end range of a byte array to a byte array.
 */
package app.ui;

public interface ByteTransform {
    byte[] transform(byte[] data, int start, int end);
}
