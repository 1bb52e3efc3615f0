/*
 * Records operations together with their int and object arguments in three growable arrays, then
 * replays them in order. Each BufferOp declares how many ints and objects it uses. append reserves
 * that space in the argument arrays. processAll walks the ops and moves an argument cursor forward
 * by each op's counts, then clears the buffer.
 */
package app.ui;

import java.util.Arrays;

public final class OperationBuffer extends BandsScreen
{
    /**
     * The number of ops in use; isEmpty and isNotEmpty test only this count.
     */
    public int opCodesSize;
    public int intArgsSize;
    public int objectArgsSize;
    public int[] intArgs = new int[16];
    public BufferOp[] opCodes = new BufferOp[16];
    public Object[] objectArgs = new Object[16];
    
    public final boolean isEmpty() {
        return this.opCodesSize == 0;
    }
    
    public final boolean isNotEmpty() {
        return this.opCodesSize != 0;
    }
    
    /**
     * Runs every op in insertion order, with the applier, builder and remember manager passed to
     * each op.
     */
    public final void processAll(final NodeApplier nodeApplier, final Builder builder, final RememberEventDispatcher rememberManager) {
        if (this.isNotEmpty()) {
            // The cursor starts at op 0 with both argument indexes at 0.
            final ArgList argList = new ArgList(this);
            while (true) {
                ((OperationBuffer)argList.owner).opCodes[argList.opIndex].execute(argList, nodeApplier, builder, rememberManager);
                // Checked after execute and before reading the next op's counts.
                if (argList.opIndex >= ((OperationBuffer)argList.owner).opCodesSize) {
                    break;
                }
                final BufferOp op = ((OperationBuffer)argList.owner).opCodes[argList.opIndex];
                // Advances by the counts of the op that just ran, so the next op reads its own
                // arguments. For example, an op with 2 ints moves intArgIndex from 0 to 2.
                argList.intArgIndex += op.intArgCount;
                argList.objectArgIndex += op.objectArgCount;
                argList.opIndex += 1;
                if (argList.opIndex >= ((OperationBuffer)argList.owner).opCodesSize) {
                    break;
                }
            }
        }
        // Clears even when nothing was buffered.
        this.clear();
    }
    
    public final void clear() {
        this.opCodesSize = 0;
        this.intArgsSize = 0;
        // Nulls the used object slots so the buffer drops its references; the int values are
        // simply overwritten later.
        Arrays.fill(this.objectArgs, 0, this.objectArgsSize, (Object)null);
        this.objectArgsSize = 0;
    }
    
    public final void append(final BufferOp op) {
        final int count = this.opCodesSize;
        final BufferOp[] ops = this.opCodes;
        if (count == ops.length) {
            final int n = ops.length;
            // Grow by the current size, capped at 1024 extra slots
            final BufferOp[] grownOps = new BufferOp[((n <= 1024) ? n : 1024) + n];
            // For example, a full array of 16 grows to 32, and a full array of 2048 grows to 3072.
            System.arraycopy(ops, 0, grownOps, 0, count);
            this.opCodes = grownOps;
        }
        final int intSize = this.intArgsSize + op.intArgCount;
        final int[] ints = this.intArgs;
        final int length = ints.length;
        if (intSize > length) {
            final int n2 = (length <= 1024) ? length : 1024;
            // The new size is at least what is needed: length 16 with 40 needed gives max(40,
            // 16+16) = 40.
            final int[] grownInts = new int[intSize >= length + n2 ? intSize : (length + n2)];
            Lists.copyInto(ints, grownInts, 0, 0, length);
            this.intArgs = grownInts;
        }
        final int n3 = this.objectArgsSize + op.objectArgCount;
        final Object[] objects = this.objectArgs;
        final int length2 = objects.length;
        if (n3 > length2) {
            final int n4 = (length2 <= 1024) ? length2 : 1024;
            final Object[] grownObjects = new Object[n3 >= length2 + n4 ? n3 : (length2 + n4)];
            System.arraycopy(objects, 0, grownObjects, 0, length2);
            this.objectArgs = grownObjects;
        }
        // The sizes are bumped only after all three arrays have room.
        this.opCodes[this.opCodesSize++] = op;
        this.intArgsSize += op.intArgCount;
        this.objectArgsSize += op.objectArgCount;
    }
}
