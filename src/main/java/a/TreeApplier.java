package a;

/** The applier a recorded operation changes the node tree through. */
public interface TreeApplier {
}
