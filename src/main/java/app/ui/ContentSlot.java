package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

/**
 * A composable lambda held in a restart group of its own (Compose's {@code ComposableLambdaImpl}):
 * calling it opens a restart group keyed by {@link #key}, runs the block, and records how to run it
 * again. When the block is replaced, the scopes that read it ({@code tracked}) are invalidated.
 */
public final class ContentSlot implements TwoArgFunction, TripleFunction, FourArgFunction, SlotContent, SlotHolder {
    public final int key;
    public final boolean tracked;
    public Object block;
    private ComposeScope scope;
    private List<ComposeScope> scopes;

    public ContentSlot(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Replaces the block; the scopes that ran the old one recompose. */
    public final void update(Object block) {
        if (this.block != block) {
            boolean wasNull = this.block == null;
            this.block = block;
            if (!wasNull) {
                trackWrite();
            }
        }
    }

    private void trackWrite() {
        if (this.tracked) {
            ComposeScope current = this.scope;
            if (current != null) {
                current.invalidate();
                this.scope = null;
            }
            List<ComposeScope> all = this.scopes;
            if (all != null) {
                for (int i = 0; i < all.size(); i++) {
                    all.get(i).invalidate();
                }
                all.clear();
            }
        }
    }

    private void trackRead(Composer composer) {
        if (!this.tracked) {
            return;
        }
        ComposeScope current = composer.getRecomposeScope();
        if (current == null) {
            return;
        }
        ComposeScope last = this.scope;
        if (last == null || last == current || !last.isValid()) {
            this.scope = current;
            return;
        }
        List<ComposeScope> all = this.scopes;
        if (all == null) {
            all = new ArrayList<>();
            this.scopes = all;
            all.add(current);
            return;
        }
        for (int i = 0; i < all.size(); i++) {
            ComposeScope other = all.get(i);
            if (other == current || !other.isValid()) {
                all.set(i, current);
                return;
            }
        }
        all.add(current);
    }

    /** The changed bits of parameter {@code slot}: whether this lambda itself changed. */
    private static int selfBits(Composer composer, ContentSlot self, int slot) {
        return composer.changed(self) ? 2 << (slot * 3 + 1) : 1 << (slot * 3 + 1);
    }

    /** Runs the block as {@code (Composer, Int) -> Any?}. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        Composer composer = ((Composer) composerArg).startRestartGroup(this.key);
        trackRead(composer);
        int dirty = changed | selfBits(composer, this, 0);
        Object result = ((Function2) this.block).invoke(composer, Integer.valueOf(dirty));
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(this);
        }
        return result;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }

    /** Runs the slot as {@code (Composer, Int)} content. */
    public final Object Oo(Composer composer, int changed) {
        return invoke(composer, Integer.valueOf(changed));
    }

    public final Object compose(int changed, Composer composer) {
        return invoke(composer, Integer.valueOf(changed));
    }

    public final Object render(int changed, Composer composer) {
        return invoke(composer, Integer.valueOf(changed));
    }

    /** Runs the block as {@code (P1, Composer, Int) -> Any?}. */
    @Override
    public final Object invoke(Object p1, Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        Composer composer = ((Composer) composerArg).startRestartGroup(this.key);
        trackRead(composer);
        int dirty = changed | selfBits(composer, this, 1);
        Object result = ((Function3) this.block).invoke(p1, composer, Integer.valueOf(dirty));
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2) (nextComposer, ignored) -> invoke(p1, nextComposer, Integer.valueOf(changed | 1)));
        }
        return result;
    }

    public final Object render(Object p1, Composer composer, int changed) {
        return invoke(p1, composer, Integer.valueOf(changed));
    }

    public final Object invokeWithScope(Object scope, Composer composer, Object changed) {
        return invoke(scope, composer, changed);
    }

    /** Runs the block as {@code (P1, P2, Composer, Int) -> Any?} (a lazy list item: its scope and index). */
    @Override
    public final Object invoke(Object p1, Object p2, Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        Composer composer = ((Composer) composerArg).startRestartGroup(this.key);
        trackRead(composer);
        int dirty = changed | selfBits(composer, this, 2);
        Object result = ((kotlin.jvm.functions.Function4) this.block).invoke(p1, p2, composer, Integer.valueOf(dirty));
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2) (nextComposer, ignored) -> invoke(p1, p2, nextComposer, Integer.valueOf(changed | 1)));
        }
        return result;
    }

    /** Runs the block as {@code (P1, P2, P3, P4, Composer, Int) -> Any?}. */
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Composer composerArg, int changed) {
        Composer composer = composerArg.startRestartGroup(this.key);
        trackRead(composer);
        int dirty = changed | selfBits(composer, this, 4);
        Object result = ((Function6) this.block).invoke(p1, p2, p3, p4, composer, Integer.valueOf(dirty));
        ComposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2) (nextComposer, ignored) -> invoke(p1, p2, p3, p4, (Composer) nextComposer, changed | 1));
        }
        return result;
    }
}
