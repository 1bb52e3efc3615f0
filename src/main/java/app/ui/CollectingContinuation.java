package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;

import app.ui.Gq;
import app.ui.PG;
import app.ui.Pq;
import app.ui.Zp;
import app.ui.fh;
import app.ui.k00;
import kotlin.Unit;
import app.ui.vg;

/**
 * Suspending body that runs a {@link CollectingBlock} on the captured context.
 */
public final class CollectingContinuation extends k00 implements Pq {
    public int label;
    public Object L$0;
    public final FlowSource $capturer;
    public final RespondingScope $scope;
    public final PG $anchorBitmap;
    public final PG $anchorHash;
    public final PG $anchorX;
    public final PG $anchorY;
    public final AnimatableFloat $anchorWidth;
    public final PG $anchorHeight;
    public final PG $popupAlpha;
    public final List $current;
    public final PG $popupIndex;
    public final AnimationSpec $notes;
    public final PG $popupVisible;

    public CollectingContinuation(FlowSource capturer, RespondingScope scope, PG anchorBitmap, PG anchorHash, PG anchorX, PG anchorY, AnimatableFloat anchorWidth, PG anchorHeight, PG popupAlpha, List current, PG popupIndex, AnimationSpec notes, PG popupVisible, vg completion) {
        super(2, completion);
        this.$capturer = capturer;
        this.$scope = scope;
        this.$anchorBitmap = anchorBitmap;
        this.$anchorHash = anchorHash;
        this.$anchorX = anchorX;
        this.$anchorY = anchorY;
        this.$anchorWidth = anchorWidth;
        this.$anchorHeight = anchorHeight;
        this.$popupAlpha = popupAlpha;
        this.$current = current;
        this.$popupIndex = popupIndex;
        this.$notes = notes;
        this.$popupVisible = popupVisible;
    }

    @Override
    public final vg Il(vg completion, Object value) {
        CollectingContinuation continuation = new CollectingContinuation(this.$capturer, this.$scope, this.$anchorBitmap, this.$anchorHash, this.$anchorX, this.$anchorY, this.$anchorWidth, this.$anchorHeight, this.$popupAlpha, this.$current, this.$popupIndex, this.$notes, this.$popupVisible, completion);
        continuation.L$0 = value;
        return continuation;
    }

    @Override
    public final Object Oo(Object receiver, Object completion) {
        fh scope = (fh) receiver;
        return ((CollectingContinuation) Il((vg) completion, scope)).ooO(Unit.INSTANCE);
    }

    @Override
    public final Object ooO(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            Zp.Il1(result);
        } else {
            Zp.Il1(result);
            fh scope = (fh) this.L$0;
            CollectingBlock block = new CollectingBlock(this.$scope, scope, this.$anchorBitmap, this.$anchorHash, this.$anchorX, this.$anchorY, this.$anchorWidth, this.$anchorHeight, this.$popupAlpha, this.$current, this.$popupIndex, this.$notes, this.$popupVisible, null);
            this.label = 1;
            if (Gq.oOo(this.$capturer, block, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
