package a;

import android.os.Bundle;

/** Something that saves its state into a bundle when the saved-state registry asks. */
public interface SavedStateSource extends app.ui.BundleProvider {
    Bundle o();

    @Override
    default Bundle getBundle() {
        return o();
    }
}
