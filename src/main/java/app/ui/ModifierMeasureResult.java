package app.ui;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A measure result as a layout modifier node returns it from {@link NodeMeasureScope#_I_}: the size, alignment lines
 * and placement of the scope's own result ({@link #result}), which it hands on; also the offset node's
 * result ({@link LayoutMeasureScope#NodeWrapper}).
 */
public final class ModifierMeasureResult implements BackgroundTaskMeasured {
    public final MeasureResult result;

    public ModifierMeasureResult(MeasureResult result) {
        this.result = result;
    }

    @Override
    public void place() {
        result.place();
    }

    @Override
    public int getWidth() {
        return result.getWidth();
    }

    @Override
    public int getHeight() {
        return result.getHeight();
    }

    @Override
    public Function1 rulers() {
        return result.rulers();
    }

    @Override
    public Map alignmentLines() {
        return result.alignmentLines();
    }
}
