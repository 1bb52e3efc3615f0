/*
 * Looks up one key in the controller's audioEffects store and returns what it finds. apply2 makes
 * a copy bound to the given completion through create and returns the result of invokeSuspend
 * directly.
 */
package app.ui;

import kotlin.Unit;

public final class KeyLookupCoroutine extends ArityLambda implements TwoArgFunction {
    public final PlaybackController store;
    public final String key;

    public KeyLookupCoroutine(PlaybackController store, String key, ResultSink completion) {
        super(2, completion);
        this.store = store;
        this.key = key;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new KeyLookupCoroutine(store, key, completion);
    }

    public final Object apply2(Object p1, Object p2) {
        return ((KeyLookupCoroutine)this.create((ResultSink)p2, (ContextProvider)p1)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object param1) {
        ComposeSupport.throwIfError(param1);
        Object found = this.store.audioEffects.fetch(this.key);
        // The fetched value goes through the same error check as the incoming result before it is
        // handed back.
        ComposeSupport.throwIfError(found);
        return found;
    }
}
