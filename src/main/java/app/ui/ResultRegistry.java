package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity-result registry's bookkeeping (androidx ActivityResultRegistry): which key a request
 * code stands for, the callback registered under each key, the keys launched and awaiting a result,
 * and results that came while no callback was registered (PendingCallbackRunnable delivers one).
 */
public class ResultRegistry {
    public final Map requestCodeToKey = new LinkedHashMap();
    public final Map keyToRequestCode = new LinkedHashMap();
    public final Map keyToCallback = new LinkedHashMap();
    public final List launchedKeys = new ArrayList();
    public final Map parsedPendingResults = new LinkedHashMap();
    public final Map pendingResults = new HashMap();
}
