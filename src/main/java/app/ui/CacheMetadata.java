/*
 * A fixed measure result that reports the width, height and extras map passed to its constructor,
 * has no callback, and does nothing when applied.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class CacheMetadata implements MeasureResult {
    public final int width;
    public final int height;
    public final Map extras;
    @Override
    public final void apply() {
    }
    @Override
    public final Function1 getCallback() {
        return null;
    }
    @Override
    public final Map getExtras() {
        return this.extras;
    }
    @Override
    public final int getWidth() {
        return this.width;
    }
    @Override
    public final int getHeight() {
        return this.height;
    }
    public CacheMetadata(int i, int i2, Map map) {
        this.width = i;
        this.height = i2;
        // The map is stored as passed, so later changes to it show through getExtras.
        this.extras = map;
    }
}
