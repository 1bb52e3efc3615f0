package app.ui;

/** The suspend block a producer runs in its scope ({@link ProducerScope}): called with the scope and its continuation. */
public interface ProducerBlock extends TwoArgFunction {
}
