/*
 * A single Function1 whose behaviour is fixed by caseIndex at construction. state and arg are cast
 * to whatever that case expects, so a mismatched pairing fails with ClassCastException only when
 * invoked. The cases cover child placement, draw and clip setup, semantics actions, effect setup
 * returning DeferredAction or DisposeAction objects, shutdown bookkeeping, key handling and a font
 * result cache. Case 14 builds a case-13 instance to draw the outline it creates. Every index
 * outside 0 to 26 falls through to default.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Matrix;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class SwitchLambda extends Lambda implements Function1 {
   public final int caseIndex;
   public final Object state;
   public final Object arg;

   public SwitchLambda(Object state, int caseIndex, Object arg) {
      super(1);
      this.caseIndex = caseIndex;
      this.state = state;
      this.arg = arg;
   }

   @Override
   public final Object invoke(Object value) {
      DecayStateHolder clipLayer = null;
      float zero = 0.0F;
      // Reused as the loop counter in cases 0 and 18 and as the boolean result in case 12.
      int index = 0;
      switch (this.caseIndex) {
      case 0: {
         Placeable placeable = (Placeable) value;
         ValueProvider4 source = (ValueProvider4) ((LayoutPolicy) this.arg).source;
         // A null result places nothing; a provider absent for a match places it at offset 0L.
         ArrayList matches = Preconditions.findMatching((List) this.state, source);
         if (matches != null) {
            int size = matches.size();
            for (; index < size; index++) {
               AppLabel label = (AppLabel) matches.get(index);
               IntPair pair = (IntPair) label.first;
               ValueProvider4 offset = (ValueProvider4) label.second;
               Placeable.placeWithOffset(placeable, pair, offset != null ? ((PackedPoint) offset.invoke()).value : 0L);
            }
         }

         return Unit.INSTANCE;
      }
      case 1: {
         DrawScope scope = (DrawScope) value;
         float current = ((DragState) this.state).source.range.getCurrent();
         float height = PackedVector2.unpackHeight(scope.size);
         // The NaN and zero checks guard the division below; when they fail, the scope is left
         // unchanged.
         if (!Float.isNaN(current) && !Float.isNaN(height) && height != 0.0F) {
            float fraction = ((Number) ((StateValue2) this.arg).getValue()).floatValue();
            scope.setStart(LayoutMath.computeStart(scope, fraction));
            scope.setEnd(LayoutMath.computeEnd(scope, fraction));
            // For example, current 50 and height 200 give a ratio of 1.25 before the call.
            scope.setScale(EmptyFilter.scale(0.5F, (current + height) / height));
         }

         return Unit.INSTANCE;
      }
      case 2: {
         PromptSink sink = (PromptSink) value;
         AudioNode[] nodes = EffectApplier.nodes;
         SemanticsKey traversalIndex = SemanticsProperties.TraversalIndex;
         AudioNode node = EffectApplier.nodes[9];
         traversalIndex.set(sink, 1.0F);
         EffectApplier.setText(sink, (String) this.state);
         ActionWrapper action = new ActionWrapper(1, (ValueProvider4) this.arg);
         // The click action has no label and runs the provider in arg through an ActionWrapper.
         sink.setAction(EventType.CLICK, new AccessibilityAction(null, action));
         return Unit.INSTANCE;
      }
      case 3: {
         Animator animator = (Animator) value;
         long packedSize = ((PackedVector2) ((StateReadAccessor) this.state).get()).packed;
         float width = PackedVector2.unpackWidth(packedSize);
         if (width > 0.0F) {
            float gap = animator.toPx(Spacing.gap);
            // Worked example: gap 4, a resolved value of 20 and width 100 give start 16 and end
            // 124.
            float start = animator.toPx(((Indication) this.arg).resolve(animator.getLayoutDirection())) - gap;
            float two = 2;
            float end = gap * two + (width + start);
            LayoutDirection2 layoutDirection = animator.getLayoutDirection();
            Counter owner = animator.owner;
            float left;
            // The RTL left must use end before end is reassigned below. With an owner width of
            // 300, left is 176, then end becomes 300 − 16 = 284. In LTR a negative start is
            // clamped to 0.
            if (layoutDirection == LayoutDirection2.Rtl) {
               left = PackedVector2.unpackWidth(owner.packedSize()) - end;
            } else {
               left = start < 0.0F ? 0.0F : start;
            }

            if (animator.getLayoutDirection() == LayoutDirection2.Rtl) {
               end = PackedVector2.unpackWidth(owner.packedSize()) - (!(start < 0.0F) ? start : zero);
            }

            float height = PackedVector2.unpackHeight(packedSize);
            // The span is vertically centred on zero, from −height/2 to height/2.
            float top = -height / two;
            float bottom = height / two;
            DrawContext context = owner.manager;
            long previous = context.getSessionTimeout();
            context.getSessionCallback().start();
            try {
               ((TaggedHolder) context.store).addPathOp(left, top, end, bottom, 0);
               animator.end();
            } finally {
               StringFormatter.restore(context, previous);
            }
         } else {
            // When the width is zero or less, no path op is added and the animator just ends.
            animator.end();
         }

         return Unit.INSTANCE;
      }
      case 4: {
         Placeable placeable = (Placeable) value;
         ForEachTask task = new ForEachTask(4, (ArrayList) this.arg);
         // The flag is set only for the duration of the task.
         placeable.inPlacement = true;
         task.invoke(placeable);
         placeable.inPlacement = false;
         ((MutableValue) this.state).getValue();
         return Unit.INSTANCE;
      }
      case 5: {
         MotionEvent event = (MotionEvent) value;
         int actionMasked = event.getActionMasked();
         DispatchHolder holder = (DispatchHolder) this.arg;
         // Only action 0 (ACTION_DOWN) records in state whether the dispatcher accepted the
         // gesture. Later events reach the dispatcher but leave the recorded state unchanged.
         if (actionMasked == 0) {
            DispatchState dispatchState = ((Boolean) ((EventPredicate) holder.getDispatcher()).invoke(event)).booleanValue()
                  ? DispatchState.Dispatching
                  : DispatchState.NotDispatching;
            ((DrawContext) this.state).factory = dispatchState;
         } else {
            ((EventPredicate) holder.getDispatcher()).invoke(event);
         }

         return Unit.INSTANCE;
      }
      case 6: {
         Throwable cause = (Throwable) value;
         Scheduler scheduler = (Scheduler) this.state;
         Object lock = scheduler.stateLock;
         Throwable error = (Throwable) this.arg;
         // Under the scheduler's lock, the arg error is kept with the cause attached as
         // suppressed, unless the cause is null or a CancellationException. If arg is null, the
         // stored error is null whatever the cause. The state moves to ShutDown in every case.
         synchronized (lock) {
            if (error != null) {
               if (cause != null) {
                  if (cause instanceof CancellationException) {
                     cause = null;
                  }

                  if (cause != null) {
                     ScopeProvider.addSuppressed(error, cause);
                  }
               }
            } else {
               error = null;
            }

            scheduler.error = error;
            StateHolder5 stateHolder = scheduler.stateHolder;
            WorkerState shutDown = WorkerState.ShutDown;
            stateHolder.updateState(null, shutDown);
         }

         return Unit.INSTANCE;
      }
      case 7: {
         ((ValueSink) this.state).accept(value);
         ObjectSet set = (ObjectSet) this.arg;
         // A null set means the value is only forwarded to the sink.
         if (set != null) {
            set.add(value);
         }

         return Unit.INSTANCE;
      }
      case 8: {
         SizeProbe probe = (SizeProbe) value;
         // The snapshot pairs the probe captured in arg with the incoming one.
         Snapshot snapshot = new Snapshot((SizeProbe) this.arg, probe);
         ((StateSlot) this.state).snapshotState.setValue(snapshot);
         return Unit.INSTANCE;
      }
      case 9: {
         long offset = ((LongHolder) value).value;
         // The two copy calls differ only in their last argument, chosen by whether the
         // orientation is Horizontal.
         long constrained = ((OrientationHolder) this.arg).orientation == Orientation.Horizontal
               ? Offset.copy$default(offset, 0.0F, 1)
               : Offset.copy$default(offset, 0.0F, 2);
         ((OffsetSetter) this.state).set(1, constrained);
         return Unit.INSTANCE;
      }
      case 10: {
         Throwable cause = (Throwable) value;
         ((ErrorHandler) this.state).handle(cause);
         VectorAnimation animation = (VectorAnimation) this.arg;
         ((Tracker) animation.velocityVector).close(cause, false);
         Unit unit;
         Unit polled;
         // Drain the pending messages, cancelling every one still waiting for a result.
         do {
            Object message = PollResult.valueOrNull(((Tracker) animation.velocityVector).poll());
            unit = Unit.INSTANCE;
            if (message == null) {
               polled = null;
            } else {
               Message pending = (Message) message;
               if (pending instanceof CancellableMessage) {
                  CancellableMessage cancellable = (CancellableMessage) pending;
                  Throwable reason = cause == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : cause;
                  cancellable.continuation.cancel(reason);
               }

               polled = unit;
            }
         } while (polled != null);

         return unit;
      }
      case 11: {
         Placeable placeable = (Placeable) value;
         ErrorHandler errorHandler = ((ScopeHolder) this.arg).errorHandler;
         Placeable.placeRelative(placeable, (IntPair) this.state, 0, 0, errorHandler, 4);
         return Unit.INSTANCE;
      }
      case 12: {
         KeyEvent keyEvent = ((KeyEventWrapper) value).nativeKeyEvent;
         InputDevice device = keyEvent.getDevice();
         // D-pad keys move the focus; the center key cancels the host listener.
         if (device != null && device.supportsSource(513)
               && (!device.isVirtual() && (ScopeProvider.getKeyboardType(keyEvent) == 2 && keyEvent.getSource() != 257))) {
            boolean isUp = PropertyReader.isKey(19, keyEvent);
            FocusOwner focusOwner = (FocusOwner) this.state;
            if (isUp) {
               // The result is true only when the move succeeded.
               index = ((FocusNavigator) focusOwner).tryMove(5) ? 1 : 0;
            } else if (PropertyReader.isKey(20, keyEvent)) {
               index = ((FocusNavigator) focusOwner).tryMove(6) ? 1 : 0;
            } else if (PropertyReader.isKey(21, keyEvent)) {
               index = ((FocusNavigator) focusOwner).tryMove(3) ? 1 : 0;
            } else if (PropertyReader.isKey(22, keyEvent)) {
               index = ((FocusNavigator) focusOwner).tryMove(4) ? 1 : 0;
            } else if (PropertyReader.isKey(23, keyEvent)) {
               HostListener listener = ((ScrollController) this.arg).hostListener;
               if (listener != null) {
                  ((JobController) listener).cancel();
               }

               // The centre key always reports the event as handled, whether or not a listener was
               // present.
               index = 1;
            }
         }

         return index != 0;
      }
      case 13: {
         PaintScope paintScope = (PaintScope) value;
         // The colour is read from arg on every draw, not at construction.
         long color = ((ValueWrapper2) this.arg).getLongValue();
         AudioAttributesFactory.drawInto(paintScope, (ComposeSupport) this.state, color);
         return Unit.INSTANCE;
      }
      case 14: {
         DensityDelegate delegateScope = (DensityDelegate) value;
         long center = delegateScope.delegate.getCenter();
         LayoutDirection2 layoutDirection = delegateScope.delegate.getLayoutDirection();
         // The delegate's centre is passed to createOutline together with its layout direction.
         ComposeSupport shape = ((ShapeSpec) this.state).createOutline(center, layoutDirection, delegateScope);
         SwitchLambda draw = new SwitchLambda(shape, 13, (ValueWrapper2) this.arg);
         return delegateScope.newNode(new MultiFunction(draw, 0));
      }
      case 15: {
         DisposableEffectReceiver scope = (DisposableEffectReceiver) value;
         // Nothing happens on setup; the returned action carries state, kind 7 and the
         // interaction.
         return new DeferredAction((MutableValue) this.state, 7, (Interaction) this.arg);
      }
      case 16: {
         DisposableEffectReceiver scope = (DisposableEffectReceiver) value;
         ItemListComposer composer = (ItemListComposer) this.state;
         State resultCache = composer.resultCache;
         Function1 callback = (Function1) this.arg;
         // The callback is registered before the returned action is built with the same composer
         // and callback.
         resultCache.add(callback);
         return new DeferredAction(composer, 8, callback);
      }
      case 17: {
         DrawScope scope = (DrawScope) value;
         ItemListComposer composer = (ItemListComposer) this.state;
         AnnotatedText source = composer.source;
         BooleanState cache = composer.cache;
         LayoutResult layout = (LayoutResult) cache.getValue();
         AnnotatedText currentText;
         ItemLayoutHolder holder;
         if (layout != null && (holder = layout.holder) != null) {
            currentText = holder.text;
         } else {
            currentText = null;
         }

         LayoutResult currentLayout;
         Path2 path;
         ItemRange range;
         // A clip is built only when the cached layout's text equals the composer's source and the
         // clamped range is non-null; otherwise no layer is added.
         if (Preconditions.areEqual(source, currentText) && (currentLayout = (LayoutResult) cache.getValue()) != null
               && (range = ItemListComposer.clampOffset((ItemRange) this.arg, currentLayout)) != null) {
            int start = range.start;
            int end = range.end;
            path = currentLayout.getPath(start, end);
            AudioSessionMetrics firstRect = currentLayout.getRect(start);
            int last = end - 1;
            AudioSessionMetrics lastRect = currentLayout.getRect(last);
            LineGrid grid = currentLayout.grid;
            // Negated offset of the range's top-left corner, packed as two floats.
            long translation = ((long) Float.floatToRawIntBits(grid.lineAt(start) == grid.lineAt(last) ? Math.min(lastRect.left, firstRect.left) : zero) << 32
                  | Float.floatToRawIntBits(firstRect.top) & 0xffffffffL) ^ 0x8000000080000000L;
            Matrix matrix = path.matrix;
            // The path's matrix is created on first use and reset afterwards, so translations do
            // not accumulate.
            if (matrix == null) {
               path.matrix = new Matrix();
            } else {
               Preconditions.checkNotNull(matrix);
               matrix.reset();
            }

            Matrix translate = path.matrix;
            Preconditions.checkNotNull(translate);
            translate.setTranslate(Float.intBitsToFloat((int) (translation >> 32)),
                  Float.intBitsToFloat((int) (0xffffffffL & translation)));
            Matrix transform = path.matrix;
            Preconditions.checkNotNull(transform);
            // The path is transformed in place, moving the range's corner to the origin.
            path.path.transform(transform);
         } else {
            path = null;
         }

         if (path != null) {
            clipLayer = new DecayStateHolder(11, path);
         }

         if (clipLayer != null) {
            scope.addLayer(clipLayer);
            scope.setClipped(true);
         }

         return Unit.INSTANCE;
      }
      case 18: {
         Placeable placeable = (Placeable) value;
         ArrayList fixedLabels = (ArrayList) this.state;
         // Fixed labels use their stored packed offset; the labels in arg read theirs from a
         // provider, defaulting to 0L.
         if (fixedLabels != null) {
            int size = fixedLabels.size();

            for (int fixedIndex = 0; fixedIndex < size; fixedIndex++) {
               AppLabel label = (AppLabel) fixedLabels.get(fixedIndex);
               Placeable.placeWithOffset(placeable, (IntPair) label.first, ((PackedPoint) label.second).value);
            }
         }

         ArrayList labels = (ArrayList) this.arg;
         if (labels != null) {
            int size = labels.size();

            for (; index < size; index++) {
               AppLabel label = (AppLabel) labels.get(index);
               IntPair pair = (IntPair) label.first;
               ValueProvider4 offset = (ValueProvider4) label.second;
               Placeable.placeWithOffset(placeable, pair, offset != null ? ((PackedPoint) offset.invoke()).value : 0L);
            }
         }

         return Unit.INSTANCE;
      }
      case 19: {
         DisposableEffectReceiver scope = (DisposableEffectReceiver) value;
         ChannelCollector collector = new ChannelCollector((ChannelProvider) this.arg, null);
         // The collector is launched on the state's scope; the returned DisposeAction(2) does not
         // refer to it.
         CoroutineBuilders.launch((ContextProvider) this.state, null, collector, 1);
         return new DisposeAction(2);
      }
      case 20: {
         DisposableEffectReceiver scope = (DisposableEffectReceiver) value;
         ChannelProvider provider = (ChannelProvider) this.state;
         State childProviders = provider.childProviders;
         ChannelProvider child = (ChannelProvider) this.arg;
         // The child is registered before the returned action is built with the same provider and
         // child.
         childProviders.add(child);
         return new DeferredAction(provider, 9, child);
      }
      case 21: {
         DisposableEffectReceiver scope = (DisposableEffectReceiver) value;
         return new DeferredAction((ChannelProvider) this.state, 10, (SelectorCache) this.arg);
      }
      case 22: {
         DisposableEffectReceiver scope = (DisposableEffectReceiver) value;
         ChannelProvider provider = (ChannelProvider) this.state;
         State animatedValues = provider.animatedValues;
         AnimatedFloat animated = (AnimatedFloat) this.arg;
         // The animated value is registered before the returned action is built with the same
         // provider and value.
         animatedValues.add(animated);
         return new DeferredAction(provider, 11, animated);
      }
      case 23: {
         FontResult result = (FontResult) value;
         BoundsHolder2 holder = (BoundsHolder2) this.state;
         SyncLock lock = (SyncLock) holder.lock;
         FontRequest request = (FontRequest) this.arg;
         // A successful result is cached under its request; a failed one evicts any entry for that
         // request.
         synchronized (lock) {
            if (result.success) {
               ((LruMap) holder.cache).put(request, result);
            } else {
               ((LruMap) holder.cache).remove(request);
            }
         }

         return Unit.INSTANCE;
      }
      case 24: {
         ((Number) value).longValue();
         FloatHolder holder = (FloatHolder) this.state;
         float pending = holder.value;
         // The pending amount is reset to zero before the callback runs, so it is consumed once.
         // For example, 3.5 is passed and the holder holds 0.
         holder.value = 0.0F;
         Float boxed = pending;
         ((Function1) this.arg).invoke(boxed);
         return Unit.INSTANCE;
      }
      case 25: {
         DisposableEffectReceiver scope = (DisposableEffectReceiver) value;
         ViewHolderState holder = (ViewHolderState) this.state;
         int attachCount = holder.attachCount;
         View view = (View) this.arg;
         // The listeners are installed only when the count is 0, so repeated setups on the same
         // holder add one count each without reinstalling them.
         if (attachCount == 0) {
            InsetsApplier listener = holder.listener;
            WindowInsetsUtils.setInsetsListener(view, listener);
            if (view.isAttachedToWindow()) {
               // Insets are requested immediately only if the view is already attached.
               view.requestApplyInsets();
            }

            view.addOnAttachStateChangeListener(listener);
            ViewInsetsCompat.applyInsetsAnimationCallback(view, listener);
         }

         holder.attachCount++;
         return new DeferredAction(holder, 12, view);
      }
      case 26: {
         ViewTreeOwnerPair pair = (ViewTreeOwnerPair) value;
         WrappedCompositionObserver observer = (WrappedCompositionObserver) this.state;
         // A disposed observer ignores new content entirely.
         if (!observer.disposed) {
            LifecycleEventRegistry lifecycle = pair.first.getNode();
            ContentSlot content = observer.currentContent = (ContentSlot) this.arg;
            // The first call subscribes the observer to the lifecycle. Later calls add a wrapped
            // slot only once that lifecycle is at least CREATED; otherwise they just update
            // currentContent.
            if (observer.pendingSubscription == null) {
               observer.pendingSubscription = lifecycle;
               lifecycle.addObserver(observer);
            } else if (lifecycle.currentState.compareTo(LifecycleState.CREATED) >= 0) {
               ComposableContent composable = new ComposableContent(observer, content, 1);
               ContentSlot slot = new ContentSlot(-2000640158, composable, true);
               observer.wrapped.add(slot);
            }
         }

         return Unit.INSTANCE;
      }
      default: {
         Placeable placeable = (Placeable) value;
         float zIndex = ((ZIndexModifier) this.arg).zIndex;
         // The zIndex comes from arg, and the position is always (0, 0) relative to the state.
         placeable.placeAt((IntPair) this.state, 0, 0, zIndex);
         return Unit.INSTANCE;
      }
      }
   }
}
