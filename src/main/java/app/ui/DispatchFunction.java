/*
 * Two-argument function whose work is picked by classId. Id 0 composes the ContentSlot held in
 * value with the given composer and int. Any other id launches a Work for the Session held in
 * value.
 */
package app.ui;

import kotlin.Unit;

public final class DispatchFunction extends ResourceKey implements TwoArgFunction {
    public final int classId;

    public DispatchFunction(int arity, Object receiver, Class<?> owner, String name, String descriptor, int flags, int classId) {
        super(arity, flags, owner, receiver, name, descriptor);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ((ContentSlot) this.value).compose(intValue, composer);
                return Unit.INSTANCE;
            default:
                long packedValue = ((VelocityValue) obj).packedValue;
                SuspendContinuation continuation = (SuspendContinuation) obj2;
                Session session = (Session) this.value;
                // The work is launched in the session scope's context and not awaited, so invoke
                // returns Unit at once.
                CoroutineBuilders.launch(session.scope.getCoroutineContext(), null, new Work(session, packedValue, null), 3);
                return Unit.INSTANCE;
        }
    }
}
