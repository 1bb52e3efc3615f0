package app.ui;

import kotlin.Unit;

public final class ContentSwitch extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final long offset;
    public final TextStyle container;
    public final TwoArgFunction content;
    public final int flags;

    public ContentSwitch(long argRenderKey, TextStyle border, TwoArgFunction text, int flags, int size) {
        super(2);
        this.kind = size;
        this.offset = argRenderKey;
        this.container = border;
        this.content = text;
        this.flags = flags;
    }

    @Override
    public final Object apply2(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) o1;
                ((Number) o2).intValue();
                AudioAttributesFactory.renderBorder(this.offset, this.container, this.content, $composer, BandsScreen.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) o1;
                ((Number) o2).intValue();
                ButtonTokens.renderContent(this.offset, this.container, this.content, $composer2, BandsScreen.spreadBits(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
