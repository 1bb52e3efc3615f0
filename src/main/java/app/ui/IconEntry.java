package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * A tab of the main screen's bottom bar (MathUtils.kt's {@code TabItem}: id, label, alternateLabel,
 * icon; {@link MathUtils#stepControl} draws them): {@code type} is the id, the outer page it selects.
 * The cut keeps two of its objects, {@link UnavailableState} (id 3) and {@link SpaIcon} (id 4); the
 * objects of pages 0-2 are lost, so their tabs stand here with the hidden labels and the plain placeholder icon.
 */
public abstract class IconEntry {
    /** {@code TabItem.all}: one tab per outer page of {@code ScaffoldContent}, in page order. */
    public static final List all = Arrays.asList(lostTab(0), lostTab(1), lostTab(2), UnavailableState.INSTANCE, SpaIcon.INSTANCE);

    public final int type;
    public final String name;
    public final String groupName;
    public final ParagraphStyleKey icon;

    protected IconEntry(int type, String name, String groupName, ParagraphStyleKey icon) {
        this.type = type;
        this.name = name;
        this.groupName = groupName;
        this.icon = icon;
    }

    private static IconEntry lostTab(int id) {
        return new IconEntry(id, StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}), Icons.defaultIcon()) {
        };
    }
}
