package app.ui;

/** A modifier with its composed parts materialised, ready to be set on a layout node. */
public interface HardwareImageSource extends ChainedElement {
}
