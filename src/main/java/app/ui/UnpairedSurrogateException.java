/*
 * Signals an unpaired surrogate, with a message built from the index and the length.
 */
package app.ui;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(HashUtils.concatFields("Unpaired surrogate at index ", index, "", length));
    }
}
