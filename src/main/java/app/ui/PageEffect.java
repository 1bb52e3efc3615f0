package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The item picker's effect keyed on its preselect flag (ItemPicker): the pager goes to the page its
 * state starts on for that flag — the default item's page when preselecting, else the first page.
 */
public final class PageEffect extends SuspendLambda implements TwoArgFunction {
    public final boolean preselect;
    public final LazyHost pager;
    public int label;

    public PageEffect(boolean preselect, LazyHost pager, Continuation completion) {
        super(2, completion);
        this.preselect = preselect;
        this.pager = pager;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new PageEffect(this.preselect, this.pager, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((PageEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            int page = preselect ? PickerItem.ALL.indexOf(PickerItem.DEFAULT) : 0;
            if (page < 0 || page == pager.getCurrentPage()) {
                return Unit.INSTANCE;
            }
            label = 1;
            return LazyHost.scrollToPage(pager, page, this);
        });
    }
}
