package app.ui;

/**
 * A key of a node's semantics, with the policy that merges a descendant's value into the node's
 * (the parent's value, else the child's, by default).
 */
public final class SemanticsKey implements AudioNode {
    public final String name;
    public final TwoArgFunction mergePolicy;

    public SemanticsKey(String name, TwoArgFunction mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    /** Whether a node with this key is important for accessibility (Compose's third argument; TestTag's is not). */
    public boolean isImportantForAccessibility = true;

    public SemanticsKey(String name, boolean isImportantForAccessibility, TwoArgFunction mergePolicy) {
        this(name, mergePolicy);
        this.isImportantForAccessibility = isImportantForAccessibility;
    }

    public SemanticsKey(String name) {
        this(name, SemanticsRole.DEFAULT_POLICY);
    }

    /** The value a merged node takes from its own value and a descendant's. */
    public Object merge(Object parentValue, Object childValue) {
        return mergePolicy.apply2(parentValue, childValue);
    }

    /** Sets this key's value in {@code receiver}. */
    public void set(PromptSink receiver, Object value) {
        receiver.set(this, value);
    }

    public void set(SemanticsConfig receiver, Object value) {
        receiver.set(this, value);
    }

    public void apply(PromptSink receiver, Object value) {
        set(receiver, value);
    }

    public void setValue(PromptSink receiver, Object value) {
        set(receiver, value);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
