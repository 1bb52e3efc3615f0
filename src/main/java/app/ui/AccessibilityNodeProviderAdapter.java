package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes a tree of layout nodes to accessibility as virtual views: each node whose modifiers
 * give it semantics becomes a virtual view (its id is the node's semantics id) with its text or
 * content description, whether it can be clicked, checked or scrolled, its bounds, the nearest such
 * nodes below it as children, and the views read before and after it. Made over a {@link TaggedHolder} compat provider, it forwards to it.
 * It keeps which virtual view holds accessibility focus (a screen reader's cursor) and which one a
 * touch-exploring pointer is over, and tells accessibility when they change, as when a tab becomes selected.
 */
public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    /** No virtual view (Compose's InvalidId). */
    private static final int NONE = Integer.MIN_VALUE;
    private final ActionModeHost host;
    private final TaggedHolder compat;
    private int accessibilityFocusedId = NONE;
    private int hoveredId = NONE;
    /** Whether each tab was selected when accessibility last heard (Compose's copy of the previous semantics nodes), and whether a check is posted. */
    private final java.util.Map<Integer, Boolean> tabsSelected = new java.util.HashMap<>();
    private boolean checking;

    public AccessibilityNodeProviderAdapter(ActionModeHost host) {
        this.host = host;
        this.compat = null;
    }

    public AccessibilityNodeProviderAdapter(TaggedHolder compat) {
        this.host = null;
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        if (host == null) {
            return null;
        }
        if (virtualViewId == View.NO_ID) {
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
            host.onInitializeAccessibilityNodeInfo(info);
            for (LayoutNode child : semanticChildren(host.getRoot())) {
                info.addChild(host, child.semanticsId);
            }
            return info;
        }
        LayoutNode node = find(host.getRoot(), virtualViewId);
        if (node == null) {
            return null;
        }
        PromptSink config = node.collectSemantics();
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host, virtualViewId);
        info.setPackageName(host.getContext().getPackageName());
        info.setClassName("android.view.View");
        PromptSink own = node.ownSemantics();
        if (own != null && own.contains(SemanticsProperties.Text)) { // as Compose's: a node whose own semantics hold a text is a text view
            info.setClassName("android.widget.TextView");
        }
        Object ownRole = own == null ? null : own.getOrNull(SemanticsProperties.Role);
        if ("Button".equals(String.valueOf(ownRole))) { // as Compose's: a button is told by its class (Role.toLegacyClassName)
            info.setClassName("android.widget.Button");
        } else if (("Image".equals(String.valueOf(ownRole)) || Integer.valueOf(ItemRole.IMAGE).equals(ownRole))
                && (semanticChildren(node).isEmpty() || own.isMergingSemanticsOfDescendants)) { // an image, where it is read on its own
            info.setClassName("android.widget.ImageView");
        }
        LayoutNode parent = semanticParent(node);
        if (parent == null) {
            info.setParent(host);
        } else {
            info.setParent(host, parent.semanticsId);
        }
        Rect bounds = bounds(node);
        boolean inView = clip(node, bounds);
        info.setBoundsInParent(bounds);
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        info.setBoundsInScreen(bounds);
        info.setVisibleToUser(node.isPlaced() && inView);
        List<LayoutNode> order = readingOrder();
        int at = order.indexOf(node);
        if (at > 0) {
            info.setTraversalAfter(host, order.get(at - 1).semanticsId);
        }
        if (at >= 0 && at + 1 < order.size()) {
            info.setTraversalBefore(host, order.get(at + 1).semanticsId);
        }
        info.setAccessibilityFocused(virtualViewId == accessibilityFocusedId);
        info.addAction(virtualViewId == accessibilityFocusedId ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_ACCESSIBILITY_FOCUS
                : AccessibilityNodeInfo.AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS);
        info.setEnabled(config == null || config.getOrNull(SemanticsProperties.Disabled) == null);
        if (config != null) {
            CharSequence text = joined(config.getOrNull(SemanticsProperties.Text));
            if (text != null) {
                info.setText(text);
            }
            CharSequence description = joined(config.getOrNull(SemanticsProperties.ContentDescription));
            if (description != null) {
                info.setContentDescription(description);
            }
            // as Compose's: an item already selected offers no click (a reader doesn't announce it again)
            if (config.getOrNull(SemanticsActions.OnClick) != null && !Boolean.TRUE.equals(config.getOrNull(SemanticsProperties.Selected))) {
                info.setClickable(true);
                if (info.isEnabled()) { // as Compose's: a disabled node offers no click
                    info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                }
            }
            Object editable = config.getOrNull(SemanticsProperties.EditableText);
            if (editable != null) { // as Compose's: a text field is told as an edit text, with its text and selection, and takes a reader's text
                info.setClassName("android.widget.EditText");
                info.setText(editable.toString());
                info.setEditable(Boolean.TRUE.equals(config.getOrNull(SemanticsProperties.IsEditable)));
                Object selection = config.getOrNull(SemanticsProperties.TextSelectionRange);
                if (selection instanceof TextRangeValue) {
                    info.setTextSelection(TextRangeValue.start(((TextRangeValue) selection).packed), TextRangeValue.end(((TextRangeValue) selection).packed));
                }
                if (info.isEnabled() && config.getOrNull(SemanticsActions.SetText) != null) {
                    info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_TEXT);
                }
            }
            Object toggle = config.getOrNull(SemanticsProperties.ToggleableState);
            if (toggle != null) {
                info.setCheckable(true);
                info.setChecked("On".equalsIgnoreCase(String.valueOf(toggle)));
            }
            Object selected = config.getOrNull(SemanticsProperties.Selected);
            if (selected instanceof Boolean) {
                info.setSelected((Boolean) selected);
            }
            AxisRange x = (AxisRange) config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange), y = (AxisRange) config.getOrNull(SemanticsProperties.VerticalScrollAxisRange);
            if ((x != null || y != null) && config.getOrNull(SemanticsActions.ScrollBy) != null) { // as Compose's: a scroll container, with the scroll actions it can take now
                AxisRange range = y != null ? y : x;
                boolean rtl = y == null && host.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                info.setClassName(y != null ? "android.widget.ScrollView" : "android.widget.HorizontalScrollView");
                info.setScrollable(range.getMaxValue() > 0);
                if (info.isEnabled() && range.getValue() < range.getMaxValue()) {
                    info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
                    info.addAction(y != null ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN
                            : rtl ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT : AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT);
                }
                if (info.isEnabled() && range.getValue() > 0) {
                    info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
                    info.addAction(y != null ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP
                            : rtl ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT : AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT);
                }
            }
            String role = String.valueOf(config.getOrNull(SemanticsProperties.Role));
            if ("Tab".equals(role) || "Switch".equals(role)) { // as Compose's: a tab or a switch is told by its role description
                info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", host.getResources().getString("Tab".equals(role) ? com.zaldenex.app.R.string.tab : com.zaldenex.app.R.string.switch_role));
            }
            if ("Switch".equals(role) && toggle != null) { // and a switch's state as on or off (before API 30 in the extras AccessibilityNodeInfoCompat reads it from)
                String state = host.getResources().getString(info.isChecked() ? com.zaldenex.app.R.string.state_on : com.zaldenex.app.R.string.state_off);
                if (android.os.Build.VERSION.SDK_INT >= 30) {
                    info.setStateDescription(state);
                } else {
                    info.getExtras().putCharSequence("androidx.view.accessibility.AccessibilityNodeInfoCompat.STATE_DESCRIPTION_KEY", state);
                }
            }
        }
        for (LayoutNode child : semanticChildren(node)) {
            info.addChild(host, child.semanticsId);
        }
        return info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        if (host == null) {
            return compat != null && compat.performAction(virtualViewId, action, arguments);
        }
        LayoutNode node = find(host.getRoot(), virtualViewId);
        if (node != null && (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS || action == AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS)) {
            boolean focus = action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS;
            if (focus == (accessibilityFocusedId == virtualViewId)) {
                return false;
            }
            if (focus && accessibilityFocusedId != NONE) {
                sendEvent(accessibilityFocusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
            }
            accessibilityFocusedId = focus ? virtualViewId : NONE;
            host.invalidate();
            sendEvent(virtualViewId, focus ? AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED : AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
            return true;
        }
        if (node != null && action == AccessibilityNodeInfo.ACTION_SET_TEXT) { // a text field's SetText takes the reader's text
            PromptSink config = node.collectSemantics();
            Object setText = config == null || config.getOrNull(SemanticsProperties.Disabled) != null ? null : config.getOrNull(SemanticsActions.SetText);
            CharSequence text = arguments == null ? null : arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE);
            return setText instanceof AccessibilityAction && Boolean.TRUE.equals(((kotlin.jvm.functions.Function1) ((AccessibilityAction) setText).action)
                    .invoke(new AnnotatedText(text == null ? "" : text.toString())));
        }
        if (node != null && action != AccessibilityNodeInfo.ACTION_CLICK) {
            return scroll(node, virtualViewId, action);
        }
        if (node == null) {
            return false;
        }
        PromptSink config = node.collectSemantics();
        if (config != null && config.getOrNull(SemanticsProperties.Disabled) != null) { // as Compose's: a disabled node takes no click
            return false;
        }
        Object click = config == null ? null : config.getOrNull(SemanticsActions.OnClick);
        boolean clicked = click instanceof AccessibilityAction && ((AccessibilityAction) click).invoke();
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED); // as Compose's, once the click ran
        return clicked;
    }

    /**
     * As Compose's delegate: a scroll action (forward, backward or a direction) on an enabled scroll container scrolls
     * it by its viewport along an axis that can go that way, and accessibility hears that it scrolled; false otherwise.
     */
    private boolean scroll(LayoutNode node, int virtualViewId, int action) {
        boolean forward = action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, backward = action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD;
        boolean left = action == android.R.id.accessibilityActionScrollLeft, right = action == android.R.id.accessibilityActionScrollRight;
        boolean up = action == android.R.id.accessibilityActionScrollUp, down = action == android.R.id.accessibilityActionScrollDown;
        PromptSink config = node.collectSemantics();
        Object scrollBy = config == null ? null : config.getOrNull(SemanticsActions.ScrollBy);
        if (!(scrollBy instanceof AccessibilityAction) || config.getOrNull(SemanticsProperties.Disabled) != null) {
            return false;
        }
        Rect viewport = bounds(node);
        AxisRange x = (AxisRange) config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange), y = (AxisRange) config.getOrNull(SemanticsProperties.VerticalScrollAxisRange);
        float dx = 0.0f, dy = 0.0f;
        if (x != null && (forward || backward || left || right)) {
            dx = viewport.width() * (left || backward ? -1 : 1) * (x.reverseScrolling ? -1 : 1) * ((left || right) && host.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -1 : 1);
            dx = canScroll(x, dx) ? dx : 0.0f;
        }
        if (dx == 0.0f && y != null && (forward || backward || up || down)) {
            dy = viewport.height() * (up || backward ? -1 : 1) * (y.reverseScrolling ? -1 : 1);
            dy = canScroll(y, dy) ? dy : 0.0f;
        }
        if (dx == 0.0f && dy == 0.0f) {
            return false;
        }
        boolean scrolled = Boolean.TRUE.equals(((kotlin.jvm.functions.Function2) ((AccessibilityAction) scrollBy).action).invoke(dx, dy));
        AccessibilityEvent event = event(virtualViewId, AccessibilityEvent.TYPE_VIEW_SCROLLED);
        if (event != null && x != null) {
            event.setScrollX((int) x.getValue());
            event.setMaxScrollX((int) x.getMaxValue());
        }
        if (event != null && y != null) {
            event.setScrollY((int) y.getValue());
            event.setMaxScrollY((int) y.getMaxValue());
        }
        send(event);
        return scrolled;
    }

    private static boolean canScroll(AxisRange range, float amount) {
        return amount < 0 && range.getValue() > 0 || amount > 0 && range.getValue() < range.getMaxValue();
    }

    /** The semantics changed: while accessibility is on, a check is posted (Compose's onSemanticsChange). */
    void onSemanticsChange() {
        if (!checking && host.accessibilityDelegate.accessibilityManager.isEnabled()) {
            checking = true;
            host.post(() -> {
                checking = false;
                java.util.Map<Integer, Boolean> previous = new java.util.HashMap<>(tabsSelected);
                tabsSelected.clear(); // as Compose's copy, only the tabs there now: those that left are let go
                checkTabs(host.getRoot(), previous);
            });
        }
    }

    /**
     * As Compose's checkForSemanticsChanges for Selected: a tab that became selected is told by a view-selected event with
     * its text and description, one that became unselected by a content change; the states are kept for the next check.
     */
    private void checkTabs(LayoutNode node, java.util.Map<Integer, Boolean> previous) {
        PromptSink own = node.ownSemantics();
        Object selected = own == null ? null : own.getOrNull(SemanticsProperties.Selected);
        if ("Tab".equals(String.valueOf(own == null ? null : own.getOrNull(SemanticsProperties.Role))) && selected instanceof Boolean) {
            Boolean was = previous.get(node.semanticsId);
            tabsSelected.put(node.semanticsId, (Boolean) selected);
            AccessibilityEvent event = was == null || was.equals(selected) ? null
                    : event(node.semanticsId, (Boolean) selected ? AccessibilityEvent.TYPE_VIEW_SELECTED : AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            if (event != null && (Boolean) selected) {
                PromptSink merged = node.collectSemantics();
                event.setContentDescription(joined(merged.getOrNull(SemanticsProperties.ContentDescription)));
                CharSequence text = joined(merged.getOrNull(SemanticsProperties.Text));
                if (text != null) {
                    event.getText().add(text);
                }
            }
            send(event);
        }
        for (LayoutNode child : node.childList) {
            checkTabs(child, previous);
        }
    }

    /**
     * A touch-exploring pointer is over {@code path} (root first; empty once it left): the deepest of its
     * nodes that is a virtual view is hovered, and accessibility hears of the one it entered and left.
     */
    void onHover(List<LayoutNode> path) {
        int id = NONE;
        List<LayoutNode> views = semanticChildren(host.getRoot());
        for (LayoutNode node : path) {
            if (views.contains(node)) {
                id = node.semanticsId;
                views = semanticChildren(node);
            }
        }
        if (id != hoveredId) {
            int left = hoveredId;
            hoveredId = id;
            if (id != NONE) {
                sendEvent(id, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
            }
            if (left != NONE) {
                sendEvent(left, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
            }
        }
    }

    /** Sends an event of {@code type} from virtual view {@code virtualViewId} up the host's parents, while accessibility is on. */
    private void sendEvent(int virtualViewId, int type) {
        send(event(virtualViewId, type));
    }

    /** An event of {@code type} from virtual view {@code virtualViewId}, or null where none is sent (no parent, accessibility off). */
    private AccessibilityEvent event(int virtualViewId, int type) {
        if (host.getParent() == null || !host.accessibilityDelegate.accessibilityManager.isEnabled()) {
            return null;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(host.getContext().getPackageName());
        event.setSource(host, virtualViewId);
        return event;
    }

    private void send(AccessibilityEvent event) {
        if (event != null) {
            host.getParent().requestSendAccessibilityEvent(host, event);
        }
    }

    /** Text of a list of strings or annotated texts, joined; null for none. */
    private static CharSequence joined(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof List) {
            List list = (List) value;
            if (list.isEmpty()) {
                return null;
            }
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    text.append(", ");
                }
                text.append(list.get(i));
            }
            return text;
        }
        return String.valueOf(value);
    }

    /** The node's bounds in the root, those of the modifier that gives its semantics (as Compose's). */
    private static Rect bounds(LayoutNode node) {
        LayoutNode.Wrapper placed = node.semanticsCoordinator();
        int x = (int) (placed.rootPosition >> 32), y = (int) placed.rootPosition;
        return new Rect(x, y, x + placed.width, y + placed.height);
    }

    /**
     * Clips {@code bounds} to every node around {@code node}, as Compose's bounds in root; false where nothing of it is
     * left, as for a view scrolled out of its container's view, which a reader doesn't reach.
     */
    private static boolean clip(LayoutNode node, Rect bounds) {
        for (LayoutNode parent = node.parent; parent != null; parent = parent.parent) {
            for (LayoutNode.Wrapper w = parent.outer; w != null; w = w.wrapped) {
                int x = (int) (w.rootPosition >> 32), y = (int) w.rootPosition;
                if (!bounds.intersect(x, y, x + w.width, y + w.height)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The virtual views a reader stops at (merging ones, leaves and traversal groups) in reading order, as Compose's delegate
     * orders them for traversal (its geometry groupings): in rows of views whose heights overlap, the rows from the top,
     * each row from its start side.
     */
    private List<LayoutNode> readingOrder() {
        List<LayoutNode> order = new ArrayList<>();
        readingOrder(host.getRoot(), order);
        return order;
    }

    /** Adds the views under {@code group} to {@code order} in reading order; a traversal group (a scroll container) is read where it stands, its own views right after it, as Compose's. */
    private void readingOrder(LayoutNode group, List<LayoutNode> order) {
        List<LayoutNode> views = new ArrayList<>();
        List<Rect> rowBounds = new ArrayList<>();
        List<List<LayoutNode>> rows = new ArrayList<>();
        allViews(group, views);
        for (LayoutNode view : views) {
            Rect b = bounds(view);
            int at = 0; // the first row whose height overlaps the view's (neither empty), or a new one
            while (at < rows.size() && !(b.top < b.bottom && rowBounds.get(at).top < rowBounds.get(at).bottom
                    && Math.max(b.top, rowBounds.get(at).top) < Math.min(b.bottom, rowBounds.get(at).bottom))) {
                at++;
            }
            if (at == rows.size()) {
                rowBounds.add(new Rect(b));
                rows.add(new ArrayList<>());
            } else {
                Rect r = rowBounds.get(at);
                r.set(r.left, Math.max(r.top, b.top), r.right, Math.min(r.bottom, b.bottom));
            }
            rows.get(at).add(view);
        }
        List<Integer> byTop = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            byTop.add(i);
        }
        byTop.sort(java.util.Comparator.comparingInt((Integer i) -> rowBounds.get(i).top).thenComparingInt(i -> rowBounds.get(i).bottom));
        int side = host.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -1 : 1;
        for (int i : byTop) {
            rows.get(i).sort(java.util.Comparator.comparingInt((LayoutNode n) -> side > 0 ? bounds(n).left : -bounds(n).right)
                    .thenComparingInt(n -> bounds(n).top).thenComparingInt(n -> bounds(n).bottom)
                    .thenComparingInt(n -> side > 0 ? bounds(n).right : -bounds(n).left));
            for (LayoutNode view : rows.get(i)) {
                order.add(view);
                if (isTraversalGroup(view)) {
                    readingOrder(view, order);
                }
            }
        }
    }

    private static void allViews(LayoutNode node, List<LayoutNode> views) {
        for (LayoutNode child : semanticChildren(node)) {
            if (child.isPlaced() && (isTraversalGroup(child) || semanticChildren(child).isEmpty() || child.ownSemantics().isMergingSemanticsOfDescendants)) {
                views.add(child);
            }
            if (!isTraversalGroup(child)) {
                allViews(child, views);
            }
        }
    }

    private static boolean isTraversalGroup(LayoutNode node) {
        return Boolean.TRUE.equals(node.ownSemantics().getOrNull(SemanticsProperties.IsTraversalGroup));
    }

    private static boolean hasSemantics(LayoutNode node) {
        return node.collectSemantics() != null;
    }

    /**
     * The nearest nodes below {@code node} that have semantics, in order; below a node that merges its
     * descendants, only the nearest ones that merge their own (a button in a clickable card), as none
     * below one that clears them.
     */
    static List<LayoutNode> semanticChildren(LayoutNode node) {
        ArrayList<LayoutNode> result = new ArrayList<>();
        PromptSink own = node.ownSemantics();
        if (own == null || !own.excluded) {
            collectChildren(node, own != null && own.isMergingSemanticsOfDescendants, result);
        }
        return result;
    }

    private static void collectChildren(LayoutNode node, boolean mergingOnly, List<LayoutNode> result) {
        for (LayoutNode layoutNode : node.childList) {
            PromptSink config = layoutNode.ownSemantics();
            if (config != null && (!mergingOnly || config.isMergingSemanticsOfDescendants)) {
                result.add(layoutNode);
            } else if (config == null || !config.excluded) {
                collectChildren(layoutNode, mergingOnly, result);
            }
        }
    }

    /** The node whose {@link #semanticChildren} hold {@code node}, or null for the root's. */
    private static LayoutNode semanticParent(LayoutNode node) {
        for (LayoutNode parent = node.parent; parent != null; parent = parent.parent) {
            if (hasSemantics(parent) && semanticChildren(parent).contains(node)) {
                return parent;
            }
        }
        return null;
    }

    private static LayoutNode find(LayoutNode node, int semanticsId) {
        if (node.semanticsId == semanticsId) {
            return node;
        }
        for (LayoutNode child : node.childList) {
            LayoutNode found = find(child, semanticsId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
