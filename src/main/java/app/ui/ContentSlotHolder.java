package app.ui;

/**
 * What the lock button of a section reads from its composition local
 * ({@link ComposeSectionsKt#localCompositionState}): whether the section is locked (the button shows
 * the locked icon and says so to accessibility) and the action that toggles it (none: no button).
 */
public class ContentSlotHolder extends EnabledState {
    public final Object action;

    public ContentSlotHolder(boolean locked, Object action) {
        super(locked);
        this.action = action;
    }
}
