package app.ui;

import java.util.List;

public final class ScopedInvoker implements TwoArgFunction {
    public final Object second;
    public final Object target;
    public final int slot;
    public final int mode;
    public final Object first;

    @Override
    public final Object apply2(Object value, Object state) {
        switch (this.mode) {
            case 0: {
                UiComposer composer = (UiComposer) value;
                ((Integer) state).getClass();
                BandsScreen.BandRow((CompressorSettings) this.target, this.slot, (CodeTable) this.first, (NoOpModifier) this.second, composer, (int) BandsScreen.spreadBits((int) 1));
                return VoidResult.INSTANCE;
            }
        }
        UiComposer composer = (UiComposer) value;
        ((Integer) state).getClass();
        ItemPicker.PageIndicator((List) this.target, this.slot, (ValueProvider4) this.first, (SingleArgFunction) this.second, composer, (int) BandsScreen.spreadBits((int) 1));
        return VoidResult.INSTANCE;
    }

    public ScopedInvoker(Object target, int slot, Object first, Object second, int flags, int mode) {
        this.mode = mode;
        this.target = target;
        this.slot = slot;
        this.first = first;
        this.second = second;
    }
}
