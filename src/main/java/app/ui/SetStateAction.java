package app.ui;

import kotlin.jvm.functions.Function1;

public final class SetStateAction extends BufferOp {
    public static final SetStateAction DEFAULT = new SetStateAction(0, 2, 1);

    @Override // app.ui.GroupOperation
    public final void execute(ArgList arguments, NodeApplier applier, Builder writer, RememberEventDispatcher rememberManager) {
        ((Function1) arguments.get(0)).invoke((StateArgument) arguments.get(1));
    }

    public SetStateAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
