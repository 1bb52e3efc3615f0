/*
 * A three-argument suspend lambda whose action field picks one of four argument shapes. invoke
 * casts each argument to the type that action expects, builds a fresh instance with arity 3 bound
 * to the given completion and the same action, and runs invokeSuspend on it with Unit straight
 * away. invokeSuspend only rethrows a failure carried in its argument and then returns Unit, so
 * each call finishes synchronously.
 */
package app.ui;

import kotlin.Unit;

public final class ActionSuspendLambda extends ArityLambda implements TripleFunction {
	public final int action;

	public ActionSuspendLambda(int arity, ResultSink completion, int action) {
		super(arity, completion);
		this.action = action;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		// Actions 0 to 2 have their own branches. Any other value lands in default, which always
		// builds the new instance with action 3.
		switch (this.action) {
			case 0: {
				ContextProvider scope = (ContextProvider) p0;
				long offset = ((PackedOffset) p1).packedValue;
				ResultSink completion = (ResultSink) p2;
				ActionSuspendLambda lambda = new ActionSuspendLambda(3, completion, 0);
				Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend(unit);
				return unit;
			}
			case 1: {
				ContextProvider scope = (ContextProvider) p0;
				((Number) p1).floatValue();
				ResultSink completion = (ResultSink) p2;
				ActionSuspendLambda lambda = new ActionSuspendLambda(3, completion, 1);
				Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend(unit);
				return unit;
			}
			case 2: {
				((Boolean) p0).getClass();
				SyncAction syncAction = (SyncAction) p1;
				ResultSink completion = (ResultSink) p2;
				ActionSuspendLambda lambda = new ActionSuspendLambda(3, completion, 2);
				Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend(unit);
				return unit;
			}
			default: {
				GestureScope scope = (GestureScope) p0;
				long offset = ((PackedOffset) p1).packedValue;
				ResultSink completion = (ResultSink) p2;
				ActionSuspendLambda lambda = new ActionSuspendLambda(3, completion, 3);
				Unit unit = Unit.INSTANCE;
				lambda.invokeSuspend(unit);
				return unit;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Unit unit = Unit.INSTANCE;
		// All four branches behave the same way.
		switch (this.action) {
			case 0:
				ComposeSupport.throwIfError(obj);
				return unit;
			case 1:
				ComposeSupport.throwIfError(obj);
				return unit;
			case 2:
				ComposeSupport.throwIfError(obj);
				return unit;
			default:
				ComposeSupport.throwIfError(obj);
				return unit;
		}
	}
}
