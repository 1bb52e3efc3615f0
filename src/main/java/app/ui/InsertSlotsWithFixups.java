/*
 * Takes an anchor, a separate slot table and a fixup list from object slots 0, 1 and 2 of the
 * argument list. It replays the fixups into a writer opened on that table, then moves the table's
 * content into the current writer at the anchor's index, inside a beginInsert/endInsert pair.
 */
package app.ui;

/**
 * Inserts the slots of a separate table into the current one after applying its pending fixups.
 */
public final class InsertSlotsWithFixups extends BufferOp {
   /**
    * Shared instance declaring zero int arguments and three object arguments, which matches the
    * three getObject reads in execute.
    */
   public static final InsertSlotsWithFixups DEFAULT = new InsertSlotsWithFixups(0, 3, 1);

   @Override
   public final void execute(ArgList args, NodeApplier applier, Builder writer, RememberEventDispatcher tracker) {
      SlotTableData table = (SlotTableData) args.getObject(1);
      AnchorRef anchor = (AnchorRef) args.getObject(0);
      PendingFixups fixups = (PendingFixups) args.getObject(2);
      Builder tableWriter = table.openWriter();
      try {
         // Precondition: every pending fixup must already be realized. A non-empty
         // pendingOperations list is reported through ErrorReporter.fail before anything is
         // replayed.
         if (!fixups.pendingOperations.isEmpty()) {
            ErrorReporter.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
         }
         fixups.operations.execute(applier, tableWriter, tracker);
      } catch (Throwable e) {
         tableWriter.close(false);
         throw e;
      }
      tableWriter.close(true);
      // The table's writer is closed before the move, and the move is bracketed by beginInsert and
      // endInsert on the current writer.
      writer.beginInsert();
      writer.moveFrom(table, table.anchorIndex(anchor));
      writer.endInsert();
   }

   public InsertSlotsWithFixups(int intCount, int objectCount, int id) {
      super(intCount, objectCount, id);
   }
}
