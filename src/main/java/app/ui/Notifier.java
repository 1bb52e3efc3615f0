package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The snapshot observer of an owner ({@code SnapshotStateObserver}): {@link #observeReads} records
 * which states a scope (a layout node, a draw block...) reads; when applied changes touch one of
 * them, the scope is invalidated and, through {@link #onChangedExecutor}, its map's callback hears
 * of it. Applied changes queue in {@link #pendingChanges} (a set, or a list of sets) and are drained
 * by whichever thread gets there ({@link #drainChanges}).
 */
public final class Notifier {
    /** Runs the notification block (a Function0), on the thread the owner wants it on. */
    public final Function1 onChangedExecutor;
    public final AtomicReference pendingChanges = new AtomicReference();
    public final Object lock = new Object();
    public boolean sendingNotifications;
    /** The {@link ScopeMap}s, one per callback. */
    public final SortedEntryList scopes = new SortedEntryList();
    private final Map<ScopeMap, Map<Object, Set<Object>>> readers = new IdentityHashMap<>();
    private final Map<ScopeMap, Map<Object, Set<Object>>> readsOfScope = new IdentityHashMap<>();
    private final Map<Function1, ScopeMap> mapOfCallback = new IdentityHashMap<>();
    private Runnable applyUnsubscribe;
    private boolean paused;
    private ScopeMap currentMap;
    private Object currentScope;

    public Notifier(Function1 onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    /** Starts hearing applied changes. */
    public void start() {
        FunctionDispatcher applyObserver = new FunctionDispatcher(18, this);
        this.applyUnsubscribe = SnapshotRegistry.registerApplyObserver((kotlin.jvm.functions.Function2) (changed, snapshot) -> applyObserver.invoke(changed, null));
    }

    public void stop() {
        Runnable unsubscribe = this.applyUnsubscribe;
        this.applyUnsubscribe = null;
        if (unsubscribe != null) {
            unsubscribe.run();
        }
    }

    /**
     * Runs {@code block}, recording the states it reads as read by {@code scope}; a later change of
     * one of them calls {@code onValueChangedForScope} with the scope.
     */
    public void observeReads(Object scope, Function1 onValueChangedForScope, Function0 block) {
        ScopeMap map;
        synchronized (this.lock) {
            map = this.mapOfCallback.get(onValueChangedForScope);
            if (map == null) {
                map = new ScopeMap(onValueChangedForScope::invoke, new SlotSet());
                this.mapOfCallback.put(onValueChangedForScope, map);
                this.readers.put(map, new IdentityHashMap<>());
                this.readsOfScope.put(map, new IdentityHashMap<>());
                this.scopes.add(map);
            }
            clearScope(map, scope);
        }
        ScopeMap oldMap = this.currentMap;
        Object oldScope = this.currentScope;
        boolean oldPaused = this.paused;
        this.currentMap = map;
        this.currentScope = scope;
        this.paused = false;
        ScopeMap recording = map;
        SnapshotRegistry.pushReadObserver(state -> {
            recordRead(recording, scope, state);
            return Unit.INSTANCE;
        });
        try {
            block.invoke();
        } finally {
            SnapshotRegistry.popReadObserver();
            this.currentMap = oldMap;
            this.currentScope = oldScope;
            this.paused = oldPaused;
        }
    }

    /** Runs {@code block} without recording its reads for the scope being observed. */
    public void withNoObservations(Function0 block) {
        boolean oldPaused = this.paused;
        this.paused = true;
        try {
            block.invoke();
        } finally {
            this.paused = oldPaused;
        }
    }

    private void recordRead(ScopeMap map, Object scope, Object state) {
        if (this.paused) {
            return;
        }
        synchronized (this.lock) {
            this.readers.get(map).computeIfAbsent(state, k -> new HashSet<>()).add(scope);
            this.readsOfScope.get(map).computeIfAbsent(scope, k -> new HashSet<>()).add(state);
        }
    }

    /** Forgets what {@code scope} read, in every map. */
    public void clear(Object scope) {
        synchronized (this.lock) {
            Object[] content = this.scopes.content;
            for (int i = 0; i < this.scopes.size; i++) {
                clearScope((ScopeMap) content[i], scope);
            }
        }
    }

    /** Forgets the scopes {@code predicate} accepts. */
    public void clearIf(Function1 predicate) {
        synchronized (this.lock) {
            Object[] content = this.scopes.content;
            for (int i = 0; i < this.scopes.size; i++) {
                ScopeMap map = (ScopeMap) content[i];
                for (Object scope : new ArrayList<>(this.readsOfScope.get(map).keySet())) {
                    if ((Boolean) predicate.invoke(scope)) {
                        clearScope(map, scope);
                    }
                }
            }
        }
    }

    public void clear() {
        synchronized (this.lock) {
            Object[] content = this.scopes.content;
            for (int i = 0; i < this.scopes.size; i++) {
                ScopeMap map = (ScopeMap) content[i];
                this.readers.get(map).clear();
                this.readsOfScope.get(map).clear();
                map.invalidated.clear();
            }
        }
    }

    private void clearScope(ScopeMap map, Object scope) {
        Set<Object> states = this.readsOfScope.get(map).remove(scope);
        if (states == null) {
            return;
        }
        Map<Object, Set<Object>> byState = this.readers.get(map);
        for (Object state : states) {
            Set<Object> scopesOfState = byState.get(state);
            if (scopesOfState != null) {
                scopesOfState.remove(scope);
                if (scopesOfState.isEmpty()) {
                    byState.remove(state);
                }
            }
        }
    }

    /** Takes the queued change sets, invalidating the scopes that read them; true when some were. */
    public static boolean drainChanges(Notifier notifier) {
        boolean invalidated = false;
        while (true) {
            Set changes = removeChanges(notifier);
            if (changes == null) {
                return invalidated;
            }
            synchronized (notifier.lock) {
                Object[] content = notifier.scopes.content;
                for (int i = 0; i < notifier.scopes.size; i++) {
                    ScopeMap map = (ScopeMap) content[i];
                    Map<Object, Set<Object>> byState = notifier.readers.get(map);
                    for (Object state : changes) {
                        Set<Object> readBy = byState.get(state);
                        if (readBy != null) {
                            for (Object scope : readBy) {
                                map.invalidated.add(scope);
                                invalidated = true;
                            }
                        }
                    }
                }
            }
        }
    }

    private static Set removeChanges(Notifier notifier) {
        AtomicReference pending = notifier.pendingChanges;
        while (true) {
            Object queued = pending.get();
            Object rest;
            Set taken;
            if (queued == null) {
                return null;
            } else if (queued instanceof Set) {
                taken = (Set) queued;
                rest = null;
            } else if (queued instanceof List) {
                List list = (List) queued;
                taken = (Set) list.get(0);
                rest = list.size() == 2 ? list.get(1) : list.size() > 2 ? new ArrayList((Collection) list.subList(1, list.size())) : null;
            } else {
                throw new IllegalStateException("Unexpected notification");
            }
            if (pending.compareAndSet(queued, rest)) {
                return taken;
            }
        }
    }
}
