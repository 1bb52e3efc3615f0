package app.ui;

/** Holds the subscription a switch's callback notifies when it turns on ({@link SwitchCallback} kind 1); null while none. */
public interface SubscriptionHolder {
    Closeable2 getSubscription();
}
