/*
 * Continuation frame for a suspended MessagesAuth.authenticate call. On resumption it stores the
 * result, sets label's sign bit and calls authenticate again with null arguments and itself as
 * continuation.
 */
package app.ui;

public final class DelegateSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MessagesAuth savedAuth;
    public Object savedFirst;
    public Object savedSecond;
    public final MessagesAuth auth;

    public DelegateSuspendContinuation(MessagesAuth messagesAuth, ContinuationImpl continuation) {
        super(continuation);
        this.auth = messagesAuth;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.auth.authenticate(null, null, this);
    }
}
