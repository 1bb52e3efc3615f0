// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (the AndroidView composable), under the
// short name the app's code calls; written from the app's callers, not from the library's source.
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.ChainedElement;
import app.ui.ComposeUpdater;
import app.ui.Composer;
import app.ui.Defaults8;
import app.ui.LayoutNode;
import app.ui.MeasurableView;
import app.ui.MeasuredViewPolicy;
import app.ui.Preconditions;
import app.ui.Renderable;
import app.ui.StringFormatter;
import app.ui.ValueProvider4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Android views inside a composition. */
public final class o {
    private o() {
    }

    /**
     * AndroidView(factory, modifier, onReset, update): a layout node whose content is the view that
     * {@code factory} makes from the context; {@code update} runs on it now and whenever the state it
     * read changes, {@code onReset} when the node is reused for other content (EqualizerUi's band icons).
     */
    public static void o(Function1 factory, ChainedElement modifier, Function1 onReset, Function1 update, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        int hash = composer.compoundKeyHash;
        Renderable locals = composer.getCurrentCompositionLocalMap();
        ChainedElement materialized = Preconditions.resolveModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode((ValueProvider4) () -> createNode(context, factory));
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, Defaults8.colorEnd, locals);
        if (composer.getInserting() || !Preconditions.areEqual(composer.rememberedValue(), hash)) {
            StringFormatter.updateNode(hash, composer, hash, Defaults8.colorDisabled);
        }
        ComposeUpdater.set(composer, (Function2) (node, value) -> {
            LayoutNode layoutNode = (LayoutNode) node;
            layoutNode.setModifier(((ChainedElement) value).then(new AndroidViewElement(holder(layoutNode))));
            return kotlin.Unit.INSTANCE;
        }, materialized);
        ComposeUpdater.set(composer, (Function2) (node, value) -> {
            holder((LayoutNode) node).setResetBlock((Function1) value);
            return kotlin.Unit.INSTANCE;
        }, onReset);
        ComposeUpdater.set(composer, (Function2) (node, value) -> {
            holder((LayoutNode) node).setUpdateBlock((Function1) value);
            return kotlin.Unit.INSTANCE;
        }, update);
        composer.endNode();
    }

    /** The node of a new view: measured and laid out as the view itself. */
    private static LayoutNode createNode(Context context, Function1 factory) {
        LayoutNode node = new LayoutNode();
        View view = (View) factory.invoke(context);
        MeasurableView holder = new MeasurableView(context, view, node);
        node.setMeasurePolicy(new MeasuredViewPolicy(holder, node));
        node.setModifier(new AndroidViewElement(holder));
        return node;
    }

    private static MeasurableView holder(LayoutNode node) {
        return ((MeasuredViewPolicy) node.measurePolicy).view;
    }
}
