package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A composition: the slot table of one {@link Composer}, the nodes it emits through its
 * {@link NodeApplier}, which scope read which state, and the scopes waiting to be recomposed. Its
 * {@link Scheduler} recomposes it in the frame after a state it read has changed.
 */
public final class CompositionImpl implements CompositionHandle {
    public final Scheduler recomposer;
    public final NodeApplier applier;
    public final Composer composer;
    Renderable parentLocals;
    final HashMap<Object, LinkedHashSet<ComposeScope>> observations = new HashMap<>();
    final HashMap<ComposeScope, HashSet<Object>> readsByScope = new HashMap<>();
    final LinkedHashSet<ComposeScope> invalidations = new LinkedHashSet<>();
    final Function1 readObserver = state -> {
        recordRead(state);
        return Unit.INSTANCE;
    };
    public Function2 content;
    public boolean disposed;

    public CompositionImpl(Scheduler recomposer, NodeApplier applier) {
        this(recomposer, applier, null);
    }

    /** A composition whose content sees {@code parentLocals}, as a subcomposition does. */
    public CompositionImpl(Scheduler recomposer, NodeApplier applier, Renderable parentLocals) {
        this.recomposer = recomposer;
        this.applier = applier;
        this.parentLocals = parentLocals;
        this.composer = new Composer(this, applier);
        recomposer.register(this);
    }

    /** Composes {@code content}, reusing what the last content left where it matches. */
    public final void setContent(Function2 content) {
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        applier.onBeginChanges();
        composer.composeContent(content);
        applyChanges();
    }

    public final void add(Function2 content) {
        setContent(content);
    }

    final Renderable parentLocals() {
        return parentLocals != null ? parentLocals : LocalValueMap.EMPTY;
    }

    final void beginComposing(Composer composer) {
        SnapshotRegistry.pushReadObserver(readObserver);
    }

    final void endComposing(Composer composer) {
        SnapshotRegistry.popReadObserver();
    }

    /** Notes that the innermost restart scope read {@code state}. */
    final void recordRead(Object state) {
        ComposeScope scope = composer.currentScope();
        if (scope == null) {
            return;
        }
        scope.used = true;
        observations.computeIfAbsent(state, key -> new LinkedHashSet<>()).add(scope);
        readsByScope.computeIfAbsent(scope, key -> new HashSet<>()).add(state);
        if (scope.currentReads != null) {
            scope.currentReads.add(state);
        }
    }

    /** After a run of {@code scope}: it no longer observes what it didn't read this time. */
    final void commitReads(ComposeScope scope) {
        HashSet<Object> reads = readsByScope.get(scope);
        HashSet<Object> current = scope.currentReads;
        if (reads == null || current == null) {
            return;
        }
        java.util.Iterator<Object> it = reads.iterator();
        while (it.hasNext()) {
            Object state = it.next();
            if (!current.contains(state)) {
                it.remove();
                LinkedHashSet<ComposeScope> scopes = observations.get(state);
                if (scopes != null) {
                    scopes.remove(scope);
                    if (scopes.isEmpty()) {
                        observations.remove(state);
                    }
                }
            }
        }
    }

    /** Forgets what {@code scope} read, before it runs again or when it leaves. */
    final void clearReads(ComposeScope scope) {
        HashSet<Object> reads = readsByScope.remove(scope);
        if (reads == null) {
            return;
        }
        for (Object state : reads) {
            LinkedHashSet<ComposeScope> scopes = observations.get(state);
            if (scopes != null) {
                scopes.remove(scope);
                if (scopes.isEmpty()) {
                    observations.remove(state);
                }
            }
        }
    }

    /** Marks {@code scope} for recomposition and asks the scheduler for a frame. */
    final void invalidate(ComposeScope scope) {
        if (disposed || scope.group == null) {
            return;
        }
        scope.invalid = true;
        invalidations.add(scope);
        recomposer.invalidate(this);
    }

    final List<ComposeScope> takeInvalidScopes() {
        ArrayList<ComposeScope> result = new ArrayList<>(invalidations);
        invalidations.clear();
        return result;
    }

    /** Takes the invalid scopes below {@code group}. */
    final List<ComposeScope> invalidScopesWithin(Composer.Group group) {
        ArrayList<ComposeScope> result = new ArrayList<>();
        Iterator<ComposeScope> it = invalidations.iterator();
        while (it.hasNext()) {
            ComposeScope scope = it.next();
            if (scope.group != null && scope.group != group && group.contains(scope.group)) {
                result.add(scope);
                it.remove();
            }
        }
        return result;
    }

    @Override
    public final void recordModificationsOf(Set values) {
        for (Object value : values) {
            LinkedHashSet<ComposeScope> scopes = observations.get(value);
            if (scopes != null) {
                for (ComposeScope scope : new ArrayList<>(scopes)) {
                    invalidate(scope);
                }
            }
        }
    }

    @Override
    public final boolean observesAnyOf(Set values) {
        for (Object value : values) {
            if (observations.containsKey(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean recompose() {
        if (disposed) {
            return false;
        }
        applier.onBeginChanges();
        if (content != null && !parentLocals().equals(composer.rootLocals)) {
            invalidations.clear();
            composer.composeContent(content); // the parent's locals changed: all of it again, nothing skipping (Compose's startRoot)
            return true;
        }
        return composer.recompose();
    }

    @Override
    public final void applyChanges() {
        applier.onEndChanges();
        composer.dispatchEffects();
    }

    @Override
    public final void applyLateChanges() {
        composer.dispatchEffects();
    }

    /** Drops the bookkeeping of states that no scope reads any more. */
    @Override
    public final void changesApplied() {
        Iterator<Map.Entry<Object, LinkedHashSet<ComposeScope>>> it = observations.entrySet().iterator();
        while (it.hasNext()) {
            LinkedHashSet<ComposeScope> scopes = it.next().getValue();
            scopes.removeIf(scope -> scope.group == null);
            if (scopes.isEmpty()) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean getHasInvalidations() {
        return !invalidations.isEmpty();
    }

    /** Removes every node and forgets every remembered value; the composition can't be used after. */
    public final void disposeComposition() {
        if (disposed) {
            return;
        }
        disposed = true;
        composer.disposeAll();
        applier.clear2();
        observations.clear();
        readsByScope.clear();
        invalidations.clear();
        recomposer.unregister(this);
    }

    @Override
    public final void dispose() {
        disposeComposition();
    }
}
