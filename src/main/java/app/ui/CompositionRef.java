package app.ui;

/**
 * The app's coroutine context: a set of elements, each under its key (the dispatcher, the job,
 * the exception handler...). Adding a context replaces the elements of the same keys and keeps
 * the dispatcher last, so that it is found first.
 */
public interface CompositionRef extends TaskContext, RunContext {
    ContextElement get(ContextKey key);

    Object fold(Object initial, TwoArgFunction operation);

    CompositionRef minusKey(ContextKey key);

    CompositionRef plus(CompositionRef context);

    default CompositionRef plusContext(CompositionRef context) {
        return plus(context);
    }

    /** This context with {@code element} added: one step of {@link #plus}. */
    default CompositionRef resolve(ContextElement element) {
        CompositionRef removed = minusKey(element.getKey());
        if (removed == EmptyCoroutineContext2.EMPTY) {
            return element;
        }
        ContextElement interceptor = removed.get(ChatHelper.INSTANCE_5);
        if (interceptor == null) {
            return new Combined(removed, element);
        }
        CompositionRef left = removed.minusKey(ChatHelper.INSTANCE_5);
        if (left == EmptyCoroutineContext2.EMPTY) {
            return new Combined(element, interceptor);
        }
        return new Combined(new Combined(left, element), interceptor);
    }

    /** A context of more than one element: the context before and the element added last. */
    final class Combined implements CompositionRef {
        public final CompositionRef left;
        public final ContextElement element;

        public Combined(CompositionRef left, ContextElement element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public ContextElement get(ContextKey key) {
            CompositionRef current = this;
            while (true) {
                Combined combined = (Combined) current;
                ContextElement found = combined.element.get(key);
                if (found != null) {
                    return found;
                }
                CompositionRef next = combined.left;
                if (!(next instanceof Combined)) {
                    return next.get(key);
                }
                current = next;
            }
        }

        @Override
        public Object fold(Object initial, TwoArgFunction operation) {
            return operation.apply2(left.fold(initial, operation), element);
        }

        @Override
        public CompositionRef minusKey(ContextKey key) {
            if (element.get(key) != null) {
                return left;
            }
            CompositionRef newLeft = left.minusKey(key);
            if (newLeft == left) {
                return this;
            }
            return newLeft == EmptyCoroutineContext2.EMPTY ? element : new Combined(newLeft, element);
        }

        @Override
        public CompositionRef plus(CompositionRef context) {
            return ScopeProvider.combine(this, context);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Combined)) {
                return false;
            }
            Combined that = (Combined) other;
            return element.equals(that.element) && left.equals(that.left);
        }

        @Override
        public int hashCode() {
            return left.hashCode() + element.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder("[");
            out.append((String) fold("", new TwoArgFunction() {
                @Override
                public Object apply2(Object acc, Object el) {
                    String text = (String) acc;
                    return text.isEmpty() ? el.toString() : text + ", " + el;
                }
            }));
            return out.append(']').toString();
        }
    }
}
