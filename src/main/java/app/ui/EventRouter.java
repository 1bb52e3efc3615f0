/*
 * Stores insets per type bit in a handlers array and reports them to subclass callbacks on
 * dispatch. register maps each set bit of a type mask, from 1 to 512, to a slot through
 * UiHelpers3.typeToIndex. dispatch unions the entries at slots 0 and 1 and passes the result to
 * onBind; a missing entry is replaced by the resources provider's value for type 1 or 2. It then
 * calls onResume, onEnter and onExit for types 16, 32 and 64, but only for types that were
 * registered. l and O are interface entry points that delegate to register and getResources.
 */
package app.ui;

public abstract class EventRouter implements InsetsBuilder {
    public Insets2[] handlers;

    public final WindowInsetsCompat resources;

    public EventRouter() {
        // The no-argument form starts from a WindowInsetsCompat constructed with a null source.
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public EventRouter(WindowInsetsCompat resources) {
        this.resources = resources;
    }

    public abstract WindowInsetsCompat getResources();

    /** The built insets ({@link #getResources()}), under the name the consumed-insets chain calls. */
    public WindowInsetsCompat getImpl() {
        return getResources();
    }

    public abstract void onBind(Insets2 insets);

    public void onEnter(Insets2 insets) {
    }

    public void onExit(Insets2 insets) {
    }

    public abstract void onRemove(Insets2 insets);

    public void onResume(Insets2 insets) {
    }

    public void register(int i, Insets2 insets) {
        // The array is created lazily. Its size of 10 matches the ten bits, 1 through 512, that
        // the loop below tests.
        if (this.handlers == null) {
            this.handlers = new Insets2[10];
        }
        int i2 = 1;
        while (i2 <= 512) {
            if ((i & i2) != 0) {
                this.handlers[UiHelpers3.typeToIndex(i2)] = insets;
            }
            i2 <<= 1;
        }
    }

    public final void dispatch() {
        Insets2[] insets2Arr = this.handlers;
        if (insets2Arr != null) {
            Insets2 insets2 = insets2Arr[0];
            Insets2 insets22 = insets2Arr[1];
            WindowInsetsCompat insets = this.resources;
            if (insets22 == null) {
                insets22 = insets.provider.get(2);
            }
            if (insets2 == null) {
                insets2 = insets.provider.get(1);
            }

            onBind(Insets2.union(insets2, insets22));
            Insets2 insets3 = this.handlers[UiHelpers3.typeToIndex(16)];
            if (insets3 != null) onResume(insets3);
            Insets2 insets4 = this.handlers[UiHelpers3.typeToIndex(32)];
            if (insets4 != null) onEnter(insets4);
            Insets2 insets5 = this.handlers[UiHelpers3.typeToIndex(64)];
            if (insets5 != null) onExit(insets5);
        }
    }

    /** Sets the insets of the types in {@code typeMask} ({@link #register}). */
    @Override
    public void l(int typeMask, Insets2 insets) {
        register(typeMask, insets);
    }

    /** The built insets ({@link #getResources()}). */
    @Override
    public WindowInsetsCompat O() {
        return getResources();
    }
}
