/*
 * A stateless buffer operation, shared through INSTANCE, that takes the SourcePosition in argument
 * 0, looks it up in the builder and appends what it finds.
 */
package app.ui;

public final class EnsureGroupStarted extends BufferOp {
    public static final EnsureGroupStarted INSTANCE = new EnsureGroupStarted(0, 1, 1);

    public EnsureGroupStarted(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder builder, RememberEventDispatcher rememberManager) {
        SourcePosition position = (SourcePosition) args.get(0);
        // Dereferences position so that a null argument fails here.
        position.getClass();
        builder.append(builder.lookup(position));
    }
}
