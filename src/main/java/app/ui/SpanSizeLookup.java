package app.ui;

public final class SpanSizeLookup extends BufferOp {
    public static final SpanSizeLookup INSTANCE = new SpanSizeLookup(0, 1, 1);

    public SpanSizeLookup(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder builder, RememberEventDispatcher paint) {
        SourcePosition position = (SourcePosition) args.get(0);
        position.getClass();
        builder.append(builder.lookup(position));
    }
}
