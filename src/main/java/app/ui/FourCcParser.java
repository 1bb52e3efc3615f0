package app.ui;

/** Four-character codes of media boxes and tags. */
public final class FourCcParser {
    private FourCcParser() {
    }

    /** The code of up to four characters, the first in the highest byte. */
    public static int parse(String code) {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            result = (result << 8) | (i < code.length() ? code.charAt(i) & 0xFF : 0);
        }
        return result;
    }
}
