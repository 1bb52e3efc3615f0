/*
 * Serves as an action that reports the item state's version to an owner, then clears a boolean
 * flag once the list holds at most one item.
 */
package app.ui;

import kotlin.Unit;
import java.util.List;

public final class SingleItemReset implements ValueProvider4 {
    public final IdConsumer owner;
    public final ItemSpec state;
    public final List items;
    public final MutableValue flag;

    public SingleItemReset(IdConsumer owner, ItemSpec state, List items, MutableValue flag) {
        this.owner = owner;
        this.state = state;
        this.items = items;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        Integer id = this.state.version;
        this.owner.accept(id);
        // The list size is read after the owner has been told, so any change the owner makes to
        // the list counts. An empty or one-item list sets the flag to false.
        if (this.items.size() <= 1) {
            this.flag.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
