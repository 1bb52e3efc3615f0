/*
 * One two-argument composable callback class serves three call sites, told apart by kind, which
 * each constructor fixes: the first sets 1, the second 0 and the third 2. apply2 treats its first
 * argument as the Composer and unboxes and ignores the second. It then forwards the captured
 * objects, a stored flag word and a changed value to one render function.
 */
package app.ui;

import kotlin.Unit;

public final class ContentLambda16 extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int position;
    public final int flags;

    /**
     * Here the parameter named kind is stored as position, not as kind, and onEdit becomes first.
     */
    public ContentLambda16(ItemCounter container, Object onEdit, int kind, Object category, int flags) {
        super(2);
        this.kind = 1;
        this.owner = container;
        this.first = onEdit;
        this.position = kind;
        this.second = category;
        this.flags = flags;
    }

    public ContentLambda16(ChainedElement keyVaultLocalViewModel, BiasAlignment2 item, ContentSlot saveAccountTokenUseCase, int i, int i2) {
        super(2);
        this.kind = 0;
        this.owner = keyVaultLocalViewModel;
        this.first = item;
        this.second = saveAccountTokenUseCase;
        this.position = i;
        this.flags = i2;
    }

    /**
     * In this form position is the second argument and the ItemList is stored as first, the order
     * in which the default branch passes them on.
     */
    public ContentLambda16(Object parent, int onIgnore, ItemList overviewMessageState, ContentSlot trend24hViewModel, int i) {
        super(2);
        this.kind = 2;
        this.owner = parent;
        this.position = onIgnore;
        this.first = overviewMessageState;
        this.second = trend24hViewModel;
        this.flags = i;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Case 0 forces bit 0 of position before updateFlags and passes flags through
                // unchanged as the last argument.
                int changed = BandsScreen.updateFlags((this.position | 1));
                UiHelpers.composeWithModifier((ChainedElement) this.owner, (BiasAlignment2) this.first, (ContentSlot) this.second, composer, changed, this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Cases 1 and default derive changed from flags instead, and pass position as an
                // ordinary argument.
                int changed = BandsScreen.updateFlags((this.flags | 1));
                ComposeSupport.renderKeyedItem((ItemCounter) this.owner, this.first, this.position, this.second, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = BandsScreen.updateFlags((this.flags | 1));
                UiHelpers4.bindSelectedState(this.owner, this.position, (ItemList) this.first, (ContentSlot) this.second, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
