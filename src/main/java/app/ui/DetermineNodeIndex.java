package app.ui;

import app.ui.MutableInt;

public final class DetermineNodeIndex extends BufferOp {
   public static final DetermineNodeIndex INSTANCE = new DetermineNodeIndex(0, 2, 1);

   // Moves the writer to the target group and stores how many nodes were passed on the way.
   @Override
   public final void execute(ArgList args, NodeApplier applier, Builder builder, RememberEventDispatcher rememberManager) {
      MutableInt nodeCount = (MutableInt)args.get(0);
      int target = builder.findIndex((SourcePosition)args.get(1));
      boolean ahead;
      if (builder.count < target) {
         ahead = true;
      } else {
         ahead = false;
      }

      if (!ahead) {
         Errors.fail("Check failed");
      }

      MathUtils.drainQueue(builder, applier, target);
      int current = builder.count;

      int parent;
      for (parent = builder.head; parent >= 0 && !builder.isStart(parent); parent = builder.parentOf(parent, builder.data)) {
      }

      int index = parent + 1;
      int nodeIndex = 0;
      while (index < current) {
         if (builder.indexInGroup(current, index)) {
            if (builder.isStart(index)) {
               nodeIndex = 0;
            }
            index++;
            continue;
         }
         nodeIndex += builder.isStart(index) ? 1 : builder.data[builder.groupOf(index) * 5 + 1] & 67108863;
         index += builder.sizeOf(index);
      }

      int position;
      while (true) {
         position = builder.count;
         if (position >= target) {
            break;
         }
         if (builder.indexInGroup(target, position)) {
            int group = builder.count;
            if (group < builder.limit && (builder.data[builder.groupOf(group) * 5 + 1] & 1073741824) != 0) {
               applier.pushNode(builder.nodeOfGroup(builder.count));
               nodeIndex = 0;
            }
            builder.seek();
            continue;
         }
         nodeIndex += builder.skipGroup();
      }

      if (position != target) {
         Errors.fail("Check failed");
      }

      nodeCount.o = nodeIndex;
   }

   public DetermineNodeIndex(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
