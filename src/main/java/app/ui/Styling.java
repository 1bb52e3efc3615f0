package app.ui;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;

/** The picker's look: selected colours, surfaces, the glass variant of a clip shape, and its saved tab state. */
public final class Styling {
    private Styling() {
    }

    public static long selectedContainerColor(Composer composer) {
        return ColorSchemeKt.getPrimary(composer);
    }

    public static long selectedContentColor(Composer composer) {
        return ComposeScopeProvider.onPrimaryColor(composer);
    }

    public static ChainedElement surface(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return Material.background(modifier, color, shape, clip, composer, changed, defaults);
    }

    /** The shape a glass surface is clipped to: the same outline as {@code shape}. */
    public static ClipShape glassShape(Object shape, Composer composer, int changed) {
        return (ClipShape) shape;
    }

    /** Keeps each tab's content in a group of its own, keyed by the tab, for as long as the picker is shown. */
    public static TabState rememberTabState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composables.EMPTY) {
            remembered = new KeyedTabs();
            composer.updateRememberedValue(remembered);
        }
        return (TabState) remembered;
    }

    private static final class KeyedTabs implements TabState {
        private final Set<Object> keys = new HashSet<>();

        @Override
        public void tab(Object key, Object content, Composer composer, int changed) {
            keys.add(key);
            composer.startMovableGroup(207, key);
            ((Function2) content).invoke(composer, Integer.valueOf(changed & 14));
            composer.endMovableGroup();
        }

        @Override
        public void removeState(Object key) {
            keys.remove(key);
        }
    }
}
