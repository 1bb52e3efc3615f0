package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class DispatcherBase extends ContextElementBase implements ComposeScope3 {
    public static final ElementKey Key = new ElementKey(ChatHelper.INSTANCE_5, Direction.DISPATCHER_CAST);

    public DispatcherBase() {
        super(ChatHelper.INSTANCE_5);
    }

    public void dispatch(CompositionRef context, Runnable block) {
        this.dispatchImpl(context, block);
    }

    public abstract void dispatchImpl(CompositionRef context, Runnable block);

    @Override
    public final ContextElement get(ContextKey key) {
        if (key instanceof ElementKey) {
            ElementKey elementKey = (ElementKey)key;
            ContextKey ownKey = this.contextKey;
            if (ownKey == elementKey || elementKey.baseKey == ownKey) {
                ContextElement element = (ContextElement)((Function1)elementKey.safeCast).invoke(this);
                if (element != null) {
                    return element;
                }
            }
        } else if (ChatHelper.INSTANCE_5 == key) {
            return this;
        }

        return null;
    }

    public boolean isDispatchNeeded() {
        boolean needed;
        if (!(this instanceof InlineDispatcher)) {
            needed = true;
        } else {
            needed = false;
        }

        return needed;
    }

    @Override
    public final CompositionRef minusKey(ContextKey key) {
        boolean isElementKey = key instanceof ElementKey;
        EmptyCoroutineContext2 empty = EmptyCoroutineContext2.EMPTY;
        if (isElementKey) {
            ElementKey elementKey = (ElementKey)key;
            ContextKey ownKey = this.contextKey;
            if (ownKey != elementKey && elementKey.baseKey != ownKey) {
                return this;
            }

            if ((ContextElement)((Function1)elementKey.safeCast).invoke(this) == null) {
                return this;
            }
        } else if (ChatHelper.INSTANCE_5 != key) {
            return this;
        }

        return empty;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append('@');
        builder.append(Composables.identityHash((Object)this));
        return builder.toString();
    }
}
