package app.ui;

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl;

/**
 * A bring-into-view requester as the screens make one (Compose's {@code BringIntoViewRequester()}):
 * the nodes of the modifiers it is given attach themselves to its {@code modifiers}.
 */
public final class ViewRequester extends BringIntoViewRequesterImpl {
}
