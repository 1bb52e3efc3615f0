/*
 * Wraps a four-character code packed into an int and renders it as text. Each static tag is
 * computed once at class load by decoding a string with StringDecoders and parsing it with
 * FourCcParser, and the static block assigns the last five tags in order. Instances compare and
 * hash by the packed int alone. toString joins the printable form from fourCcToString with the
 * hexadecimal digits of the same value.
 */
package app.ui;

public final class FourCc {
    public static final int TAG_I = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_A = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_O = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_P = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_T = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_M = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_B = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_G = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_Y = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_J = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_K = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_CP = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_AF = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_F = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_A1 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_L = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_2Z = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_S = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_02 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_5A = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_D = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_V = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_R = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_N = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_H = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_Q = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_E = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_A2 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_A3 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_A4 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_A5 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_A6 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_A7 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_A8 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static final int TAG_A9;
    public static final int TAG_A10;
    public static final int TAG_A11;
    public static final int TAG_A12;
    public static final int TAG_A13;
    /**
     * The packed code, and the only state equals and hashCode look at, so two instances built from
     * the same int are interchangeable.
     */
    public final int value;

    static {
        FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
        TAG_A9 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
        FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
        TAG_A10 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
        TAG_A11 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
        FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
        TAG_A12 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
        FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
        TAG_A13 = FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
        FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
        FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
        FourCcParser.parse(StringDecoders.decode(new byte[]{}, new byte[]{}));
    }

    public FourCc(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any argument that is not a FourCc, null included, yields false, since instanceof is
        // false for null.
        if (obj instanceof FourCc) {
            return this.value == ((FourCc) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same int that equals compares, so equal instances always share a hash.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }

    public static String describe(int i) {
        // The character form comes first, followed by the digits from Integer.toHexString, which
        // prints a negative value as its unsigned 32-bit pattern.
        return fourCcToString(i) + "" + Integer.toHexString(i) + "";
    }

    // Reads up to four bytes, lowest first, as printable ASCII; stops at a zero byte and falls back to hex when none is read.
    public static final String fourCcToString(int i) {
        // Bytes are read from the low end. For 0x00434241 the loop reads 0x41 'A', 0x42 'B' and
        // 0x43 'C', then meets the zero top byte and stops, giving "ABC" with length 3.
        char[] chars = new char[4];
        int remaining = i;
        int length = 0;
        for (int index = 0; index < 4; index++) {
            int octet = remaining & 255;
            // Only values 32 through 126 are kept as characters. Any other nonzero byte becomes
            // '?' and still counts toward the length, so 0x0A41 gives "A?".
            if (32 <= octet && octet < 127) {
                chars[index] = (char) octet;
            } else {
                // A zero byte ends the read even when higher bytes are nonzero. For 0x41000000 the
                // first byte is zero, length stays 0, and the hex fallback is used.
                if (octet == 0) {
                    break;
                }
                chars[index] = '?';
            }
            length++;
            // The signed shift copies the sign bit into the top, but only four bytes are ever
            // read, so those copies never reach the output.
            remaining >>= 8;
        }
        // length counts only the slots written before any zero byte, so the String covers exactly
        // those characters.
        if (length > 0) {
            return new String(chars, 0, length);
        }
        return StringFormatter.concat("", Integer.toHexString(i));
    }
}
