/*
 * Suspension state for CopyStep.copyFile: invokeSuspend records the resumed result in input, sets
 * the top bit of stateBits, then calls copyFile again with a null first argument and this object.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;

public final class FileCopyContinuation extends ContinuationImpl {
    public final CopyStep copyStep;
    public CopyStep currentStep;
    public File file;
    public Object input;
    public FileOutputStream output;
    public int stateBits;
    public FileOutputStream tempOutput;

    public FileCopyContinuation(CopyStep step, ContinuationImpl continuation) {
        super(continuation);
        this.copyStep = step;
    }

    @Override // app.ui.OwnedNode
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.copyStep.copyFile(null, this);
    }
}
