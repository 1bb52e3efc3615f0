package app.ui;

public final class LifecycleEventHandler implements EventCallback {
    public final Object target;
    public final int kind;

    public LifecycleEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(NodeProvider source, LifecycleEvent event) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                StringDecoders.decode(new byte[]{}, new byte[]{});
                StringDecoders.decode(new byte[]{}, new byte[]{});
                if (event == LifecycleEvent.ON_RESUME) {
                    PlaybackController controller = (PlaybackController) target;
                    controller.refreshRouteFlag();
                    controller.updateSyncState();
                    controller.relaunchJob();
                }
                return;
            default:
                SavedStateRegistry savedStateRegistry = (SavedStateRegistry) target;
                Preconditions.checkNotNullParameter(savedStateRegistry, "");
                if (event == LifecycleEvent.ON_START) {
                    savedStateRegistry.started = true;
                } else if (event == LifecycleEvent.ON_STOP) {
                    savedStateRegistry.started = false;
                }
                return;
        }
    }
}
