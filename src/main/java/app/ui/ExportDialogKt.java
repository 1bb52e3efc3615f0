/*
 * Hosts popup-style content in a separate view tied to the composition's root view, and reports
 * whether that root window is marked secure. secureViewHost builds one EventData per call site. It
 * holds the dismiss action, flags, tag, root view, density, placement and a saved UUID, and gets a
 * content lambda that reads the latest content from remembered state. Remembered callbacks keyed
 * on the host and its inputs then keep it in step. Finally an empty layout node is emitted, whose
 * measure policy and positioning callback both work on the same host.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

public abstract class ExportDialogKt {

    /**
     * Composition local that secureViewHost reads for the host's tag; it starts at
     * Capability.tagDefault.
     */
    public static final ValueWrapper localTag = new ValueWrapper(Capability.tagDefault);
    /** The popup test-tag local under the name the popup properties read it by. */
    public static final ValueWrapper stringLocal = localTag;

    // True when the root view's window has FLAG_SECURE (0x2000) set
    public static final boolean isSecureWindow(View view) {
        // Layout params that are not WindowManager params give null, and therefore false.
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        return layoutParams2 != null && (layoutParams2.flags & 8192) != 0;
    }

    /**
     * The bits of i carry change flags, three per parameter starting at bit 1. Bit 2 of i2 marks
     * dismissAction as defaulted, which sets its slot to 48 and later nulls it.
     */
    public static final void secureViewHost(final HostPlacement placement, ValueProvider4 dismissAction, final SurfaceFlags flags, final ContentSlot content, Composer composer, final int i, final int i2) {
        int icIntValue;
        composer.startRestartGroup(-830247068);
        // Only when the caller left a slot unset does the composer compare the value itself. For
        // the first slot, 4 means changed and 2 unchanged; later slots use the same pair shifted
        // up by three bits each.
        if ((i & 6) == 0) {
            icIntValue = i | (composer.changed(placement) ? 4 : 2);
        } else {
            icIntValue = i;
        }
        int i3 = i2 & 2;
        if (i3 != 0) {
            icIntValue |= 48;
        } else if ((i & 48) == 0) {
            icIntValue |= composer.changedInstance(dismissAction) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            icIntValue |= composer.changed(flags) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            icIntValue |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Mask 1171 keeps bit 0 plus the "unchanged" bit of all four slots. The body is skipped
        // only when the result is exactly 1170, meaning every parameter is unchanged and no run is
        // forced.
        if (composer.shouldExecute(icIntValue & 1, (icIntValue & 1171) != 1170)) {
            if (i3 != 0) {
                dismissAction = null;
            }
            final View rootView = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
            DensityConverter densityConverter = (DensityConverter) composer.consume(LocalProviders.localDensity);
            String str = (String) composer.consume(localTag);
            LayoutDirection2 layoutDirection = (LayoutDirection2) composer.consume(LocalProviders.localLayoutDirection);
            ParentContext parentContext = UiFunctions.rememberParentContext(composer);
            // Content goes through state, so later content reaches the existing host without
            // rebuilding it.
            MutableValue mutableState = StateFactory.rememberState(content, composer);
            // The UUID comes from Capability.uuidFactory through rememberSaveable and is handed to
            // the host once.
            UUID uuid = (UUID) BandSetFactory.rememberSaveable(new Object[0], null, Capability.uuidFactory, composer, 3072, 6);
            Object rememberedValue = composer.rememberedValue();
            // The host is built only on the first composition; later changes to dismissAction,
            // flags or tag reach it through the callbacks below, not through a new host.
            if (rememberedValue == Composables.empty) {
                rememberedValue = new EventData(dismissAction, flags, str, rootView, densityConverter, placement, uuid);
                ContentSlot composableLambda = new ContentSlot(1302892335, new HostLambda((EventData) rememberedValue, 4, mutableState), true);
                EventData secureViewHost = (EventData) rememberedValue;
                secureViewHost.setContent(parentContext, composableLambda);
                composer.updateRememberedValue(rememberedValue);
            }
            final EventData secureViewHost2 = (EventData) rememberedValue;
            // (icIntValue & 112) == 32 and (icIntValue & 896) == 256 test whether dismissAction
            // and flags are marked changed. The callback is rebuilt when either of them, the tag
            // or the layout direction changes.
            boolean changed = composer.changedInstance(secureViewHost2) | ((icIntValue & 112) == 32) | ((icIntValue & 896) == 256) | composer.changed(str) | composer.changed(layoutDirection);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composables.empty) {
                rememberedValue2 = new ProviderLambda(secureViewHost2, dismissAction, flags, str, layoutDirection);
                composer.updateRememberedValue(rememberedValue2);
            }
            UiHelpers.rememberState(secureViewHost2, (Function1) rememberedValue2, composer);
            boolean changed2 = ((icIntValue & 112) == 32) | composer.changedInstance(secureViewHost2) | ((icIntValue & 896) == 256) | composer.changed(str) | composer.changed(layoutDirection);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == Composables.empty) {
                rememberedValue3 = new DeferredCallLambda(secureViewHost2, dismissAction, flags, str, layoutDirection);
                composer.updateRememberedValue(rememberedValue3);
            }
            UiHelpers.applyLayoutState((ValueProvider4) rememberedValue3, composer);
            // Rebuilt when the host instance changes or placement is marked changed ((icIntValue &
            // 14) == 4).
            boolean changed3 = composer.changedInstance(secureViewHost2) | ((icIntValue & 14) == 4);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == Composables.empty) {
                rememberedValue4 = new EffectCallback(secureViewHost2, 5, placement);
                composer.updateRememberedValue(rememberedValue4);
            }
            UiHelpers.rememberState(placement, (Function1) rememberedValue4, composer);
            boolean changed4 = composer.changedInstance(secureViewHost2);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == Composables.empty) {
                rememberedValue5 = new EffectLambda(secureViewHost2, null);
                composer.updateRememberedValue(rememberedValue5);
            }
            UiHelpers.rememberEffect(composer, (TwoArgFunction) rememberedValue5, secureViewHost2);
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            boolean changed5 = composer.changedInstance(secureViewHost2);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed5 || rememberedValue6 == Composables.empty) {
                rememberedValue6 = new UiCallback(secureViewHost2, 0);
                composer.updateRememberedValue(rememberedValue6);
            }
            // The positioning callback and the measure policy below share the host, so layout
            // results reach the same EventData.
            ChainedElement positioned = androidx.compose.ui.layout.o.I(noOpModifier, (Function1) rememberedValue6);
            boolean changed6 = composer.changedInstance(secureViewHost2) | composer.changed(layoutDirection);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed6 || rememberedValue7 == Composables.empty) {
                rememberedValue7 = new MeasurePolicyImpl(secureViewHost2, 0, layoutDirection);
                composer.updateRememberedValue(rememberedValue7);
            }
            IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) rememberedValue7;
            int keyHash = composer.compoundKeyHash;
            Renderable localMap = composer.getCurrentCompositionLocalMap();
            ChainedElement modifier = Preconditions.materializeModifier(composer, positioned);
            ComposeNodeApplier.Constructor.getClass();
            DefaultLocal constructor = NodeKeys.constructor;
            composer.startReusableNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused and only its properties are set.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, NodeKeys.setMeasurePolicy, measurePolicy);
            ComposeUpdater.set(composer, NodeKeys.setLocalMap, localMap);
            ApplierBlock setKeyHash = NodeKeys.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the stored one.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormatter.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, NodeKeys.setModifier, modifier);
            composer.end(true);
        } else {
            composer.skipCurrentGroup();
        }
        ComposeScope scope = composer.endRestartGroup();
        // A null scope means nothing can recompose this call; otherwise the scope reruns
        // secureViewHost with the same arguments.
        if (scope != null) {
            scope.block = new SecureViewHostScope(placement, dismissAction, flags, content, i, i2);
        }
    }
}
