/*
 * A modifier node that delegates to a Session built from its scroll settings and to the node of an
 * effect, keeping both in step as settings, layout direction and a composition local change.
 * enterFlag chooses the effect in use: cachedMeasure when set, cachedNode otherwise. onAttach
 * creates the Session once; updateLayout, onEnter and release push new values into it.
 * scheduleMeasure delegates the chosen effect's node and keeps it in pendingJob, so it can be
 * undelegated on detach or when replaced.
 */
package app.ui;

public final class ScrollContainerNode extends ModifierNodeBase implements DirectionAwareNode, Releasable {
    public Interaction density;
    public ChatHelper layoutData;
    public Session measureNode;
    /**
     * Effect in use while enterFlag is false; updateLayout replaces it.
     */
    public NodeEffect cachedNode;
    /**
     * Effect in use while enterFlag is true; release clears it when the local value changes.
     */
    public NodeEffect cachedMeasure;
    /**
     * Node currently delegated for the chosen effect, or null; it is undelegated before being
     * replaced.
     */
    public Callbacks pendingJob;
    public boolean enterFlag;
    public boolean rtlFlag;
    public boolean wrapFlag;
    public Orientation layoutMode;
    public ContentFactory spacing;
    public BoundedScroll lastDirection;
    public ScrollSpec constraints;

    @Override
    public final void onEnter() {
        // Only a change in isRtl's result re-runs updateLayout, using the node's current settings,
        // so the Session sees the new direction.
        boolean zIsRtl = isRtl();
        if (this.rtlFlag != zIsRtl) {
            this.rtlFlag = zIsRtl;
            ScrollSpec scrollSpec = this.constraints;
            Orientation orientation = this.layoutMode;
            boolean z = this.enterFlag;
            updateLayout(z ? this.cachedMeasure : this.cachedNode, this.spacing, this.density, orientation, this.layoutData, scrollSpec, z, this.wrapFlag);
        }
    }

    @Override
    public final void release() {
        // Only a local value different from lastDirection drops cachedMeasure and reschedules; an
        // equal value leaves everything as it is.
        BoundedScroll boundedScroll = (BoundedScroll) ScopeProvider.readLocal(this, ImageLoaderUtils.imageLoaderLocal);
        if (!Preconditions.areEqual(boundedScroll, this.lastDirection)) {
            this.lastDirection = boundedScroll;
            this.cachedMeasure = null;
            // The old node is undelegated and pendingJob cleared first, so scheduleMeasure picks a
            // node afresh instead of re-delegating the old one.
            Callbacks job = this.pendingJob;
            if (job != null) {
                undelegate(job);
            }
            this.pendingJob = null;
            scheduleMeasure();
            Session session = this.measureNode;
            if (session != null) {
                ScrollSpec scrollSpec = this.constraints;
                Orientation orientation = this.layoutMode;
                boolean z = this.enterFlag;
                NodeEffect effect = z ? this.cachedMeasure : this.cachedNode;
                boolean z2 = this.wrapFlag;
                boolean z3 = this.rtlFlag;
                ContentFactory contentFactory = this.spacing;
                session.update(effect, contentFactory, this.density, orientation, this.layoutData, scrollSpec, z2, z3);
            }
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Direction is read before the Session is built, which happens only when none exists, so
        // repeated attaches reuse the same Session.
        this.rtlFlag = isRtl();
        scheduleMeasure();
        if (this.measureNode == null) {
            ScrollSpec scrollSpec = this.constraints;
            NodeEffect effect = this.enterFlag ? this.cachedMeasure : this.cachedNode;
            ContentFactory contentFactory = this.spacing;
            Orientation orientation = this.layoutMode;
            boolean z = this.wrapFlag;
            boolean z2 = this.rtlFlag;
            ChatHelper chatHelper = this.layoutData;
            Session session = new Session(effect, contentFactory, this.density, orientation, chatHelper, scrollSpec, z, z2);
            delegate(session);
            this.measureNode = session;
        }
    }

    @Override
    public final void onDetach() {
        // pendingJob is kept, so a later scheduleMeasure re-delegates the same node when it finds
        // it detached.
        Callbacks job = this.pendingJob;
        if (job != null) {
            undelegate(job);
        }
    }

    public final void scheduleMeasure() {
        Callbacks job = this.pendingJob;
        // With no pending node: if enterFlag is set, an observer is registered through
        // BandSetFactory.observe; then the chosen effect's node is delegated and kept, but only if
        // it isn't already attached. With a pending node, it is re-delegated only when detached.
        if (job == null) {
            if (this.enterFlag) {
                BandSetFactory.observe(this, new SwitchLambda3(4, this));
            }
            NodeEffect effect = this.enterFlag ? this.cachedMeasure : this.cachedNode;
            if (effect != null) {
                DelegatingBase node = effect.effectNode;
                if (!node.node.attached) {
                    delegate(node);
                    this.pendingJob = node;
                    return;
                }
            }
        } else if (!((DelegatingBase) job).node.attached) {
            delegate(job);
        }
    }

    public final boolean isRtl() {
        LayoutDirection2 layoutDirection2Invoke = LayoutDirection2.Ltr;
        // Before attachment there is no layout node to ask, so Ltr is assumed.
        if (isAttached) {
            layoutDirection2Invoke = CompositeKeyHash.requireLayoutNode(this).layoutDirection;
        }
        Orientation orientation = this.layoutMode;
        // False only for Rtl layout with a non-vertical orientation: Rtl with Horizontal gives
        // false, Rtl with Vertical gives true, and Ltr gives true.
        return layoutDirection2Invoke != LayoutDirection2.Rtl || orientation == Orientation.Vertical;
    }

    public final void updateLayout(NodeEffect effect, ContentFactory contentFactory, Interaction interaction, Orientation orientation, ChatHelper chatHelper, ScrollSpec scrollSpec, boolean z, boolean z2) {
        this.constraints = scrollSpec;
        this.layoutMode = orientation;
        int i = 0;
        boolean z3 = true;
        // i records that enterFlag changed, z3 that a different cachedNode arrived.
        if (this.enterFlag != z) {
            this.enterFlag = z;
            i = 1;
        }
        if (!Preconditions.areEqual(this.cachedNode, effect)) {
            this.cachedNode = effect;
        } else {
            z3 = false;
        }
        // The delegated node is replaced when enterFlag flipped, or when a new cachedNode arrived
        // while enterFlag is false, the only state in which cachedNode is the effect in use.
        if (i != 0 || (z3 && !z)) {
            Callbacks job = this.pendingJob;
            if (job != null) {
                undelegate(job);
            }
            this.pendingJob = null;
            scheduleMeasure();
        }
        this.wrapFlag = z2;
        this.spacing = contentFactory;
        this.density = interaction;
        this.layoutData = chatHelper;
        // Direction is recomputed after layoutMode is set, since isRtl depends on orientation.
        boolean zIsRtl = isRtl();
        this.rtlFlag = zIsRtl;
        Session session = this.measureNode;
        if (session != null) {
            // The Session gets the effect in use, the new settings and the fresh direction.
            session.update(this.enterFlag ? this.cachedMeasure : this.cachedNode, contentFactory, interaction, orientation, chatHelper, scrollSpec, z2, zIsRtl);
        }
    }

}
