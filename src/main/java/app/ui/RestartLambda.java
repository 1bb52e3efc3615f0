package app.ui;

import kotlin.Unit;

/** Recomposes {@link LocalProviders#provideAllLocals}. */
public final class RestartLambda extends LambdaBase implements TwoArgFunction {
    public final UiOwner owner;
    public final ChainedElement uriHandler;
    public final ContentSlot content;
    public final int changed;
    public final int kind;

    public RestartLambda(UiOwner owner, ChainedElement uriHandler, ContentSlot content, int changed, int kind) {
        super(2);
        this.owner = owner;
        this.uriHandler = uriHandler;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        LocalProviders.provideAllLocals(owner, uriHandler, content, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
