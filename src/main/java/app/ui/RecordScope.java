package app.ui;

/**
 * What a layer calls when its recorded drawing changed (Compose's invalidateParentLayer): the parent
 * layer records again. {@link RenderNodeApi#record} takes it beside the draw block.
 */
public interface RecordScope extends ValueProvider4 {
}
