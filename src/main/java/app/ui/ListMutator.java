/*
 * Abstract operations over list fields addressed by a long key, with two shared static
 * implementations, DefaultImpl and FallbackImpl.
 */
package app.ui;

import java.util.List;

public abstract class ListMutator {
    public static final ListFieldCopier DefaultImpl = new ListFieldCopier();
    public static final ListMerger FallbackImpl = new ListMerger();

    public abstract List getListFor(long key, Object extension);
    public abstract void appendTo(long key, Object extension);
    public abstract void copyRange(MessageLite source, MessageLite destination, long range);

}
