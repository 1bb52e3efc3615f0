/*
 * Resumes its continuation with that continuation's thread context installed, and restores the
 * previous context afterwards. When needed, it saves a context and value pair in a per-thread slot
 * that afterResume re-applies and clears. storeContext marks the slot as used, and restoreContext
 * reports back to a resuming child, through dispatchToAncestor, whether that child should still do
 * its own restore.
 */
package app.ui;

public final class ScopedCoroutine extends CoroutineJob {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal contextHolder = new ThreadLocal();

    public ScopedCoroutine(ResultSink resultSink, CompositionRef compositionRef) {
        // reverseKey is added only when the context lacks it, so an existing element is kept.
        super(resultSink, compositionRef.get(CoroutineContextElement.reverseKey) == null ? compositionRef.plus(CoroutineContextElement.reverseKey) : compositionRef);
        // Nothing is captured when the continuation's context holds a DispatcherBase under
        // INSTANCE_5. Otherwise the context is updated and restored at once to get the value to
        // store.
        if (resultSink.getTypeInfo().get(ChatHelper.INSTANCE_5) instanceof DispatcherBase) {
            return;
        }
        Object updateThreadContext = MiscUtils.updateThreadContext(compositionRef, null);
        MiscUtils.restoreThreadContext(compositionRef, updateThreadContext);
        storeContext(compositionRef, updateThreadContext);
    }

    public final void storeContext(CompositionRef compositionRef, Object obj) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new AppLabel(compositionRef, obj));
    }

    /**
     * Returns false only when a value was stored at some point but the slot is now empty on this
     * thread. The slot is cleared in every case.
     */
    public final boolean restoreContext() {
        boolean z = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        return !z;
    }

    @Override // app.ui.CoroutineJob
    public final void afterResume(Object obj) {
        // The stored context is re-applied and the slot cleared before the continuation runs.
        if (this.threadLocalIsSet) {
            ThreadLocal threadLocal = this.contextHolder;
            AppLabel effectInfo = (AppLabel) threadLocal.get();
            if (effectInfo != null) {
                MiscUtils.restoreThreadContext((CompositionRef) effectInfo.context, effectInfo.value);
            }
            threadLocal.remove();
        }
        Object unwrapResult = CoroutineBuilders.unwrapResult(obj);
        ResultSink resultSink = this.continuation;
        CompositionRef typeInfo = resultSink.getTypeInfo();
        Object updateThreadContext = MiscUtils.updateThreadContext(typeInfo, null);
        // dispatchToAncestor is only consulted when updateThreadContext returned something other
        // than UNDECIDED.
        ScopedCoroutine dispatchToAncestor = updateThreadContext != MiscUtils.UNDECIDED ? UiHelpers.dispatchToAncestor(resultSink, typeInfo, updateThreadContext) : null;
        try {
            this.continuation.resumeWith(unwrapResult);
        } finally {
            // The finally block restores even if resumeWith throws; the restore is skipped only
            // when the ancestor's restoreContext returns false.
            if (dispatchToAncestor == null || dispatchToAncestor.restoreContext()) {
                MiscUtils.restoreThreadContext(typeInfo, updateThreadContext);
            }
        }
    }
}
