package app.ui;

/** Composer helpers of the donation and date screens, and collecting a flow from a coroutine. */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    public static ChainedElement resolveModifier(Composer composer, ChainedElement modifier) {
        return (ChainedElement) (Object) Preconditions.materialize(composer, modifier);
    }

    public static boolean sameValue(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean sameValue(Object a, int b) {
        return a instanceof Integer && ((Integer) a).intValue() == b;
    }

    public static int currentCompositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    /** Collects {@code stream} into {@code collector}; suspends as the stream does. */
    public static Object collectFlow(Object stream, Object collector, Object continuation) {
        return ((CollectableFlow) stream).collect((ValueCallback) collector, (ResultSink) continuation);
    }
}
