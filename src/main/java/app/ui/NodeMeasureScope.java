package app.ui;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The scope a layout modifier node measures in (Compose's {@code MeasureScope}), with
 * {@code layout(width, height, alignmentLines, placementBlock)} under its short name {@link #_I_}.
 */
public interface NodeMeasureScope extends LayoutMeasureScope {
    default ModifierMeasureResult _I_(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new ModifierMeasureResult(create(width, height, alignmentLines, placementBlock));
    }
}
