package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Collection;
import java.util.List;

public final class MultiCaseFunction extends LambdaBase implements Function1 {
    public final int index;
    public final int kind;
    public final Object target;

    public MultiCaseFunction(int index, int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    public MultiCaseFunction(int index, Collection collection) {
        super(1);
        this.kind = 4;
        this.index = index;
        this.target = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean handled = ((FocusNode) obj).handle(this.index);
                ((StateHolder2) this.target).value = handled;
                return handled;
            case 1:
                EventQueue queue = (EventQueue) obj;
                OptionalValue lines = ((LineProvider) this.target).lines;
                StateRecord snapshot = BandsScreen.currentState();
                Function1 observer = snapshot != null ? snapshot.oo() : null;
                BandsScreen.updateSnapshotState(snapshot, BandsScreen.reuseSnapshot(snapshot), observer);
                int measuredHeight = 0;
                while (true) {
                    lines.getClass();
                    if (measuredHeight < 2) {
                        queue.callSideEffect(this.index + measuredHeight);
                        measuredHeight++;
                    } else {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                EventQueue queue2 = (EventQueue) obj;
                OptionalValue lines2 = ((BoundsOwner) this.target).lines;
                StateRecord snapshot2 = BandsScreen.currentState();
                Function1 observer2 = snapshot2 != null ? snapshot2.oo() : null;
                BandsScreen.updateSnapshotState(snapshot2, BandsScreen.reuseSnapshot(snapshot2), observer2);
                int measuredHeight2 = 0;
                while (measuredHeight2 < 2) {
                    queue2.callSideEffect(this.index + measuredHeight2);
                    measuredHeight2++;
                }
                return Unit.INSTANCE;
            case 3:
                PlaceableScope.oo((PlaceableScope) obj, (IntPair) this.target, 0, -this.index);
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(((List) obj).addAll(this.index, (Collection) this.target));
        }
    }
}
