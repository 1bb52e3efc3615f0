/*
 * Provides ALIGN_NORMAL as the shared default text alignment, set once in the static initializer.
 */
package app.ui;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {
    public static final Layout.Alignment DefaultAlignment;

    static {
        DefaultAlignment = Layout.Alignment.ALIGN_NORMAL;
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
