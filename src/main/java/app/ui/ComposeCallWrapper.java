/*
 * Captures every argument of one BandsScreen.SelectableList call so the composer can run that call
 * again; apply2 replays it with whichever composer it is handed.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ComposeCallWrapper implements TwoArgFunction {
    
    public final List items;
    
    public final Integer key;
    
    public final Function1 modifier;
    
    public final int groupFlags;
    
    public final String tag;
    
    public final Function1 content;
    
    public final Function1 label;
    
    public final ValueProvider4 colors;
    
    public final int changed;
    
    public ComposeCallWrapper(List items, Integer key, Function1 modifier, int groupFlags, String tag, Function1 content, Function1 label, ValueProvider4 colors, int changed) {
        this.items = items;
        this.key = key;
        this.modifier = modifier;
        this.groupFlags = groupFlags;
        this.tag = tag;
        this.content = content;
        this.label = label;
        this.colors = colors;
        this.changed = changed;
    }
    
    @Override
    public Object apply2(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        // The stored changed value has its lowest bit forced on before BandsScreen.spreadBits, and
        // that result, not the flags passed to apply2, is what SelectableList receives. The
        // returned Unit.INSTANCE carries no data.
        BandsScreen.SelectableList(this.items, this.key, this.modifier, this.groupFlags, this.tag, this.content, this.label, this.colors, (Composer) composer, BandsScreen.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
