/*
 * Runs one of several small UI actions chosen by $kind, either as a Runnable or through invoke,
 * which run calls. Each action works on the shared state object, the target item's version and the
 * holder value, and every branch returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionRunnable implements ValueProvider4, Runnable {
    public final int $kind;
    public final ItemSpec target;
    public final Object state;
    public final MutableValue holder;

    /**
     * Fixes kind 2, which falls to the default branch: the int value gets the item's version and
     * the holder gets the item.
     */
    public ActionRunnable(ItemSpec item, MutableIntValue spec, MutableValue holder) {
        this.$kind = 2;
        this.target = item;
        this.state = spec;
        this.holder = holder;
    }

    public ActionRunnable(Object state, ItemSpec target, MutableValue holder, int i) {
        this.$kind = i;
        this.state = state;
        this.target = target;
        this.holder = holder;
    }

    /** Kind 7: closes a {@link SpatializerController} (the sync service does it off the main thread). */
    public ActionRunnable(int kind, Object state) {
        this.$kind = kind;
        this.state = state;
        // Only kind 7 reads neither target nor holder.
        this.target = null;
        this.holder = null;
    }

    @Override
    public final void run() {
        invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 7:
                ((SpatializerController) this.state).close();
                return Unit.INSTANCE;
            case 0:
                ((Function1) this.state).invoke(0);
                MutableValue holder = this.holder;
                Integer num = (Integer) holder.getValue();
                int version = this.target.version;
                // Toggles the holder: if it already holds this item's version it becomes null,
                // otherwise it takes the version; with version 4, a holder of 4 becomes null and a
                // holder of null or 2 becomes 4.
                holder.setValue((num == null || num.intValue() != version) ? Integer.valueOf(version) : null);
                return Unit.INSTANCE;
            case 1:
                this.holder.setValue(Boolean.FALSE);
                ((Function1) this.state).invoke(Integer.valueOf(this.target.version));
                return Unit.INSTANCE;
            // Covers kind 2 and any kind other than 0, 1 and 7.
            default:
                ItemSpec itemSpec = this.target;
                ((MutableIntValue) this.state).onIndex(itemSpec.version);
                this.holder.setValue(itemSpec);
                return Unit.INSTANCE;
        }
    }
}
