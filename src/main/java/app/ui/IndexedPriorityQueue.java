package app.ui;

public final class IndexedPriorityQueue {
   public Object slotIndex;
   public int freeHead;
   public Object priorities;
   public int size;
   public Object idToSlot;

   public void swap(int first, int second) {
      long[] heap = (long[])this.priorities;
      int[] slots = (int[])this.slotIndex;
      int[] ids = (int[])this.idToSlot;
      long priority = heap[first];
      heap[first] = heap[second];
      heap[second] = priority;
      int firstId = slots[first];
      int secondId = slots[first] = slots[second];
      slots[second] = firstId;
      ids[secondId] = first;
      ids[firstId] = second;
   }

   public int insert(long priority) {
      int required = this.size + 1;
      long[] currentPriorities = (long[])this.priorities;
      int capacity = currentPriorities.length;
      if (required > capacity) {
         int newCapacity = capacity * 2;
         long[] grownPriorities = new long[newCapacity];
         int[] grownSlots = new int[newCapacity];
         Lists.copyLongs(currentPriorities, grownPriorities, 0, 0, currentPriorities.length);
         Lists.copyInts((int[])this.slotIndex, grownSlots, 0, 0, 14);
         this.priorities = grownPriorities;
         this.slotIndex = grownSlots;
      }

      int position = this.size;
      this.size = position + 1;
      int idCapacity = ((int[])this.idToSlot).length;
      if (this.freeHead >= idCapacity) {
         int newIdCapacity = idCapacity * 2;
         int[] grownIds = new int[newIdCapacity];

         // Each free id points to the next one, forming the free list.
         for (int index = 0; index < newIdCapacity; index++) {
            grownIds[index] = index + 1;
         }

         Lists.copyInts((int[])this.idToSlot, grownIds, 0, 0, 14);
         this.idToSlot = grownIds;
      }

      int id = this.freeHead;
      int[] ids = (int[])this.idToSlot;
      this.freeHead = ids[id];
      long[] heap = (long[])this.priorities;
      heap[position] = priority;
      ((int[])this.slotIndex)[position] = id;
      ids[id] = position;

      // Sift the new entry up the binary heap.
      while (position > 0) {
         int parent = (position + 1 >> 1) - 1;
         if (heap[parent] <= priority) {
            break;
         }

         this.swap(parent, position);
         position = parent;
      }

      return id;
   }
}
