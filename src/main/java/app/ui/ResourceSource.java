/*
 * An interface for a font source: resolves a font from an Android Context and lists its family
 * names.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public interface ResourceSource {
    Object resolveFont(Context context);
    List getFamilyNames();
}
