/*
 * Multipurpose holder whose four fields mean different things depending on the constructor, so
 * each method works only on an instance built for it. Built from a DecayStateHolder, it computes
 * per-component decay values, velocities, durations and targets, and reuses one cached vector per
 * kind of result. Built from a scope, it feeds QueueItems into a channel and launches a consumer
 * coroutine. The other constructors attach autofill to a view, index glyph metadata by codepoint
 * into a GlyphNode tree, or cache StateEntry objects in a GapBuffer keyed by object.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public final class VectorAnimation implements Autofill, FlagSource {
   /**
    * Depending on the constructor, this holds the value result vector, the item handler, the
    * autofill registry, the glyph char array or the GapBuffer of entries.
    */
   public Object valueVector;
   /**
    * Depending on the constructor, this holds the velocity result vector, the send channel, the
    * AutofillManager, the GlyphNode root or the last looked-up key.
    */
   public Object velocityVector;
   /**
    * The DecayStateHolder, scope, view, metadata list or default StateEntry that the other fields
    * work from.
    */
   public final Object source;
   /**
    * Depending on the constructor, this holds the end-velocity or target vector, the pending-item
    * counter, the AutofillId, the typeface or the last looked-up StateEntry.
    */
   public Object endVelocityVector;

   public VectorAnimation(Object source) {
      this.source = source;
   }

   public VectorAnimation(ContextProvider scope, CloseCallback onClose, ItemHandler handler) {
      this.source = scope;
      this.valueVector = handler;
      this.velocityVector = Slider.createChannel(Tracker.UNLIMITED, 6, null);
      // The pending counter starts at 0, so the first queued item launches the consumer.
      this.endVelocityVector = new AtomicInteger(0);
      Job job = (Job) scope.getContext().get(ChatHelper.INSTANCE_14);
      // If the scope's context holds no Job, the close callback is never registered; otherwise it
      // runs through SwitchLambda when that job completes.
      if (job == null) {
         return;
      }

      job.invokeOnCompletion(new SwitchLambda(onClose, 10, this));
   }

   public VectorAnimation(ActionModeHost view, OrderedRegistry registry) {
      this.source = view;
      this.valueVector = registry;
      AutofillManager autofillManager = view.getContext().getSystemService(AutofillManager.class);
      // Construction fails at once when the platform has no autofill service, rather than failing
      // later.
      if (autofillManager == null) {
         throw new IllegalStateException("Autofill service could not be located.");
      }

      this.velocityVector = autofillManager;
      // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES, which marks the view for autofill before
      // its id is read.
      view.setImportantForAutofill(1);
      AutofillId autofillId = view.getAutofillId();
      if (autofillId == null) {
         throw StringFormatter.illegalState("Required value was null.");
      } else {
         this.endVelocityVector = autofillId;
      }
   }

   // Indexes every glyph of the metadata table by its codepoints.
   public VectorAnimation(Typeface typeface, FlatMetadataList metadataList) {
      this.endVelocityVector = typeface;
      this.source = metadataList;
      this.velocityVector = new GlyphNode(1024);
      // Field 6 is a vector of glyph items: its slot holds an offset relative to itself that leads
      // to the vector, whose first int is the length. An absent field, with offset 0, counts as an
      // empty list.
      int listOffset = metadataList.fieldOffset(6);
      int listLength;
      if (listOffset != 0) {
         int vectorPosition = listOffset + metadataList.position;
         int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
         listLength = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
      } else {
         listLength = 0;
      }

      // Two chars per glyph leave room for a surrogate pair, so a codepoint above U+FFFF still
      // fits at index * 2.
      this.valueVector = new char[listLength * 2];
      // The same length is read again as the loop bound, so the char array size and the glyph
      // count agree.
      int countOffset = metadataList.fieldOffset(6);
      int count;
      if (countOffset != 0) {
         int vectorPosition = countOffset + metadataList.position;
         int vectorStart = ((ByteBuffer) metadataList.buffer).getInt(vectorPosition) + vectorPosition;
         count = ((ByteBuffer) metadataList.buffer).getInt(vectorStart);
      } else {
         count = 0;
      }

      for (int index = 0; index < count; index++) {
         GlyphRasterizer rasterizer = new GlyphRasterizer(this, index);
         FlatMetadataItem item = rasterizer.metadataItem();
         int idOffset = item.fieldOffset(4);
         // Field 4 of each item is its id codepoint, which is 0 when absent.
         int codepoint = idOffset != 0 ? ((ByteBuffer) item.buffer).getInt(idOffset + item.position) : 0;
         Character.toChars(codepoint, (char[]) this.valueVector, index * 2);
         FlatMetadataItem lengthItem = rasterizer.metadataItem();
         // Field 16 is the item's codepoints vector; its length must be at least 1 or construction
         // throws.
         int lengthOffset = lengthItem.fieldOffset(16);
         int codepointsLength;
         if (lengthOffset != 0) {
            int vectorPosition = lengthOffset + lengthItem.position;
            int vectorStart = ((ByteBuffer) lengthItem.buffer).getInt(vectorPosition) + vectorPosition;
            codepointsLength = ((ByteBuffer) lengthItem.buffer).getInt(vectorStart);
         } else {
            codepointsLength = 0;
         }

         if (codepointsLength <= 0) {
            throw new IllegalArgumentException("invalid metadata codepoint length");
         }

         // The codepoints length is read again, and the item is inserted into the node tree over
         // codepoint indexes 0 through length - 1, for example indexes 0 and 1 for a two-codepoint
         // sequence.
         FlatMetadataItem endItem = rasterizer.metadataItem();
         int endOffset = endItem.fieldOffset(16);
         int endLength;
         if (endOffset != 0) {
            int vectorPosition = endOffset + endItem.position;
            int vectorStart = ((ByteBuffer) endItem.buffer).getInt(vectorPosition) + vectorPosition;
            endLength = ((ByteBuffer) endItem.buffer).getInt(vectorStart);
         } else {
            endLength = 0;
         }

         ((GlyphNode) this.velocityVector).put(rasterizer, 0, endLength - 1);
      }
   }

   /**
    * In cache mode, source holds the default StateEntry and valueVector an empty GapBuffer, while
    * the last-key fields start null.
    */
   public VectorAnimation() {
      this.source = new StateEntry();
      long[] sharedWords = LongArrays.SHARED;
      this.valueVector = new GapBuffer();
   }

   public VectorAnimation(SplineSolver solver) {
      // In decay mode, the solver is wrapped in the DecayStateHolder that every animation method
      // casts source to.
      this(new DecayStateHolder(14, solver));
   }

   @Override
   public AnimationVector applyWithTime(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      // The result vector is created once from the first initialValue and then reused, so each
      // call overwrites the vector returned by the previous call.
      if (this.valueVector == null) {
         this.valueVector = initialValue.newVector();
      }

      AnimationVector values = (AnimationVector) this.valueVector;
      if (values == null) {
         Preconditions.throwUninitialized("valueVector");
         throw null;
      }

      int size = values.getSize();
      for (int index = 0; index < size; ++index) {
         AnimationVector current = (AnimationVector) this.valueVector;
         if (current == null) {
            Preconditions.throwUninitialized("valueVector");
            throw null;
         }

         // Each component is computed independently by its own per-index animation at the same
         // play time.
         current.set(((DecayStateHolder) this.source).animationAt(index).valueAt(playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)), index);
      }

      AnimationVector result = (AnimationVector) this.valueVector;
      if (result != null) {
         return result;
      } else {
         Preconditions.throwUninitialized("valueVector");
         throw null;
      }
   }

   @Override
   public long measureDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      int size = initialValue.getSize();
      long duration = 0L;
      for (int index = 0; index < size; ++index) {
         // The overall duration is the longest component duration; a zero-size vector gives 0.
         duration = Math.max(duration, ((DecayStateHolder) this.source).animationAt(index).durationNanos(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)));
      }

      return duration;
   }

   // Queues the item; the first pending item starts the consumer coroutine.
   public void startCollecting(QueueItem item) {
      try {
         // trySend does not suspend. A closed channel rethrows its cause, or a
         // StateMismatchException when it closed normally, and a failed send throws
         // IllegalStateException.
         Object result = ((Tracker) this.velocityVector).trySend(item);
         if (result instanceof ClosedResult) {
            Throwable cause = ((ClosedResult) result).cause;
            throw cause == null ? new StateMismatchException("Channel was closed normally") : cause;
         } else if (result instanceof FailedResult) {
            throw new IllegalStateException("Check failed.");
         } else {
            AtomicInteger pending = (AtomicInteger) this.endVelocityVector;
            // Only the 0-to-1 change of the pending count launches ConcurrentJobRunner in the
            // source scope, so items sent while the count is above 0 do not start another runner.
            if (pending.getAndIncrement() == 0) {
               ConcurrentJobRunner runner = new ConcurrentJobRunner(this, null);
               CoroutineBuilders.launch((ContextProvider) this.source, null, runner, 3);
            }
         }
      } catch (Throwable thrown) {
         // Checked throwables are rethrown unchanged through sneakyThrow instead of being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   public AnimationVector computeVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity) {
      if (this.velocityVector == null) {
         this.velocityVector = initialValue.newVector();
      }

      AnimationVector velocities = (AnimationVector) this.velocityVector;
      if (velocities == null) {
         Preconditions.throwUninitialized("velocityVector");
         throw null;
      }

      int size = velocities.getSize();
      for (int index = 0; index < size; ++index) {
         AnimationVector current = (AnimationVector) this.velocityVector;
         if (current == null) {
            Preconditions.throwUninitialized("velocityVector");
            throw null;
         }

         float velocity = initialVelocity.get(index);
         DecayStateHolder holder = (DecayStateHolder) this.source;
         // Play time is converted to milliseconds to match the fling duration. For example,
         // 50,000,000 ns is 50 ms, which against a 200 ms fling gives a spline fraction of 0.25; a
         // non-positive duration uses 1.0, the end of the spline.
         long playTimeMillis = playTimeNanos / 1000000L;
         FlingEstimate fling = holder.decaySpec.flingInfo(velocity);
         long duration = fling.duration;
         SplinePoint point = SplineTable.positionAt(duration > 0L ? (float) playTimeMillis / duration : 1.0F);
         // The velocity is the spline coefficient times the fling distance over the duration,
         // scaled by 1000 from per millisecond to per second and signed by the fling's initial
         // velocity.
         current.set(Math.signum(fling.initialVelocity) * point.velocityCoefficient * fling.distance / duration * 1000.0F, index);
      }

      AnimationVector result = (AnimationVector) this.velocityVector;
      if (result != null) {
         return result;
      } else {
         Preconditions.throwUninitialized("velocityVector");
         throw null;
      }
   }

   @Override
   public AnimationVector resolve(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      // resolve and getTargetValue share endVelocityVector, so a call to either overwrites the
      // vector the other returned.
      if (this.endVelocityVector == null) {
         this.endVelocityVector = initialVelocity.newVector();
      }

      AnimationVector endVelocities = (AnimationVector) this.endVelocityVector;
      if (endVelocities == null) {
         Preconditions.throwUninitialized("endVelocityVector");
         throw null;
      }

      int size = endVelocities.getSize();
      for (int index = 0; index < size; ++index) {
         AnimationVector current = (AnimationVector) this.endVelocityVector;
         if (current == null) {
            Preconditions.throwUninitialized("endVelocityVector");
            throw null;
         }

         current.set(((DecayStateHolder) this.source).animationAt(index).endVelocity(initialValue.get(index), targetValue.get(index), initialVelocity.get(index)), index);
      }

      AnimationVector result = (AnimationVector) this.endVelocityVector;
      if (result != null) {
         return result;
      } else {
         Preconditions.throwUninitialized("endVelocityVector");
         throw null;
      }
   }

   // Caches the last looked-up entry; new keys start from the default entry's values.
   public StateEntry getStateFor(Object key) {
      StateEntry cached = (StateEntry) this.endVelocityVector;
      // The cache check compares keys by identity, so an equal but distinct key goes through the
      // GapBuffer lookup.
      if (this.velocityVector == key && cached != null) {
         return cached;
      } else {
         GapBuffer entries = (GapBuffer) this.valueVector;
         Object entry = entries.get(key);
         if (entry == null) {
            // The created entry is put into the GapBuffer, so the defaults are copied only on that
            // key's first lookup.
            StateEntry created = new StateEntry();
            entry = created;
            StateEntry defaults = (StateEntry) this.source;
            created.primary = defaults.primary;
            created.secondary = defaults.secondary;
            entries.put(key, entry);
         }

         StateEntry result = (StateEntry) entry;
         // The found entry becomes the one-slot cache, replacing the previous key.
         this.velocityVector = key;
         this.endVelocityVector = result;
         return result;
      }
   }

   public AnimationVector getTargetValue(AnimationVector initialValue, AnimationVector initialVelocity) {
      if (this.endVelocityVector == null) {
         this.endVelocityVector = initialValue.newVector();
      }

      AnimationVector targets = (AnimationVector) this.endVelocityVector;
      if (targets == null) {
         Preconditions.throwUninitialized("targetVector");
         throw null;
      }

      int size = targets.getSize();
      for (int index = 0; index < size; ++index) {
         AnimationVector current = (AnimationVector) this.endVelocityVector;
         if (current == null) {
            Preconditions.throwUninitialized("targetVector");
            throw null;
         }

         float value = initialValue.get(index);
         float velocity = initialVelocity.get(index);
         FlingMath fling = ((DecayStateHolder) this.source).decaySpec;
         // The distance is exp(r / (r - 1) * deceleration) times friction times density, where r
         // is the deceleration rate. The target adds this distance in the velocity's direction, so
         // a zero velocity leaves the target equal to the start value.
         double deceleration = fling.splineDeceleration(velocity);
         double decelerationRate = FlingConstants.DECELERATION_RATE;
         float scale = fling.friction * fling.density;
         float distance = (float) (Math.exp(decelerationRate / (decelerationRate - 1.0) * deceleration) * scale);
         current.set(Math.signum(velocity) * distance + value, index);
      }

      AnimationVector result = (AnimationVector) this.endVelocityVector;
      if (result != null) {
         return result;
      } else {
         Preconditions.throwUninitialized("targetVector");
         throw null;
      }
   }

   @Override
   public AnimationVector applyResolved(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      if (this.velocityVector == null) {
         // This method shares velocityVector with computeVelocity, so either call overwrites the
         // vector the other returned.
         this.velocityVector = initialVelocity.newVector();
      }

      AnimationVector velocities = (AnimationVector) this.velocityVector;
      if (velocities == null) {
         Preconditions.throwUninitialized("velocityVector");
         throw null;
      }

      int size = velocities.getSize();
      for (int index = 0; index < size; ++index) {
         AnimationVector current = (AnimationVector) this.velocityVector;
         if (current == null) {
            Preconditions.throwUninitialized("velocityVector");
            throw null;
         }

         // Each component's velocity comes from its own animation at the same play time.
         current.set(((DecayStateHolder) this.source).animationAt(index).velocityAt(playTimeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index)), index);
      }

      AnimationVector result = (AnimationVector) this.velocityVector;
      if (result != null) {
         return result;
      } else {
         Preconditions.throwUninitialized("velocityVector");
         throw null;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the inferred type parameter lets a checked throwable pass without a throws
      // clause; the RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
