/*
 * Builds one StartupManager from the three given collaborators at construction and exposes it as
 * engine.
 */
package app.ui;

public final class EngineHolder {
    public final StartupManager engine;

    public EngineHolder(LruMapHolder modeOrchestrator, ViewModelFactory routingCoordinator, AudioBridge audioBridge) {
        this.engine = new StartupManager(modeOrchestrator, routingCoordinator, audioBridge);
    }
}
