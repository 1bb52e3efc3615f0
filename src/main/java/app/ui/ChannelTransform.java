/*
 * Buffer operation with no int slots and one object slot; executing it casts that object to a
 * ComposeScope and otherwise only null-checks the remember dispatcher.
 */
package app.ui;

public final class ChannelTransform extends BufferOp {

    public static final ChannelTransform instance = new ChannelTransform(0, 1, 1);

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder writer, RememberEventDispatcher rememberManager) {
        ComposeScope scope = (ComposeScope) args.get(0);
        rememberManager.getClass();
    }

    public ChannelTransform(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
