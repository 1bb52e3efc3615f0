package app.ui;

import kotlin.Unit;

/**
 * A setter a subcompose layout state gives its layout node: kind 0 attaches the state to the node
 * (making the node's subcomposition holder), 1 sets the composition context the node's content is
 * composed in, 2 sets the measure policy.
 */
public final class SlotRef extends LambdaBase implements TwoArgFunction {
    public final SubcomposeLayoutHolder holder;
    public final int kind;
    /** What kind 1 or 2 was last given. */
    public Object value;

    public SlotRef(SubcomposeLayoutHolder holder, int kind) {
        super(2);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object node, Object value) {
        if (kind == 0) {
            if (holder.layout == null) {
                holder.layout = new ContentSpec((LayoutNode) node);
            }
        } else {
            this.value = value;
        }
        return Unit.INSTANCE;
    }
}
