/*
 * Composable content lambda that renders a ContentSlot with a fixed ComposableSlot and a
 * changed-flags value of 0. If the caller's change bits say nothing changed and the composer is
 * skipping, it skips to the group end and renders nothing. Both kind branches behave the same.
 */
package app.ui;

import kotlin.Unit;

public final class ComposableContentWrapper implements TwoArgFunction {

    public final ComposableSlot content;
    public final ContentSlot key;

    public final int kind;

    public ComposableContentWrapper(ContentSlot be, ComposableSlot ae, int i) {
        this.kind = i;
        this.key = be;
        this.content = ae;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer of1 = (Composer) obj;
                // The low two bits of the changed value equal to 2 mean the inputs are unchanged.
                // For example, a value of 6 (binary 110) gives 2 and can skip, while 5 gives 1 and
                // always renders.
                if (((((Number) obj2).intValue() & 3) == 2) && of1.getSkipping()) {
                    of1.skipToGroupEnd();
                } else {
                    Integer r0 = 0;
                    key.render(content, of1, r0);
                }
                return Unit.INSTANCE;
            default:
                Composer of2 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && of2.getSkipping()) {
                    of2.skipToGroupEnd();
                } else {
                    Integer r1 = 0;
                    key.render(content, of2, r1);
                }
                return Unit.INSTANCE;
        }
    }
}
