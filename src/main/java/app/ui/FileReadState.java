/*
 * Suspension state for FileStore.read: on resume it keeps the result, sets the top bit of label
 * and calls read again with itself as the continuation.
 */
package app.ui;

import java.io.FileInputStream;

public final class FileReadState extends ContinuationImpl {
    public final FileStore host;
    public int label;
    public FileInputStream stream;
    public FileStore owner;
    public Object result;

    public FileReadState(FileStore fileStore, ContinuationImpl ownedNode) {
        super(ownedNode);
        this.host = fileStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.read(this);
    }
}
