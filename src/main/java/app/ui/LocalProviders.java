/*
 * Declares the composition locals an owner view supplies to UI content, and binds them to the
 * owner's current services in one call. Each local is created in the static block with a default
 * from a Capability or DefaultLocal entry; density and layout direction are CompositionKey
 * instances and the placeholder is a ValueWrapper. The alias fields further down are the same
 * objects under other names. provideAllLocals follows the restartable-group protocol: it folds
 * argument changes into bit flags, skips its body when nothing changed, and leaves a lambda that
 * reruns it.
 */
package app.ui;

public abstract class LocalProviders {
    public static final SlotFactory LocalAccessibility;
    public static final SlotFactory LocalAutofill;
    public static final SlotFactory LocalAutofillManager;
    public static final SlotFactory LocalAutofillTree;
    public static final SlotFactory LocalClipboard;
    public static final SlotFactory LocalClipboardManager;
    public static final SlotFactory LocalDensity;
    public static final SlotFactory LocalFocusOwner;
    public static final SlotFactory LocalFontFamilyResolver;
    public static final SlotFactory LocalFontLoader;
    public static final SlotFactory LocalGraphicsContext;
    public static final SlotFactory LocalHapticFeedback;
    public static final SlotFactory LocalInputManager;
    public static final SlotFactory LocalLayoutDirection;
    public static final SlotFactory LocalLegacy;
    public static final ValueWrapper LocalPlaceholder;
    public static final SlotFactory LocalPointerIconService;
    public static final SlotFactory LocalSoftwareKeyboardController;
    public static final SlotFactory LocalTextInputService;
    public static final SlotFactory LocalTextToolbar;
    public static final SlotFactory LocalUriHandler;
    public static final SlotFactory LocalViewConfiguration;
    public static final SlotFactory LocalWindowInfo;

    static {
        // Assignment order here differs from declaration order, which Java allows; each final
        // field must be assigned exactly once in this block or the class does not compile.
        Capability capability = Capability.localAccessibility;
        LocalAccessibility = new SlotFactory(capability);
        Capability capability2 = Capability.localAutofill;
        LocalAutofill = new SlotFactory(capability2);
        Capability capability3 = Capability.localAutofillTree;
        LocalAutofillTree = new SlotFactory(capability3);
        Capability capability4 = Capability.localAutofillManager;
        LocalAutofillManager = new SlotFactory(capability4);
        Capability capability5 = Capability.localClipboardManager;
        LocalClipboardManager = new SlotFactory(capability5);
        Capability capability6 = Capability.localClipboard;
        LocalClipboard = new SlotFactory(capability6);
        DefaultLocal defaultLocal = DefaultLocal.localGraphicsContext;
        LocalGraphicsContext = new SlotFactory(defaultLocal);
        Capability capability7 = Capability.localDensity;
        // Built as CompositionKey though declared SlotFactory; the density cast below depends on
        // this and would fail during class initialisation if it changed.
        LocalDensity = new CompositionKey(capability7);
        Capability capability8 = Capability.localFocusOwner;
        LocalFocusOwner = new SlotFactory(capability8);
        Capability capability9 = Capability.localFontLoader;
        LocalFontLoader = new SlotFactory(capability9);
        Capability capability10 = Capability.localFontFamilyResolver;
        LocalFontFamilyResolver = new SlotFactory(capability10);
        DefaultLocal defaultLocal2 = DefaultLocal.localHapticFeedback;
        LocalHapticFeedback = new SlotFactory(defaultLocal2);
        DefaultLocal defaultLocal3 = DefaultLocal.localInputManager;
        LocalInputManager = new SlotFactory(defaultLocal3);
        DefaultLocal defaultLocal4 = DefaultLocal.localLayoutDirection;
        // The same holds for layout direction, which layoutDirectionKey casts below.
        LocalLayoutDirection = new CompositionKey(defaultLocal4);
        DefaultLocal defaultLocal5 = DefaultLocal.localTextInputService;
        LocalTextInputService = new SlotFactory(defaultLocal5);
        DefaultLocal defaultLocal6 = DefaultLocal.localSoftwareKeyboardController;
        LocalSoftwareKeyboardController = new SlotFactory(defaultLocal6);
        DefaultLocal defaultLocal7 = DefaultLocal.localTextToolbar;
        LocalTextToolbar = new SlotFactory(defaultLocal7);
        DefaultLocal defaultLocal8 = DefaultLocal.localUriHandler;
        LocalUriHandler = new SlotFactory(defaultLocal8);
        DefaultLocal defaultLocal9 = DefaultLocal.localViewConfiguration;
        LocalViewConfiguration = new SlotFactory(defaultLocal9);
        DefaultLocal defaultLocal10 = DefaultLocal.localWindowInfo;
        LocalWindowInfo = new SlotFactory(defaultLocal10);
        DefaultLocal defaultLocal11 = DefaultLocal.localPointerIconService;
        LocalPointerIconService = new SlotFactory(defaultLocal11);
        DefaultLocal defaultLocal12 = DefaultLocal.localPlaceholder;
        // LocalPlaceholder and LocalLegacy are the two locals that provideAllLocals does not bind.
        LocalPlaceholder = new ValueWrapper(defaultLocal12);
        LocalLegacy = new SlotFactory(Capability.localLegacy);
    }

    public static final SlotFactory getLocalAccessibility() {
        return LocalAccessibility;
    }

    /**
     * Never returns normally: missingLocal("LocalDensity") throws IllegalStateException with the
     * message "CompositionLocal LocalDensity not present".
     */
    public static final void missingLocal(String str) {
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }

    /** The density and layout direction locals under the names other files use. */
    public static final CompositionKey density = (CompositionKey) LocalDensity;
    /**
     * Java runs static initialisers in source order, so these aliases are set after the static
     * block and copy the built locals; placed above it, they would hold null.
     */
    public static final CompositionKey densityKey = density;
    public static final CompositionKey localDensity = density;
    public static final CompositionKey DENSITY = density;
    public static final CompositionKey LOCAL_DENSITY = density;
    public static final CompositionKey layoutDirectionKey = (CompositionKey) LocalLayoutDirection;
    public static final CompositionKey localLayoutDirection = layoutDirectionKey;
    /** The font family resolver, as text layout reads it. */
    public static final SlotFactory LOCAL_UI_CONTEXT = LocalFontFamilyResolver;
    public static final SlotFactory FEEDBACK = LocalHapticFeedback;

    /** {@link #provideAllLocals} for an owner view held under another type. */
    public static final void ProvideAllLocals(Object owner, ChainedElement uriHandler, ContentSlot contentSlot, Composer composer, int changed) {
        // Throws ClassCastException if owner is not a UiOwner.
        provideAllLocals((UiOwner) owner, uriHandler, contentSlot, composer, changed);
    }

    public static final SlotFactory getLocalDensity() {
        return LocalDensity;
    }

    // Provides every local taken from the owner view to the given content.
    public static final void provideAllLocals(UiOwner owner, ChainedElement uriHandler, ContentSlot contentSlot, Composer composer, int changed) {
        // Every path must reach endRestartGroup below, the skip branch included, so the groups
        // stay balanced.
        composer.startRestartGroup(874662829);
        // Each argument adds 3 bits: owner adds 4 if changed or 2 if the same, uriHandler adds 32
        // or 16, and contentSlot adds 256 or 128. An owner change with the rest unchanged gives
        // 4|16|128 = 148.
        int dirty = changed | (composer.changed(owner) ? 4 : 2) | (composer.changed(uriHandler) ? 32 : 16) | (composer.changedInstance(contentSlot) ? 256 : 128);
        // Mask 147 holds bit 0 and the three same-bits. It equals 146 only when all three
        // arguments are the same and bit 0 is clear, so 2|16|128 = 146 allows a skip, while 148 &
        // 147 = 144 forces a run.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The owner must also be an ActionModeHost at runtime, or this cast throws.
            ActionModeHost actionModeHost = (ActionModeHost) owner;
            ProvidedValue accessibility = LocalAccessibility.createRequest(actionModeHost.getAccessibilityManager());
            ProvidedValue autofill = LocalAutofill.createRequest(actionModeHost.getAutofill());
            ProvidedValue autofillManager = LocalAutofillManager.createRequest(actionModeHost.getAutofillManager());
            ProvidedValue autofillTree = LocalAutofillTree.createRequest(actionModeHost.getAutofillTree());
            ProvidedValue clipboardManager = LocalClipboardManager.createRequest(actionModeHost.getClipboardManager());
            ProvidedValue clipboard = LocalClipboard.createRequest(actionModeHost.getClipboard());
            ProvidedValue density = LocalDensity.createRequest(actionModeHost.getDensity());
            ProvidedValue focusOwner = LocalFocusOwner.createRequest(actionModeHost.getFocusOwner());
            ProvidedValue fontLoader = LocalFontLoader.createRequest(actionModeHost.getFontLoader());
            // Only the two font requests have isValid cleared; all other requests keep what
            // createRequest set.
            fontLoader.isValid = false;
            ProvidedValue fontFamilyResolver = LocalFontFamilyResolver.createRequest(actionModeHost.getFontFamilyResolver());
            fontFamilyResolver.isValid = false;
            ProvidedValue hapticFeedback = LocalHapticFeedback.createRequest(actionModeHost.getHapticFeedBack());
            ProvidedValue inputModeManager = LocalInputManager.createRequest(actionModeHost.getInputModeManager());
            ProvidedValue layoutDirection = LocalLayoutDirection.createRequest(actionModeHost.getLayoutDirection_2());
            ProvidedValue textInputService = LocalTextInputService.createRequest(actionModeHost.getTextInputService());
            ProvidedValue softwareKeyboardController = LocalSoftwareKeyboardController.createRequest(actionModeHost.getSoftwareKeyboardController());
            ProvidedValue textToolbar = LocalTextToolbar.createRequest(actionModeHost.getTextToolbar());
            // The URI handler is the one value taken from the parameter rather than from the
            // owner.
            ProvidedValue uriHandlerValue = LocalUriHandler.createRequest(uriHandler);
            ProvidedValue viewConfiguration = LocalViewConfiguration.createRequest(actionModeHost.getViewConfiguration());
            ProvidedValue windowInfo = LocalWindowInfo.createRequest(actionModeHost.getWindowInfo());
            ProvidedValue pointerIconService = LocalPointerIconService.createRequest(actionModeHost.getPointerIconService());
            // The graphics context request is built inline as the 21st value. (dirty >> 3) & 112
            // moves the contentSlot bits 7-9 down to bits 4-6 for the callee: 148 >> 3 = 18, & 112
            // = 16, | 8 = 24.
            UiHelpers.provideLocals(new ProvidedValue[]{accessibility, autofill, autofillManager, autofillTree, clipboardManager, clipboard, density, focusOwner, fontLoader, fontFamilyResolver, hapticFeedback, inputModeManager, layoutDirection, textInputService, softwareKeyboardController, textToolbar, uriHandlerValue, viewConfiguration, windowInfo, pointerIconService, LocalGraphicsContext.createRequest(actionModeHost.getGraphicsContext())}, contentSlot, composer, ((dirty >> 3) & 112) | 8);
        } else {
            // On this path no getter is called and no locals are provided.
            composer.skipToGroupEnd();
        }
        ComposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The lambda captures the caller's changed, not dirty, so a restart recomputes the
            // change bits; when endRestartGroup returns null, nothing is registered.
            restartScope.block = new RestartLambda(owner, uriHandler, contentSlot, changed, 1);
        }
    }

    /** {@link #LocalPointerIconService} under the name the pointer-icon modifier reads it by (set after the static block above). */
    public static final SlotFactory pointerIconLocal = LocalPointerIconService;
}
