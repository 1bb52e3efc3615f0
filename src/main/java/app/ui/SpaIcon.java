/*
 * Defines a singleton icon entry whose static initializer builds a 24 by 24 filled vector image
 * from two paths and caches it in UiHelpers4.placeholderIcon. If that cache is already set, it is
 * reused and no building happens. Any two SpaIcon objects compare equal and share one fixed hash
 * code.
 */
package app.ui;

import java.util.ArrayList;

public final class SpaIcon extends IconEntry {
    public static final SpaIcon INSTANCE;

    @Override
    public String toString() {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int hashCode() {
        // The constant hash matches equals, which treats every SpaIcon as equal to any other.
        return 71320910;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SpaIcon;
    }

    static {
        String retStr = StringDecoders.decode(new byte[0], new byte[0]);
        String retStr2 = StringDecoders.decode(new byte[0], new byte[0]);
        ParagraphStyleKey icon = UiHelpers4.placeholderIcon;
        // The build runs only when the shared cache is empty; otherwise the cached icon is wrapped
        // as is.
        if (icon == null) {
            // The default size and the viewport are both 24 by 24 units.
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Spa", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            long j = Color3.DEFAULT_COLOR;
            SolidBrush solidBrush = new SolidBrush(j);
            // 32 is only the starting capacity of the list; the first path adds eight elements.
            ArrayList arrayList = new ArrayList(32);
            arrayList.add(new PathMoveTo(8.55f, 12.0f));
            // The next segment's end offsets, 3.53 and 1.61, cancel these, -3.53 and -1.61, so the
            // shape returns to its move-to point at 8.55, 12.
            arrayList.add(new PathRelCubicTo(-1.07f, -0.71f, -2.25f, -1.27f, -3.53f, -1.61f));
            arrayList.add(new PathRelCubicTo(1.28f, 0.34f, 2.46f, 0.9f, 3.53f, 1.61f));
            ThreeSlotCapacity threeSlotCapacity = ThreeSlotCapacity.DEFAULT;
            arrayList.add(threeSlotCapacity);
            arrayList.add(new PathMoveTo(18.98f, 10.39f));
            // The next segment also cancels these offsets, -3.57 plus 3.57 and 1.64 minus 1.64, so
            // the shape returns to 18.98, 10.39.
            arrayList.add(new PathRelCubicTo(-1.29f, 0.34f, -2.49f, 0.91f, -3.57f, 1.64f));
            arrayList.add(new PathRelCubicTo(1.08f, -0.73f, 2.28f, -1.3f, 3.57f, -1.64f));
            arrayList.add(threeSlotCapacity);
            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidBrush);
            SolidBrush solidBrush2 = new SolidBrush(j);
            // The holder collects the second path's commands in its target list, which is read
            // back once the path is complete.
            TaggedHolder taggedHolder = new TaggedHolder(23);
            taggedHolder.addLineTo(15.49f, 9.63f);
            // The last pair of values in these four segments sums to zero: -3.43 - 3.55 + 3.49 +
            // 3.49 in x and -7.63 + 7.63 + 2.63 - 2.63 in y.
            taggedHolder.addCubicToPoints(-0.18f, -2.79f, -1.31f, -5.51f, -3.43f, -7.63f);
            taggedHolder.addCubicToPoints(-2.14f, 2.14f, -3.32f, 4.86f, -3.55f, 7.63f);
            taggedHolder.addCubicToPoints(1.28f, 0.68f, 2.46f, 1.56f, 3.49f, 2.63f);
            taggedHolder.addCubicToPoints(1.03f, -1.06f, 2.21f, -1.94f, 3.49f, -2.63f);
            taggedHolder.addClosePath();
            taggedHolder.addLineTo(8.99f, 12.28f);
            taggedHolder.addCubicToPoints(-0.14f, -0.1f, -0.3f, -0.19f, -0.45f, -0.29f);
            taggedHolder.addCubicToPoints(0.15f, 0.11f, 0.31f, 0.19f, 0.45f, 0.29f);
            taggedHolder.addClosePath();
            taggedHolder.addLineTo(15.41f, 12.03f);
            taggedHolder.addCubicToPoints(-0.13f, 0.09f, -0.27f, 0.16f, -0.4f, 0.26f);
            taggedHolder.addCubicToPoints(0.13f, -0.1f, 0.27f, -0.17f, 0.4f, -0.26f);
            taggedHolder.addClosePath();
            taggedHolder.addLineTo(12.0f, 15.45f);
            taggedHolder.addCubicRelTo(9.85f, 12.17f, 6.18f, 10.0f, 2.0f, 10.0f);
            taggedHolder.addCubicToPoints(0.0f, 5.32f, 3.36f, 9.82f, 8.03f, 11.49f);
            taggedHolder.addCubicToPoints(0.63f, 0.23f, 1.29f, 0.4f, 1.97f, 0.51f);
            taggedHolder.addCubicToPoints(0.68f, -0.12f, 1.33f, -0.29f, 1.97f, -0.51f);
            taggedHolder.addCubicRelTo(18.64f, 19.82f, 22.0f, 15.32f, 22.0f, 10.0f);
            taggedHolder.addCubicToPoints(-4.18f, 0.0f, -7.85f, 2.17f, -10.0f, 5.45f);
            taggedHolder.addClosePath();
            ArrayList arrayList2 = (ArrayList) taggedHolder.target;
            ImageVectorBuilder.addPath(imageVectorBuilder, arrayList2, solidBrush2);
            // The built image is stored in the shared cache, so later reads of
            // UiHelpers4.placeholderIcon get this same image.
            icon = imageVectorBuilder.build();
            UiHelpers4.placeholderIcon = icon;
        }
        INSTANCE = new SpaIcon(4, retStr, retStr2, icon);
    }

    public SpaIcon(int type, String name, String groupName, ParagraphStyleKey thirdSlot) {
        super(type, name, groupName, thirdSlot);
    }
}
