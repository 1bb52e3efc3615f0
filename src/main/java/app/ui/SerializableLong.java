/*
 * Mutable serializable box around a long; toString prints only the number.
 */
package app.ui;

import java.io.Serializable;

public final class SerializableLong implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
