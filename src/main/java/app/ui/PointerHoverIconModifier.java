/*
 * Selection component that applies a pointer hover icon. applyState reads the pointer-icon
 * provider from modifier locals and, when one is present, passes its source and the given icon to
 * PointerIconHelper, using BandBuilder.DEFAULT in place of a null icon. When no provider is
 * present, nothing happens.
 */
package app.ui;

public final class PointerHoverIconModifier extends BaseSelectionComponent {
    @Override // app.ui.BaseSelectionComponent
    public final void applyState(Defaults11 defaults11) {
        PointerIconProvider element3 = (PointerIconProvider) ScopeProvider.getModifierLocal(this, LocalProviders.pointerIconLocal);
        if (element3 != null) {
            ProviderHolder providerHolder = (ProviderHolder) element3;
            if (defaults11 == null) {
                Defaults11.DEFAULT.getClass();
                defaults11 = BandBuilder.DEFAULT;
            }
            PointerIconHelper.INSTANCE.apply(providerHolder.source, defaults11);
        }
    }

    @Override // app.ui.BaseSelectionComponent
    public final Object getInspectorName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override // app.ui.BaseSelectionComponent
    public final boolean matchesKey(int key) {
        // Every key except 3 and 4 matches; for example, 2 or 5 gives true, and 3 or 4 gives
        // false.
        return (key == 3 || key == 4) ? false : true;
    }

    public PointerHoverIconModifier(ComponentContext context, ComponentSpec spec) {
        super(context, spec);
    }
}
