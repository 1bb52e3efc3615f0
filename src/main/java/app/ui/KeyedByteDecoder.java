/*
 * Turns a byte array into a UTF-8 string by XOR-ing it with a repeating key.
 */
package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class KeyedByteDecoder implements BytePairDecoder {
    @Override // app.ui.BytePairDecoder
    public String decode(byte[] encrypted, byte[] cipher) {
        int length = encrypted.length;
        int length2 = cipher.length;
        if (length2 == 0) return "";
        int keyIndex = 0;
        // XOR each byte with the key, repeating the key as needed
        for (int i = 0; i < length; i++) {
            // Wraps the key index back to 0; with a 3-byte key, data bytes 0 to 5 use key bytes 0,
            // 1, 2, 0, 1, 2.
            if (keyIndex >= length2) {
                keyIndex = 0;
            }
            encrypted[i] = (byte) (encrypted[i] ^ cipher[keyIndex]);
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(encrypted, charset);
    }
}
