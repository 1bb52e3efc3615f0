/*
 * Exposes a single Android Bundle through getBundle.
 */
package app.ui;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getBundle();
}
