package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer that every composable of the app calls by hand. It walks a tree of groups (the
 * slot table: each group has a key, its remembered slots and its child groups), keeps what the
 * composable functions remember, emits nodes through the composition's {@link NodeApplier} and
 * records a {@link ComposeScope} for each restart group, so that a state change recomposes only
 * the scopes that read it.
 */
public class Composer implements ComposerRef {
    /** Key of the group that a node lives in. */
    public static final int NODE_KEY = 125;
    /** Key of the group that holds provided composition locals. */
    public static final int PROVIDER_KEY = 201;
    /** Key of the group opened by {@link #startDefaults()}. */
    public static final int DEFAULTS_KEY = -127;
    /** Key of a reusable group that holds a node. */
    public static final int REUSE_KEY = 207;

    /** True while the composer creates new groups rather than walking existing ones. */
    public boolean inserting;
    /** Hash of the keys of the groups from the root down to the current one. */
    public int compoundKeyHash;
    /** The same hash, under the name some composables read it by (kept equal to {@link #compoundKeyHash}). */
    public int compoundHash;
    /** How many nested compositions are composing from within this one. */
    public int count;

    public final CompositionImpl composition;
    public final NodeApplier applier;
    final Group root = new Group(0, null);

    /** The group being filled and where its walk stands. */
    Frame frame;
    /** Position in the current parent node where the next node goes. */
    int nodeIndex;
    /** Locals in force for the current group. */
    Renderable locals;
    /** The parent's locals the last pass from the root composed under. */
    Renderable rootLocals;
    boolean providersInvalid;
    final ArrayList<ComposeScope> scopeStack = new ArrayList<>();
    boolean composing;

    /** Remember observers and side effects gathered while composing, run when it ends. */
    final ArrayList<ScopeObserver> remembering = new ArrayList<>();
    final ArrayList<Remembered> forgetting = new ArrayList<>();
    /** How many values have been remembered: each one's place in that order. */
    private long rememberCount;
    final ArrayList<Function0> sideEffects = new ArrayList<>();

    public Composer(CompositionImpl composition, NodeApplier applier) {
        this.composition = composition;
        this.applier = applier;
        this.locals = LocalValueMap.EMPTY;
    }

    /** A group of the slot table. */
    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        boolean isNode;
        Object node;
        /** Nodes of this group that sit directly in the nearest node above it. */
        int nodeCount;
        ComposeScope scope;
        /** Locals provided by this group to its children, when it is a provider group. */
        Renderable providedLocals;
        /** compoundKeyHash before the group was entered. */
        int hashBefore;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }

        boolean contains(Group other) {
            for (Group g = other; g != null; g = g.parent) {
                if (g == this) {
                    return true;
                }
            }
            return false;
        }

        int depth() {
            int depth = 0;
            for (Group g = parent; g != null; g = g.parent) {
                depth++;
            }
            return depth;
        }
    }

    /** Where the walk of one group stands. */
    static final class Frame {
        final Frame previous;
        final Group group;
        int childIndex;
        int slotIndex;
        /** The group was created by this pass, so inserting ends with it. */
        boolean startedInserting;
        /** Only one child is recomposed: leave the other children alone at the end. */
        boolean partial;
        boolean createdNode;
        int outerNodeIndex;
        Renderable outerLocals;
        boolean outerProvidersInvalid;

        Frame(Frame previous, Group group) {
            this.previous = previous;
            this.group = group;
        }
    }

    // ---- composition entry points -------------------------------------------------------

    /** Composes {@code content} from the root, reusing the groups of the previous pass. */
    public final void composeContent(Function2 content) {
        beginPass();
        frame = new Frame(null, root);
        nodeIndex = 0;
        compoundHash = compoundKeyHash = 0;
        locals = composition.parentLocals();
        // The parent's locals changed since the last pass (a subcomposition's): nothing below skips (Compose's startRoot).
        providersInvalid = rootLocals != null && !rootLocals.equals(locals);
        rootLocals = locals;
        inserting = false;
        try {
            startGroup(100, null);
            if (content != null) {
                content.invoke(this, 1);
            }
            end(false);
            endGroupWalk(frame);
            updateNodeCounts(root);
            frame = null;
        } finally {
            endPass();
        }
    }

    /** Recomposes the invalid scopes of the composition, shallowest first. */
    public final boolean recompose() {
        List<ComposeScope> invalid = composition.takeInvalidScopes();
        if (invalid.isEmpty()) {
            return false;
        }
        beginPass();
        nodeIndex = 0;
        try {
            recomposeScopes(invalid, root);
        } finally {
            endPass();
        }
        return true;
    }

    private void beginPass() {
        composing = true;
        composition.beginComposing(this);
    }

    private void endPass() {
        composing = false;
        inserting = false;
        composition.endComposing(this);
    }

    private void recomposeScopes(List<ComposeScope> invalid, Group within) {
        invalid.sort((a, b) -> Integer.compare(a.group == null ? 0 : a.group.depth(), b.group == null ? 0 : b.group.depth()));
        for (ComposeScope scope : invalid) {
            Group g = scope.group;
            if (g == null || !scope.invalid || scope.restartBlock() == null || !isAttached(g) || !within.contains(g) || g == within) {
                continue;
            }
            recomposeScope(scope, within);
        }
    }

    private boolean isAttached(Group g) {
        while (g.parent != null) {
            g = g.parent;
        }
        return g == root;
    }

    /** Runs the block of one scope in place, with the walk set to where its group stands. */
    private void recomposeScope(ComposeScope scope, Group base) {
        Group g = scope.group;
        Group parent = g.parent;
        // The nodes between the base and the group, top down, and the nearest of them.
        ArrayList<Object> path = new ArrayList<>();
        Group nodeAncestor = null;
        for (Group a = parent; a != null && a != base; a = a.parent) {
            if (a.isNode) {
                path.add(0, a.node);
                if (nodeAncestor == null) {
                    nodeAncestor = a;
                }
            }
        }
        // Nodes before the group inside that node (or inside the base).
        Group limit = nodeAncestor != null ? nodeAncestor : base;
        int index = nodeAncestor != null ? 0 : nodeIndex;
        for (Group c = g; c != limit && c.parent != null; c = c.parent) {
            for (Group sibling : c.parent.children) {
                if (sibling == c) {
                    break;
                }
                index += sibling.nodeCount;
            }
        }
        Frame savedFrame = frame;
        int savedNodeIndex = nodeIndex;
        Renderable savedLocals = locals;
        boolean savedInvalid = providersInvalid;
        int savedHash = compoundKeyHash;
        boolean savedInserting = inserting;
        for (Object node : path) {
            applier.pushNode(node);
        }
        Frame synthetic = new Frame(null, parent);
        synthetic.partial = true;
        synthetic.childIndex = parent.children.indexOf(g);
        frame = synthetic;
        nodeIndex = index;
        locals = localsAt(parent);
        providersInvalid = false;
        compoundHash = compoundKeyHash = g.hashBefore;
        inserting = false;
        try {
            scope.restartBlock().invoke(this, 1);
        } finally {
            for (int i = 0; i < path.size(); i++) {
                applier.up();
            }
            frame = savedFrame;
            nodeIndex = savedNodeIndex;
            locals = savedLocals;
            providersInvalid = savedInvalid;
            compoundHash = compoundKeyHash = savedHash;
            inserting = savedInserting;
        }
        updateNodeCounts(parent);
    }

    private Renderable localsAt(Group group) {
        for (Group g = group; g != null; g = g.parent) {
            if (g.providedLocals != null) {
                return g.providedLocals;
            }
        }
        return composition.parentLocals();
    }

    private static void updateNodeCounts(Group group) {
        for (Group g = group; g != null && !g.isNode; g = g.parent) {
            int count = 0;
            for (Group child : g.children) {
                count += child.nodeCount;
            }
            g.nodeCount = count;
        }
    }

    // ---- groups ---------------------------------------------------------------------------

    /** Starts a group with the given key; a group of the last pass with the same key is reused. */
    public final void startGroup(int key) {
        startGroup(key, null);
    }

    public final void startGroup(int key, Object dataKey) {
        Frame parent = frame;
        Group group = null;
        ArrayList<Group> children = parent.group.children;
        boolean created = false;
        if (!inserting) {
            int at = parent.childIndex;
            if (at < children.size() && matches(children.get(at), key, dataKey)) {
                group = children.get(at);
            } else {
                for (int i = at + 1; i < children.size(); i++) {
                    if (matches(children.get(i), key, dataKey)) {
                        group = children.remove(i);
                        int from = nodeIndex;
                        for (int j = at; j < i; j++) {
                            from += children.get(j).nodeCount;
                        }
                        if (group.nodeCount > 0 && from != nodeIndex) {
                            applier.move(from, nodeIndex, group.nodeCount);
                        }
                        children.add(at, group);
                        break;
                    }
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey);
            group.parent = parent.group;
            children.add(parent.childIndex, group);
            created = true;
        }
        parent.childIndex++;
        Frame next = new Frame(parent, group);
        if (created && !inserting) {
            inserting = true;
            next.startedInserting = true;
        }
        next.outerLocals = locals;
        next.outerProvidersInvalid = providersInvalid;
        group.hashBefore = compoundKeyHash;
        int keyHash = dataKey == null ? key : dataKey instanceof Enum ? ((Enum) dataKey).ordinal() : dataKey.hashCode();
        compoundHash = compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ keyHash;
        frame = next;
    }

    private static boolean matches(Group group, int key, Object dataKey) {
        return group.key == key && Objects.equals(group.dataKey, dataKey);
    }

    /** Ends the current group; {@code isNode} says whether it is the group of a node. */
    public final void end(boolean isNode) {
        Frame current = frame;
        Group group = current.group;
        closeScope(group);
        endGroupWalk(current);
        if (group.isNode) {
            applier.up();
            if (current.createdNode) {
                applier.insertBottomUp(current.outerNodeIndex, group.node);
            }
            nodeIndex = current.outerNodeIndex + 1;
            group.nodeCount = 1;
        } else {
            int count = 0;
            for (Group child : group.children) {
                count += child.nodeCount;
            }
            group.nodeCount = count;
        }
        if (current.startedInserting) {
            inserting = false;
        }
        locals = current.outerLocals;
        providersInvalid = current.outerProvidersInvalid;
        compoundHash = compoundKeyHash = group.hashBefore;
        frame = current.previous;
    }

    /** Drops what the current group no longer holds: unvisited children and slots. */
    private void endGroupWalk(Frame current) {
        Group group = current.group;
        if (current.partial) {
            return;
        }
        ArrayList<Group> children = group.children;
        while (children.size() > current.childIndex) {
            Group removed = children.remove(current.childIndex);
            if (removed.nodeCount > 0) {
                applier.remove(nodeIndex, removed.nodeCount);
            }
            dispose(removed);
        }
        ArrayList<Object> slots = group.slots;
        while (slots.size() > current.slotIndex) {
            forget(slots.remove(current.slotIndex));
        }
    }

    /**
     * Forgets every remembered value of a group that leaves the composition: {@link #dispatchEffects()} tells them in
     * the reverse of the order they were remembered in.
     */
    private void dispose(Group group) {
        for (Object slot : group.slots) {
            forget(slot);
        }
        for (Group child : group.children) {
            dispose(child);
        }
        if (group.scope != null) {
            group.scope.release();
        }
        group.parent = null;
    }

    private void forget(Object value) {
        if (value instanceof Remembered) {
            ScopeObserver observer = ((Remembered) value).observer;
            int pending = remembering.indexOf(observer);
            if (pending >= 0) {
                remembering.remove(pending);
                observer.cancel();
            } else {
                forgetting.add((Remembered) value);
            }
        } else if (value instanceof ComposeScope) {
            ((ComposeScope) value).release();
        }
    }

    public final void endGroup() {
        end(false);
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public final void endReplaceGroup() {
        end(false);
    }

    public final void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public final void endReplaceableGroup() {
        end(false);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public final void endMovableGroup() {
        end(false);
    }

    public final void startReusableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public final void endReusableGroup() {
        end(false);
    }

    /**
     * Opens the group of the default arguments of a composable; followed by {@link #createNode} or {@link #useNode}, the group
     * of a node (ScreenContent5's and ReverbInfoPanel's columns and row), which its end closes as a node whatever name it calls.
     */
    public final void startDefaults() {
        startGroup(DEFAULTS_KEY, null);
    }

    public final void endDefaults() {
        end(false);
        ComposeScope scope = currentScope();
        if (scope != null) {
            scope.defaultsInScope = true;
        }
    }

    /** True when the default arguments must be evaluated again although the call is skipped. */
    public final boolean getDefaultsInvalid() {
        ComposeScope scope = currentScope();
        return providersInvalid || (scope != null && scope.defaultsInvalid);
    }

    // ---- restart groups -----------------------------------------------------------------------

    /** Starts a group whose content can be recomposed on its own; see {@link #endRestartGroup()}. */
    public final Composer startRestartGroup(int key) {
        startGroup(key, null);
        Group group = frame.group;
        ComposeScope scope = group.scope;
        if (scope == null) {
            scope = new ComposeScope(composition);
            group.scope = scope;
        }
        scope.group = group;
        scope.skipped = false;
        scope.defaultsInvalid = scope.invalid && scope.defaultsInScope;
        scope.currentReads = new java.util.HashSet<>();
        scopeStack.add(scope);
        return this;
    }

    /**
     * Ends a restart group. Returns its scope when the group ran, so that the caller sets the block
     * that runs it again; {@code null} when it was skipped (the block of the last run stays).
     */
    public final ComposeScope endRestartGroup() {
        ComposeScope result = closeScope(frame.group);
        end(false);
        return result;
    }

    /**
     * Pops the innermost scope where it is the given group's, whichever end closes the group: a group that no restart group
     * opened (the node that ScreenContent5 opens with startDefaults and createNode, closed by endRestartGroup) leaves the
     * scopes of the groups around it alone, and a restart group closed by a plain end (ReverbInfoPanel's button row) pops its own.
     * Returns the scope when its group ran.
     */
    private ComposeScope closeScope(Group group) {
        ComposeScope scope = currentScope();
        if (scope == null || scope.group != group) {
            return null;
        }
        scopeStack.remove(scopeStack.size() - 1);
        scope.invalid = false;
        scope.defaultsInvalid = false;
        ComposeScope result = null;
        if (!scope.skipped) {
            composition.commitReads(scope);
            result = scope;
        }
        scope.currentReads = null;
        return result;
    }

    public final ComposeScope currentScope() {
        return scopeStack.isEmpty() ? null : scopeStack.get(scopeStack.size() - 1);
    }

    /** The scope of the innermost restart group, marked as used so that it keeps its block. */
    public final ComposeScope getRecomposeScope() {
        ComposeScope scope = currentScope();
        if (scope != null) {
            scope.used = true;
        }
        return scope;
    }

    /** Whether the current call may skip its body because nothing it depends on changed. */
    public final boolean getSkipping() {
        if (inserting || providersInvalid) {
            return false;
        }
        ComposeScope scope = currentScope();
        return scope != null && !scope.invalid;
    }

    public final boolean getInserting() {
        return inserting;
    }

    /** Whether a composable body runs: when its parameters changed or it can't be skipped. */
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    /** {@link #shouldExecute} under the name some composable lambdas call (BoxLambda2). */
    public final boolean changed(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** Keeps the rest of the current group as it is, recomposing only the scopes within it that are invalid. */
    public final void skipToGroupEnd() {
        Frame current = frame;
        Group group = current.group;
        ComposeScope scope = currentScope();
        if (scope != null && scope.group == group) {
            scope.skipped = true;
        }
        recomposeWithin(group, current.childIndex);
        ArrayList<Group> children = group.children;
        for (int i = current.childIndex; i < children.size(); i++) {
            nodeIndex += children.get(i).nodeCount;
        }
        current.childIndex = children.size();
        current.slotIndex = group.slots.size();
    }

    /**
     * {@link #skipToGroupEnd} under the name the first commit's composables call it by where a skipped body keeps the rest of
     * its group (the else of their skipping checks, and of their defaults).
     */
    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    private void recomposeWithin(Group group, int fromChild) {
        List<ComposeScope> invalid = composition.invalidScopesWithin(group);
        if (invalid.isEmpty()) {
            return;
        }
        int base = nodeIndex;
        for (int i = 0; i < fromChild && i < group.children.size(); i++) {
            base -= group.children.get(i).nodeCount;
        }
        int saved = nodeIndex;
        nodeIndex = base;
        try {
            recomposeScopes(invalid, group);
        } finally {
            nodeIndex = saved;
        }
        updateNodeCounts(group);
    }

    // ---- nodes ----------------------------------------------------------------------------------

    /** Starts the group of a node; follow with {@link #createNode} or {@link #useNode}. */
    public final void startNode() {
        startGroup(NODE_KEY, null);
        frame.group.isNode = true;
    }

    /** Opens the group of a node, as {@link #startReusableNode()} (the no-argument name some composables use). */
    public final void startGroup() {
        startReusableNode();
    }

    public final void startReusableNode() {
        startNode();
    }

    /** Creates the node of the current node group and inserts it into its parent. */
    public final void createNode(Function0 factory) {
        Frame current = frame;
        Group group = current.group;
        Object node = factory.invoke();
        group.node = node;
        group.isNode = true;
        current.createdNode = true;
        current.outerNodeIndex = nodeIndex;
        applier.insertTopDown(nodeIndex, node);
        applier.pushNode(node);
        nodeIndex = 0;
    }

    /** Walks into the node that the current node group made before. */
    public final void useNode() {
        Frame current = frame;
        Group group = current.group;
        current.outerNodeIndex = nodeIndex;
        applier.pushNode(group.node);
        nodeIndex = 0;
    }

    public final void endNode() {
        end(true);
    }

    /** The node of the current node group. */
    public final Object currentNode() {
        return applier.getCurrent();
    }

    /** Applies {@code block} to the current node with {@code value}. */
    public final void apply(Object value, Function2 block) {
        block.invoke(applier.getCurrent(), value);
    }

    // ---- slots ----------------------------------------------------------------------------------

    /**
     * The next slot of the current group, or the empty marker when there is none yet. While
     * inserting there are no slots to read: the marker comes back and nothing is consumed.
     */
    public final Object nextSlot() {
        if (inserting) {
            return SharedHolder.sharedInstance;
        }
        Frame current = frame;
        ArrayList<Object> slots = current.group.slots;
        int index = current.slotIndex++;
        if (index >= slots.size()) {
            return SharedHolder.sharedInstance;
        }
        return unwrap(slots.get(index));
    }

    /**
     * A {@link ScopeObserver} stored by {@link #updateRememberedValue} (Compose's RememberObserverHolder): only these
     * hear that they are forgotten; one stored by {@code changed} as a key (a remembered coroutine scope) is not.
     */
    private static final class Remembered {
        final ScopeObserver observer;
        /** Its place in the order values were remembered in. */
        final long order;

        Remembered(ScopeObserver observer, long order) {
            this.observer = observer;
            this.order = order;
        }
    }

    private static Object unwrap(Object slot) {
        return slot instanceof Remembered ? ((Remembered) slot).observer : slot;
    }

    /**
     * Stores {@code value}: while inserting, in a new slot; otherwise in the slot that
     * {@link #nextSlot()} read last.
     */
    public final void updateValue(Object value) {
        Frame current = frame;
        ArrayList<Object> slots = current.group.slots;
        if (inserting) {
            slots.add(current.slotIndex++, value);
            return;
        }
        int index = current.slotIndex - 1;
        while (slots.size() <= index) {
            slots.add(SharedHolder.sharedInstance);
        }
        Object previous = slots.set(index, value);
        if (unwrap(previous) != unwrap(value)) {
            forget(previous);
        }
    }

    public final Object rememberedValue() {
        return nextSlot();
    }

    /** Remembers {@code value}; a {@link ScopeObserver} hears {@code onStart} once the pass ends. */
    public final void updateRememberedValue(Object value) {
        if (value instanceof ScopeObserver) {
            remembering.add((ScopeObserver) value);
            value = new Remembered((ScopeObserver) value, rememberCount++);
        }
        updateValue(value);
    }

    public final boolean changed(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        if (nextSlot() != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    /** {@link #changed(long)} / {@link #changed(float)} under the names some restart groups call. */
    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final int getCompoundKeyHash() {
        return compoundKeyHash;
    }

    // ---- composition locals ---------------------------------------------------------------------

    public final Renderable getCurrentCompositionLocalMap() {
        return locals;
    }

    /** Reads the value of a composition local at this point of the composition. */
    public final Object consume(StateResolver local) {
        ComposeScope scope = currentScope();
        if (scope != null) {
            scope.used = true;
        }
        return LocalValueMap.read(locals, local);
    }

    /** {@link #consume(StateResolver)} for a local held under one of its other names. */
    public final Object consume(LocalKey local) {
        return consume((StateResolver) local);
    }

    /** Provides {@code values} to the content composed until {@link #endProviders()}. */
    public final void startProviders(ProvidedValue[] values) {
        Renderable parentLocals = locals;
        startGroup(PROVIDER_KEY, null);
        Group group = frame.group;
        Object previous = nextSlot();
        LocalValueMap previousProvided = previous instanceof LocalValueMap ? (LocalValueMap) previous : LocalValueMap.EMPTY;
        LocalValueMap provided = LocalValueMap.provided(values, previousProvided);
        if (!inserting && !provided.equals(previous)) {
            providersInvalid = true;
        }
        updateValue(provided);
        Renderable merged = LocalValueMap.merge(parentLocals, provided);
        group.providedLocals = merged;
        locals = merged;
    }

    public final void endProviders() {
        end(false);
    }

    public final void startProvider(ProvidedValue value) {
        startProviders(new ProvidedValue[]{value});
    }

    public final void endProvider() {
        endProviders();
    }

    // ---- effects --------------------------------------------------------------------------------

    /** Runs {@code effect} once the current pass has been applied. */
    public final void recordSideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    /**
     * Runs what the last pass gathered: forgotten values first, in the reverse of the order they were remembered in
     * (Compose's RememberObserver), then remembered ones, then side effects.
     */
    public final void dispatchEffects() {
        forgetting.sort((a, b) -> Long.compare(a.order, b.order));
        for (int i = forgetting.size() - 1; i >= 0; i--) {
            forgetting.get(i).observer.dispose();
        }
        forgetting.clear();
        ArrayList<ScopeObserver> remembered = new ArrayList<>(remembering);
        remembering.clear();
        for (ScopeObserver observer : remembered) {
            observer.onStart();
        }
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Drops the whole slot table: every remembered value is forgotten and every node removed. */
    public final void disposeAll() {
        if (root.nodeCount > 0) {
            applier.remove(0, root.nodeCount);
        }
        for (Group child : root.children) {
            dispose(child);
        }
        root.children.clear();
        root.nodeCount = 0;
        dispatchEffects();
    }

    // ---- the names other files give these members ----------------------------------------------

    public final boolean isInserting() {
        return inserting;
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final boolean skipping() {
        return getSkipping();
    }

    public final NodeApplier getApplier() {
        return applier;
    }

    public final Renderable currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    /** The composition context of this place ({@code rememberCompositionContext}): the recomposer and the locals here. */
    public final ParentContext buildContext() {
        Object remembered = rememberedValue();
        if (!(remembered instanceof ParentContext)) {
            remembered = new ParentContext(composition.recomposer, locals);
            updateRememberedValue(remembered);
        } else if (!((ParentContext) remembered).locals.equals(locals)) {
            ((ParentContext) remembered).update(locals);
        }
        return (ParentContext) remembered;
    }

    public final boolean oo(int value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean ll(Object value) {
        return changedInstance(value);
    }

    public final Object Il(StateResolver local) {
        return consume(local);
    }

    public final boolean IIl() {
        return inserting;
    }

    public final boolean III() {
        return getSkipping();
    }

    public final void O0() {
        skipToGroupEnd();
    }

    public final void Il1() {
        startReusableNode();
    }

    public final void II(Function0 factory) {
        createNode(factory);
    }

    public final void oo_() {
        useNode();
    }

    public final Object _lI() {
        return rememberedValue();
    }

    public final void O_(Object value) {
        updateRememberedValue(value);
    }

    public final Renderable lII() {
        return getCurrentCompositionLocalMap();
    }

    public final void Oo0(int key) {
        startReplaceGroup(key);
    }

    public final void OOo() {
        endReplaceGroup();
    }

    public final void oOO(boolean isNode) {
        end(isNode);
    }

    public final void OoO() {
        end(true);
    }

    /**
     * The coroutine context effects of this composition run in: the main thread's frame dispatcher
     * with its frame clock (the recomposer's, else the Choreographer's), so that animations wait for frames.
     */
    public final CompositionRef getApplyCoroutineContext() {
        CompositionRef context = applyContext;
        if (context == null) {
            context = ScopeProvider.combine(UiHelpers3.createDefault(), (CompositionRef) FrameDispatcher.dispatcherScope.getValue());
            applyContext = context;
        }
        // effects take their frames from the recomposer, before its frame's recomposition, and its duration scale (Compose's Recomposer.effectCoroutineContext)
        return composition == null || composition.recomposer == null ? context
                : ScopeProvider.combine(ScopeProvider.combine(context, composition.recomposer.clock), composition.recomposer.durationScale);
    }

    static CompositionRef applyContext;

    public final void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public final Object read(StateResolver local) {
        return consume(local);
    }

    public final boolean Oo(Object value) {
        return changedInstance(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }
}
