package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clicks of list items and of text links.
 * <p>Kind 1 (a preset card's click, ListItemContent): runs the list's item action with the card's item;
 * {@link #holder} is the state of the page the list is on.
 * <p>Kind 0 (the card's icon button): marks the card's item as the one its options are for, by its
 * id ({@link ItemSpec#version}) in the int state {@link #target}, and sets {@link #holder} (the options'
 * shown flag) to true.
 * <p>Kind 8 (a link of a styled text, ItemListComposer): Compose's {@code TextLinkScope.handleLink}
 * tells a clickable link's listener; the app's links ({@link ClickableLink}) carry a tag and styles
 * but no listener, and the text's {@link UiContext} opens no addresses, so a click ends with the press.
 */
public final class ItemAction implements ValueProvider4 {
    public final int kind;
    public final Function1 action;
    public final ItemSpec item;
    public final MutableValue holder;
    public final IconSpec target;
    public final ItemListComposer links;
    public final ItemRange range;
    public final UiContext uiContext;

    public ItemAction(Function1 action, ItemSpec item, MutableValue holder, int kind) {
        this.kind = kind;
        this.action = action;
        this.item = item;
        this.holder = holder;
        this.target = null;
        this.links = null;
        this.range = null;
        this.uiContext = null;
    }

    public ItemAction(ItemSpec item, IconSpec target, MutableValue shown) {
        this.kind = 0;
        this.item = item;
        this.target = target;
        this.holder = shown;
        this.action = null;
        this.links = null;
        this.range = null;
        this.uiContext = null;
    }

    public ItemAction(ItemListComposer links, ItemRange range, UiContext uiContext, int kind) {
        this.kind = kind;
        this.links = links;
        this.range = range;
        this.uiContext = uiContext;
        this.action = null;
        this.item = null;
        this.holder = null;
        this.target = null;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.target instanceof IntStateHolder) {
                    ((IntStateHolder) this.target).setValue(this.item.version);
                }
                this.holder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
