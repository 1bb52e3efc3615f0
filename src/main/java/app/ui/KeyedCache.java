/*
 * An abstract closeable dispatcher base that hands DispatcherBase.Key to
 * Preconditions.checkNotNull when the class loads.
 */
package app.ui;

import java.io.Closeable;

public abstract class KeyedCache extends DispatcherBase implements Closeable {
    static {
        Preconditions.checkNotNull(DispatcherBase.Key, "baseKey");
    }

}
