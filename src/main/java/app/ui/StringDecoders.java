/*
 * Shares one KeyedByteDecoder; decode hands both byte arrays to it and returns its string.
 */
package app.ui;

public final class StringDecoders {
    public static final KeyedByteDecoder decoder = new KeyedByteDecoder();
    public StringDecoders() { }
    public static String decode(byte[] keyBytes, byte[] encodedData) {
        return decoder.decode(keyBytes, encodedData);
    }
}
