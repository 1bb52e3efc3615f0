/*
 * A no-argument callback that places a placeable at the stored constraints relative to the
 * interaction's lookahead coordinator. It takes the placement scope from the pending flag of the
 * interaction config, and falls back to the scope's own placement scope when none is found. A null
 * coordinator fails the checkNotNull before placement.
 */
package app.ui;

import kotlin.Unit;

public final class PlacementUpdater extends LambdaBase implements ValueProvider4 {
    public final long constraints;
    public final RendererFactory scope;
    public final Flag owner;

    public PlacementUpdater(Flag contentClip, RendererFactory renderEffect, long j) {
        super(0);
        this.owner = contentClip;
        this.scope = renderEffect;
        this.constraints = j;
    }

    @Override
    public final Object invoke() {
        Placeable child;
        Flag contentClip = this.owner;

        boolean needs = BandsScreen.hasParentWithContent(contentClip.interaction.owner);
        InteractionState interaction = contentClip.interaction;
        // When the owner has a parent with content or the interaction is enabled, the pending flag
        // is read as a node directly; otherwise its node is fetched through getNode. Either way
        // child stays null when there is no pending flag.
        if (needs || interaction.enabled) {
            PlacementNode node = interaction.getConfig().pendingFlag;
            child = node == null ? null : node.placementScope;
        } else {
            LayoutCoordinator pendingFlag = interaction.getConfig().pendingFlag;
            PlacementNode node = pendingFlag == null ? null : pendingFlag.getNode();
            child = node == null ? null : node.placementScope;
        }
        if (child == null) {
            child = ((PlacementScopeHolder) scope).getPlacementScope();
        }

        LookaheadMeasurer owner1 = interaction.getConfig().getCoordinator();
        Preconditions.checkNotNull(owner1);
        Placeable.placeAt(child, owner1, this.constraints);

        return Unit.INSTANCE;
    }
}
