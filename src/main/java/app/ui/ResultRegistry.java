package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity-result registry of an activity (androidx ActivityResultRegistry): which key a request
 * code stands for, the callback registered under each key, the keys launched and awaiting a result,
 * and results that came while no callback was registered (PendingCallbackRunnable delivers one): the
 * raw ones (a result code and its intent) in {@link #parsedPendingResults}, the read ones in
 * {@link #pendingResults}, as that runnable keeps them.
 */
public class ResultRegistry {
    public final Map requestCodeToKey = new LinkedHashMap();
    public final Map keyToRequestCode = new LinkedHashMap();
    public final Map keyToCallback = new LinkedHashMap();
    public final List launchedKeys = new ArrayList();
    public final Map parsedPendingResults = new LinkedHashMap();
    public final Map pendingResults = new HashMap();
    public final Activity activity;
    private int nextRequestCode = 0x10000;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /**
     * Registers {@code callback} (its holder holds the function that takes the result) with {@code contract}
     * under {@code key}, and hands it a result that came for the key meanwhile.
     */
    public final void register(String key, ResultContract contract, WindowSnapshot callback) {
        if (!this.keyToRequestCode.containsKey(key)) {
            int requestCode = this.nextRequestCode++;
            this.requestCodeToKey.put(requestCode, key);
            this.keyToRequestCode.put(key, requestCode);
        }
        this.keyToCallback.put(key, new ResultPair2(callback, contract));
        Function1 onResult = (Function1) ((ValueHolder) callback.holder).getValue();
        if (this.pendingResults.containsKey(key)) {
            this.launchedKeys.remove(key);
            onResult.invoke(this.pendingResults.remove(key));
        }
        Object[] raw = (Object[]) this.parsedPendingResults.remove(key);
        if (raw != null) {
            this.launchedKeys.remove(key);
            onResult.invoke(contract.parseResult((Integer) raw[0], (Intent) raw[1]));
        }
    }

    public final void unregister(String key) {
        this.keyToCallback.remove(key);
    }

    /** Starts the contract's request for {@code input}; its answer comes to the activity's result callbacks. */
    public final void launch(String key, Object input) {
        Integer requestCode = (Integer) this.keyToRequestCode.get(key);
        ResultPair2 callback = (ResultPair2) this.keyToCallback.get(key);
        if (requestCode == null || callback == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher");
        }
        this.launchedKeys.add(key);
        ResultContract contract = callback.result;
        try {
            if (contract.grantedAtOnce(this.activity, input)) {
                new Handler(Looper.getMainLooper()).post(new PendingCallbackRunnable(this, requestCode, null));
            } else if (contract == ResultContract.REQUEST_PERMISSION) {
                this.activity.requestPermissions(new String[]{(String) input}, requestCode);
            } else {
                this.activity.startActivityForResult(contract.createIntent(this.activity, input), requestCode);
            }
        } catch (RuntimeException e) {
            this.launchedKeys.remove(key);
            throw e;
        }
    }

    /** Hands a started activity's result to the callback it was launched for; false if the request code isn't the registry's. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) this.requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultPair2 callback = (ResultPair2) this.keyToCallback.get(key);
        if (callback == null) {
            this.pendingResults.remove(key);
            this.parsedPendingResults.put(key, new Object[]{resultCode, data});
        } else if (this.launchedKeys.remove(key)) {
            ((Function1) ((ValueHolder) callback.state.holder).getValue()).invoke(callback.result.parseResult(resultCode, data));
        }
        return true;
    }

    /** Hands a permission request's answer (granted or not) to the callback it was launched for. */
    public final boolean dispatchResult(int requestCode, Object result) {
        String key = (String) this.requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultPair2 callback = (ResultPair2) this.keyToCallback.get(key);
        if (callback == null) {
            this.parsedPendingResults.remove(key);
            this.pendingResults.put(key, result);
        } else if (this.launchedKeys.remove(key)) {
            ((Function1) ((ValueHolder) callback.state.holder).getValue()).invoke(result);
        }
        return true;
    }
}
