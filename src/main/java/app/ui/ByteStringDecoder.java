/*
 * Turns the bytes into a String using the platform default charset and ignores the key.
 */
package app.ui;

public final class ByteStringDecoder implements BytePairDecoder {
    @Override
    public final String decode(byte[] bytes, byte[] key) {
        return new String(bytes);
    }
}
