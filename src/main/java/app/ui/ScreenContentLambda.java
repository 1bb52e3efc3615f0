/*
 * Replays a screen's content as a composable function. invoke skips the group when the composer
 * allows it. Otherwise it provides scope under LocalProviders.PROVIDER and renders, inside that
 * provider, a SizedContentFunction built from the captured key, enabled flag, theme and content.
 */
package app.ui;

import kotlin.Unit;

public final class ScreenContentLambda extends LambdaBase implements TwoArgFunction {
    public final LayoutDimensions scope;
    public final long key;
    public final boolean enabled;
    public final ChainedElement theme;
    public final LongSource content;

    public ScreenContentLambda(LayoutDimensions scope, long key, boolean enabled, ChainedElement theme, LongSource content) {
        super(2);
        this.scope = scope;
        this.key = key;
        this.enabled = enabled;
        this.theme = theme;
        this.content = content;
    }

    public final void invoke(Composer composer, int i) {
        // The second argument is false only when the two low bits of i equal 2.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            LayoutDimensions scope = this.scope;
            ProviderEntry localProvider = LocalProviders.PROVIDER.provides(scope);
            ChainedElement theme = this.theme;
            UiHelpers.ProvideLocals(localProvider, Composables.lambda(1260045569, new SizedContentFunction(this.key, this.enabled, theme, this.content), composer), composer, 56);
            return;
        }
        composer.skipCurrentGroup();
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
