/*
 * Reference to FlowCollector.emit as a three-argument function. invoke casts the first argument to
 * a collector and returns what emit gives for the value and continuation. INSTANCE is the shared
 * reference, recorded with arity 3 and emit's JVM signature.
 */
package app.ui;

import app.ui.AdaptedFunctionRef;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitFunctionRef extends AdaptedFunctionRef implements TripleFunction {
   public static final EmitFunctionRef INSTANCE = new EmitFunctionRef(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

   public EmitFunctionRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object collector, Object value, Object continuation) {
      return ((FlowCollector)collector).emit(value, (Continuation)continuation);
   }
}
