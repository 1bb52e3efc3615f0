/*
 * Registry of semantics keys, each created once when the class loads. Twenty keys come from
 * SemanticsKeyFactory.create with only a name, six come from createWithPolicy with a policy taken
 * from SemanticsRole, and thirteen are constructed directly. Every name string matches its field
 * name. The two aliases at the end point to the same key objects rather than creating new ones.
 */
package app.ui;

public final class SemanticsProperties
{
    public static final SemanticsKey ContentDescription;
    public static final SemanticsKey StateDescription;
    public static final SemanticsKey ProgressBarRangeInfo;
    public static final SemanticsKey PaneTitle;
    public static final SemanticsKey SelectableGroup;
    public static final SemanticsKey CollectionInfo;
    public static final SemanticsKey CollectionItemInfo;
    public static final SemanticsKey Heading;
    public static final SemanticsKey Disabled;
    public static final SemanticsKey LiveRegion;
    public static final SemanticsKey Focused;
    public static final SemanticsKey IsContainer;
    public static final SemanticsKey IsTraversalGroup;
    public static final SemanticsKey InvisibleToUser;
    public static final SemanticsKey HideFromAccessibility;
    public static final SemanticsKey ContentType;
    /**
     * ContentDataType is set by TextFieldSemantics to ContentDataTypes.textEntry.
     */
    public static final SemanticsKey ContentDataType;
    public static final SemanticsKey TraversalIndex;
    public static final SemanticsKey HorizontalScrollAxisRange;
    public static final SemanticsKey VerticalScrollAxisRange;
    public static final SemanticsKey IsPopup;
    public static final SemanticsKey IsDialog;
    public static final SemanticsKey Role;
    public static final SemanticsKey TestTag;
    public static final SemanticsKey LinkTestMarker;
    public static final SemanticsKey Text;
    public static final SemanticsKey TextSubstitution;
    public static final SemanticsKey IsShowingTextSubstitution;
    /**
     * InputText, EditableText, TextSelectionRange, IsEditable and ImeAction are written by
     * TextFieldSemantics.applySemantics on every call, while Password is put only for password
     * fields.
     */
    public static final SemanticsKey InputText;
    public static final SemanticsKey EditableText;
    public static final SemanticsKey TextSelectionRange;
    public static final SemanticsKey ImeAction;
    public static final SemanticsKey Selected;
    public static final SemanticsKey ToggleableState;
    public static final SemanticsKey Password;
    public static final SemanticsKey Error;
    public static final SemanticsKey IndexForKey;
    public static final SemanticsKey IsEditable;
    public static final SemanticsKey MaxTextLength;
    
    static {
        // Keys given a policy take it from a SemanticsRole field named after the key, such as
        // contentDescriptionPolicy here.
        ContentDescription = SemanticsKeyFactory.createWithPolicy("ContentDescription", SemanticsRole.contentDescriptionPolicy);
        StateDescription = SemanticsKeyFactory.create("StateDescription");
        ProgressBarRangeInfo = SemanticsKeyFactory.create("ProgressBarRangeInfo");
        PaneTitle = SemanticsKeyFactory.createWithPolicy("PaneTitle", SemanticsRole.paneTitlePolicy);
        SelectableGroup = SemanticsKeyFactory.create("SelectableGroup");
        CollectionInfo = SemanticsKeyFactory.create("CollectionInfo");
        CollectionItemInfo = SemanticsKeyFactory.create("CollectionItemInfo");
        Heading = SemanticsKeyFactory.create("Heading");
        Disabled = SemanticsKeyFactory.create("Disabled");
        LiveRegion = SemanticsKeyFactory.create("LiveRegion");
        Focused = SemanticsKeyFactory.create("Focused");
        IsContainer = SemanticsKeyFactory.create("IsContainer");
        // From here the constructor is called directly for six keys in a row, and for several
        // later ones; the one-argument form passes only the name.
        IsTraversalGroup = new SemanticsKey("IsTraversalGroup");
        InvisibleToUser = new SemanticsKey("InvisibleToUser", SemanticsRole.invisibleToUserPolicy);
        HideFromAccessibility = new SemanticsKey("HideFromAccessibility", SemanticsRole.hideFromAccessibilityPolicy);
        ContentType = new SemanticsKey("ContentType", SemanticsRole.contentTypePolicy);
        ContentDataType = new SemanticsKey("ContentDataType", SemanticsRole.contentDataTypePolicy);
        TraversalIndex = new SemanticsKey("TraversalIndex", SemanticsRole.traversalIndexPolicy);
        // The scroll axis range keys for the two directions take no policy.
        HorizontalScrollAxisRange = SemanticsKeyFactory.create("HorizontalScrollAxisRange");
        VerticalScrollAxisRange = SemanticsKeyFactory.create("VerticalScrollAxisRange");
        IsPopup = SemanticsKeyFactory.createWithPolicy("IsPopup", SemanticsRole.isPopupPolicy);
        IsDialog = SemanticsKeyFactory.createWithPolicy("IsDialog", SemanticsRole.isDialogPolicy);
        Role = SemanticsKeyFactory.createWithPolicy("Role", SemanticsRole.rolePolicy);
        // TestTag and LinkTestMarker alone pass an extra false between the name and the policy.
        TestTag = new SemanticsKey("TestTag", false, SemanticsRole.testTagPolicy);
        LinkTestMarker = new SemanticsKey("LinkTestMarker", false, SemanticsRole.linkTestMarkerPolicy);
        // Text carries textPolicy, while InputText and EditableText further down are created
        // without one.
        Text = SemanticsKeyFactory.createWithPolicy("Text", SemanticsRole.textPolicy);
        TextSubstitution = new SemanticsKey("TextSubstitution");
        IsShowingTextSubstitution = new SemanticsKey("IsShowingTextSubstitution");
        InputText = SemanticsKeyFactory.create("InputText");
        EditableText = SemanticsKeyFactory.create("EditableText");
        TextSelectionRange = SemanticsKeyFactory.create("TextSelectionRange");
        ImeAction = SemanticsKeyFactory.create("ImeAction");
        Selected = SemanticsKeyFactory.create("Selected");
        ToggleableState = SemanticsKeyFactory.create("ToggleableState");
        Password = SemanticsKeyFactory.create("Password");
        Error = SemanticsKeyFactory.create("Error");
        // IndexForKey, IsEditable and MaxTextLength use the name-only constructor, like
        // IsTraversalGroup, rather than the factory.
        IndexForKey = new SemanticsKey("IndexForKey");
        IsEditable = new SemanticsKey("IsEditable");
        MaxTextLength = new SemanticsKey("MaxTextLength");
    }

    /** The substitution keys under the names the text code uses. */
    public static final SemanticsKey SUBSTITUTION = TextSubstitution;
    /**
     * These aliases must stay after the static block: Java runs static initializers in text order,
     * so only from here on are TextSubstitution and IsShowingTextSubstitution already assigned.
     */
    public static final SemanticsKey SHOWING_SUBSTITUTION = IsShowingTextSubstitution;
}
