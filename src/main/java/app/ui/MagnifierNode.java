/*
 * Keeps an android Magnifier in step with a source position inside the layout. onAttach first runs
 * release, then opens a rendezvous channel and launches MagnifierLoopBlock; each draw passes Unit
 * to that channel. updateMagnifier adds the offset returned by the scope function to the derived
 * center, creates the magnifier lazily and shows it there, or dismisses it when either value is
 * unspecified. pushSize reports size changes through onUpdate. The view and root coordinates are
 * cached after the first lookup, and onDetach dismisses and drops the magnifier.
 */
package app.ui;

import kotlin.Unit;
import android.view.View;
import android.widget.Magnifier;

public final class MagnifierNode extends DelegatingBase implements LayoutInputReceiver, Consumer, ComposeRoot, Releasable {
    public View view;
    public DensityConverter rootCoordinates;
    public StateValue2 magnifierCenter;
    public MagnifierFactory magnifierFactory;
    public TaggedHolder magnifier;
    public DispatchCallback2 scope;
    public ConverterLambda onUpdate;
    /**
     * Packed position where the magnifier was last shown; reset to unspecified whenever
     * updateMagnifier finds no usable offset or center.
     */
    public long centerOffset;
    /**
     * Size last reported through onUpdate. It is null until the first report, so the first
     * pushSize that has both a magnifier and coordinates always reports.
     */
    public PackedOffset lastSize;
    /**
     * Holds the latest value passed to setInput.
     */
    public final BooleanState state;
    public Tracker channel;

    public MagnifierNode(DispatchCallback2 sourceCenter, ConverterLambda magnifierSize, MagnifierFactory magnifierFactory) {
        this.scope = sourceCenter;
        this.onUpdate = magnifierSize;
        this.magnifierFactory = magnifierFactory;
        NeverEqualPolicy neverEqualPolicy = NeverEqualPolicy.INSTANCE;
        this.state = new BooleanState(null, neverEqualPolicy);
        // packed (NaN, NaN): no offset specified
        this.centerOffset = PackedVector2.UNSPECIFIED;
    }

    @Override
    public final void setInput(LayoutCoordinator config2) {
        this.state.setValue(config2);
    }

    @Override
    public final void draw(Animator contentDrawScope) {
        contentDrawScope.drawContent();
        // Content is drawn first. The channel stays null until onAttach, so draws before attaching
        // send nothing.
        Callback3 mutableSharedFlow = this.channel;
        if (mutableSharedFlow != null) {
            mutableSharedFlow.mapValue(Unit.INSTANCE);
        }
    }

    @Override
    public final void release() {
        BandSetFactory.register(this, new DefaultOffsetSupplier(this, 2));
    }

    @Override
    public final void applySemantics(PromptSink semanticsPropertyReceiver) {
        semanticsPropertyReceiver.set(MagnifierSemantics.INSTANCE, new DefaultOffsetSupplier(this, 1));
    }

    @Override
    public final void onAttach() {
        release();
        this.channel = ScopeProvider.createChannel(Tracker.RENDEZVOUS, 7, null);
        CoroutineBuilders.launch(getCoroutineScope(), null, new MagnifierLoopBlock(this, null), 1);
    }

    @Override
    public final void onDetach() {
        TaggedHolder magnifierWrapper = this.magnifier;
        if (magnifierWrapper != null) {
            ((Magnifier) magnifierWrapper.magnifier).dismiss();
        }
        this.magnifier = null;
    }

    public final long getCenter() {
        // The derived center state is built on the first call and then cached; the unspecified
        // fallback applies only if creation returned null.
        if (this.magnifierCenter == null) {
            this.magnifierCenter = StateFactory.derivedStateOf(new DefaultOffsetSupplier(this, 0));
        }
        StateValue2 derivedState = this.magnifierCenter;
        return derivedState != null ? ((Offset)derivedState.getValue()).packedValue : PackedVector2.UNSPECIFIED;
    }

    public final void createMagnifier() {
        // An existing magnifier is dismissed before the factory replaces it, so only one is left
        // on screen.
        TaggedHolder magnifierWrapper = this.magnifier;
        if (magnifierWrapper != null) {
            ((Magnifier) magnifierWrapper.magnifier).dismiss();
        }
        // View and coordinates are looked up only when not already cached, and are stored for
        // later calls.
        View view = this.view;
        if (view == null) {
            view = Preconditions.findView(this);
        }
        this.view = view;
        DensityConverter layoutCoordinates = this.rootCoordinates;
        if (layoutCoordinates == null) {
            layoutCoordinates = CompositeKeyHash.getLayoutNode(this).coordinator;
        }
        this.rootCoordinates = layoutCoordinates;
        this.magnifier = this.magnifierFactory.create(view, layoutCoordinates);
        // Reports the new magnifier's size right away instead of waiting for the next update.
        pushSize();
    }

    public final void updateMagnifier() {
        DensityConverter layoutCoordinates = this.rootCoordinates;
        if (layoutCoordinates == null) {
            layoutCoordinates = CompositeKeyHash.getLayoutNode(this).coordinator;
            this.rootCoordinates = layoutCoordinates;
        }
        long packedOffset = ((Offset)this.scope.invoke(layoutCoordinates)).packedValue;
        // masking off the sign bits lets both NaN encodings compare as unspecified
        if ((packedOffset & 9223372034707292159L) == PackedVector2.UNSPECIFIED || (getCenter() & 9223372034707292159L) == PackedVector2.UNSPECIFIED) {
            this.centerOffset = PackedVector2.UNSPECIFIED;
            TaggedHolder magnifierWrapper = this.magnifier;
            if (magnifierWrapper != null) {
                ((Magnifier) magnifierWrapper.magnifier).dismiss();
                return;
            }
            return;
        }
        // Example: a center of (10, 20) plus an offset of (5, 5) shows the magnifier at (15, 25).
        this.centerOffset = Offset.plus(getCenter(), packedOffset);
        if (this.magnifier == null) {
            createMagnifier();
        }
        TaggedHolder magnifierWrapper2 = this.magnifier;
        if (magnifierWrapper2 != null) {
            magnifierWrapper2.showMagnifier(this.centerOffset, PackedVector2.UNSPECIFIED);
        }
        pushSize();
    }

    public final void pushSize() {
        DensityConverter density;
        TaggedHolder magnifierWrapper = this.magnifier;
        if (magnifierWrapper == null || (density = this.rootCoordinates) == null) {
            return;
        }
        long mSize = magnifierWrapper.getSize();
        PackedOffset IntSize = this.lastSize;
        // Sizes compare as packed longs, so onUpdate fires only on the first report or a real
        // change. The value sent goes through flipVector and then the coordinates'
        // pxToSpPackedFloat.
        if (IntSize == null || mSize != IntSize.packed) {
            ConverterLambda onUpdate = this.onUpdate;
            long density2 = density.pxToSpPackedFloat(UiHelpers4.flipVector(magnifierWrapper.getSize()));
            onUpdate.invoke(new PackedResult(density2));
            long mSize2 = magnifierWrapper.getSize();
            this.lastSize = new PackedOffset(mSize2);
        }
    }
}
