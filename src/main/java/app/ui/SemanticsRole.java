package app.ui;

import java.util.ArrayList;
import java.util.List;

/** How a semantics value merges from a descendant into a node, per key. */
public final class SemanticsRole implements TwoArgFunction {
    private static final int KEEP_PARENT = 0, CONCATENATE = 1, PARENT_ONLY = 2;

    public static final SemanticsRole DEFAULT_POLICY = new SemanticsRole(KEEP_PARENT);
    public static final SemanticsRole contentDescriptionPolicy = new SemanticsRole(CONCATENATE);
    public static final SemanticsRole textPolicy = new SemanticsRole(CONCATENATE);
    public static final SemanticsRole paneTitlePolicy = new SemanticsRole(PARENT_ONLY);
    public static final SemanticsRole isPopupPolicy = new SemanticsRole(PARENT_ONLY);
    public static final SemanticsRole isDialogPolicy = new SemanticsRole(PARENT_ONLY);
    public static final SemanticsRole invisibleToUserPolicy = DEFAULT_POLICY;
    public static final SemanticsRole hideFromAccessibilityPolicy = DEFAULT_POLICY;
    public static final SemanticsRole contentTypePolicy = DEFAULT_POLICY;
    public static final SemanticsRole contentDataTypePolicy = DEFAULT_POLICY;
    public static final SemanticsRole traversalIndexPolicy = DEFAULT_POLICY;
    public static final SemanticsRole rolePolicy = DEFAULT_POLICY;
    public static final SemanticsRole testTagPolicy = DEFAULT_POLICY;
    public static final SemanticsRole linkTestMarkerPolicy = DEFAULT_POLICY;

    private final int kind;

    private SemanticsRole(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply2(Object parentValue, Object childValue) {
        switch (kind) {
            case CONCATENATE:
                if (parentValue == null) {
                    return childValue;
                }
                if (childValue == null) {
                    return parentValue;
                }
                List merged = new ArrayList((List) parentValue);
                merged.addAll((List) childValue);
                return merged;
            case PARENT_ONLY:
                return parentValue;
            default:
                return parentValue != null ? parentValue : childValue;
        }
    }
}
