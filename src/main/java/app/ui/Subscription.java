package app.ui;

import kotlin.jvm.functions.Function1;

/** A registered observer of applied state changes: its id, the observer and what it runs. */
public final class Subscription {
    public final long id;
    public final Subscriber subscriber;
    public final Function1 action;

    public Subscription(long id, Subscriber subscriber, Function1 action) {
        this.id = id;
        this.subscriber = subscriber;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Subscription && ((Subscription) other).id == this.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }
}
