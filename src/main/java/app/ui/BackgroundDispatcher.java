/*
 * Singleton dispatcher that sends every block to the application scope's dispatcher along with the
 * main-dispatch owner. dispatch passes true as the last flag and dispatchImpl passes false, and
 * neither method uses the composition context.
 */
package app.ui;

public final class BackgroundDispatcher extends DispatcherBase {
    public static final BackgroundDispatcher INSTANCE = new BackgroundDispatcher();

    @Override
    public final void dispatch(CompositionRef context, Runnable block) {
        DispatchWrapper scope = ApplicationScope.scope;
        TaskMode owner = MainDispatch.owner;
        scope.dispatcher.dispatchWithContext(block, owner, true);
    }

    @Override
    public final void dispatchImpl(CompositionRef context, Runnable block) {
        DispatchWrapper scope = ApplicationScope.scope;
        TaskMode owner = MainDispatch.owner;
        scope.dispatcher.dispatchWithContext(block, owner, false);
    }
}
