package app.ui;

import kotlin.coroutines.Continuation;

/**
 * What a list item's bring-into-view effect calls on the item's requester (Compose's
 * BringIntoViewRequester.bringIntoView(rect)): a null rect asks for the whole item. Suspends until
 * the scroll is done.
 */
public interface ItemEffect {
    Object invoke(Object rect, Continuation continuation);
}
