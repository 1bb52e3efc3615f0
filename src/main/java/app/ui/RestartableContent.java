/*
 * Stores the arguments of one ScreenContent.render call and replays that call when invoked with a
 * Composer. On each replay it sets bit 0 of the stored change flags through ChangeFlags.update and
 * passes defaults as stored.
 */
package app.ui;

import kotlin.Unit;

public final class RestartableContent extends ArityLambda implements TwoArgFunction {
    public final ScreenModel model;
    public final ValueProvider4 action;
    public final ScreenOptions options;
    public final SlotContent content;
    public final int changed;
    public final int defaults;

    public RestartableContent(ScreenModel model, ValueProvider4 action, ScreenOptions options, SlotContent content, int changed, int defaults) {
        super(2);
        this.model = model;
        this.action = action;
        this.options = options;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = ChangeFlags.update(changed | 1);
        SlotContent content = this.content;
        ValueProvider4 action = this.action;
        int defaults = this.defaults;
        ScreenContent.render(model, action, options, content, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
