/*
 * Wraps a KeyPart so that two wrappers are equal exactly when their keys are equal, and hashes as
 * the key's hash times 31. A null key makes both methods throw.
 */
package app.ui;

public final class KeyWrapper2 {
    public final KeyPart key;
    public KeyWrapper2(KeyPart key) {
        this.key = key;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyWrapper2) {
            KeyPart keyPart = ((KeyWrapper2) obj).key;
            if (this.key.equals(keyPart)) return true;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
