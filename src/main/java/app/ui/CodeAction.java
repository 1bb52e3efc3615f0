package app.ui;

import kotlin.Unit;

/** The tuner panel header's code action (kind 10): copies the script command that runs the engine. */
public final class CodeAction implements ValueProvider4 {
    public final PlaybackController controller;
    public final int kind;
    public final CodeTable texts;

    public CodeAction(PlaybackController controller, int kind, CodeTable texts) {
        this.controller = controller;
        this.kind = kind;
        this.texts = texts;
    }

    @Override
    public final Object invoke() {
        this.controller.copyScriptCommand(this.controller.application);
        return Unit.INSTANCE;
    }
}
