package app.ui;

/**
 * What a restart lambda of a layout keeps to compose again ({@link ComposableLambda2}): its content
 * slot or its measurer.
 */
public interface SlotHolder {
}
