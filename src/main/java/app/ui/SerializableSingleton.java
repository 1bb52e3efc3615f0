/*
 * Stateless serializable object with a single shared instance, reached through INSTANCE.
 */
package app.ui;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();
}
