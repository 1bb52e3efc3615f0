/*
 * Collects class names in an insertion-ordered set and registers itself under a fixed key at
 * construction. It then hands the registry a bundle listing those names.
 */
package a;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class RecreatorStateProvider implements SavedStateSource {
    public final LinkedHashSet o;

    public RecreatorStateProvider(app.ui.SavedStateRegistry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        o = new LinkedHashSet<>();
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle o() {
        Bundle bundle = new Bundle();
        // A new list copy is stored, so later changes to the set do not alter a bundle already
        // returned.
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(o));
        return bundle;
    }
}
