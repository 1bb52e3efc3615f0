/*
 * Static atomic reference shared by every caller, starting as DefaultValues.HELPER.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedReferenceHolder {
    public static final AtomicReference currentValue = new AtomicReference(DefaultValues.HELPER);
}
