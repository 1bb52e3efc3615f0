/*
 * Consumer that forwards each dispatched Animator to the visitor function, which must be set
 * first.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class VisitorDelegate extends BaseHandler implements Consumer {
    public Function1 visitor;

    @Override
    public final void dispatch(Animator value) {
        this.visitor.invoke(value);
    }
}
