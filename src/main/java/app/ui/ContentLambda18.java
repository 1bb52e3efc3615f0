package app.ui;

import app.ui.DM;
import app.ui.EF;
import app.ui.Pq;
import app.ui.aE;
import app.ui.l50;
import app.ui.of;
import app.ui.pv;
import app.ui.v00;
import androidx.compose.foundation.layout.HorizontalAlignElement;

public final class ContentLambda18 extends LambdaBase implements Pq {
    public final int iconWidth;
    public final Content appName;
    public final Content onNavigateHome;

    public ContentLambda18(Content appName, Content onNavigateHome, int iconWidth) {
        this.iconWidth = iconWidth;
        this.appName = appName;
        this.onNavigateHome = onNavigateHome;
        super(2);
    }

    @Override
    public final Object Oo(Object obj, Object obj2) {
        l50 unit = l50.o;
        Content appName = this.appName;
        Content onNavigateHome = this.onNavigateHome;
        switch (this.iconWidth) {
            case 0: {
                of composer = (of) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.III()) {
                    composer.O0();
                } else {
                    EF materialIntrinsicHeight = androidx.compose.foundation.layout.o.ooo(Identity.INSTANCE, LayoutDefaults.insets);
                    HorizontalAlignment alignment = appName == null ? Alignment3.alignWithoutTitle : Alignment3.alignWithTitle;
                    EF fillMaxWidth = materialIntrinsicHeight.Oo(new HorizontalAlignElement(alignment));
                    aE rememberBox = BoxPolicies.boxPolicy(Alignment3.boxAlignment, false);
                    int compositeKeyHash = composer._lll;
                    DM applier = composer.ooo();
                    EF modifier = pv.II1(composer, fillMaxWidth);
                    LayoutFactory.Companion.getClass();
                    ComposeNodeApplier factory = NodeKeys.factory;
                    composer.Il1();
                    if (composer._ooo) {
                        composer.II(factory);
                    } else {
                        composer.oo_();
                    }
                    v00.OOo(composer, NodeKeys.setPolicy, rememberBox);
                    v00.OOo(composer, NodeKeys.setLocals, applier);
                    Setter hasReachedRequiredCodeLength = NodeKeys.setKeyHash;
                    if (composer._ooo || !pv.lIl(composer._lI(), Integer.valueOf(compositeKeyHash))) {
                        ComposeRemember.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, hasReachedRequiredCodeLength);
                    }
                    v00.OOo(composer, NodeKeys.setModifier, modifier);
                    onNavigateHome.Oo(composer, 0);
                    composer.oOO(true);
                }
                return unit;
            }
            case 1: {
                of composer = (of) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.III()) {
                    composer.O0();
                } else {
                    composer.Oo0(1497073862);
                    if (appName != null) {
                        appName.Oo(composer, 0);
                    }
                    composer.oOO(false);
                    onNavigateHome.Oo(composer, 0);
                }
                return unit;
            }
            default: {
                of composer = (of) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.III()) {
                    composer.O0();
                } else {
                    float barHeight = LayoutDefaults.barHeight;
                    LayoutDefaults.topAppBar(Composables.composableLambda(1887135077, new ContentLambda18(appName, onNavigateHome, 1), composer), composer, 438);
                }
                return unit;
            }
        }
    }
}
