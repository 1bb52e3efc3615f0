/*
 * Exposes a key function plus a default method returning DefaultKeys.DEFAULT.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface KeyProvider {
    Function1 getKey();

    default Function1 getDefaultKey() {
        return DefaultKeys.DEFAULT;
    }
}
