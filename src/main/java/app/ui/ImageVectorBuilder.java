/*
 * Assembles a vector image from a stack of groups and turns it into a HostState exactly once. The
 * constructor seeds the stack with a root group. addPath appends a path node to whichever group is
 * on top of the stack. build folds the stack back down into the root, wraps the root and the
 * builder's size, tint and mirroring settings into the result, and marks the builder consumed.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final float defaultHeight;
    public final float defaultWidth;
    public final ArrayList groupStack;
    public final VectorGroupSpec rootGroup;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final String name;
    public final float viewportWidth;
    public final float viewportHeight;
    /**
     * Set only at the end of build; once true, addPath and build report an error through
     * PreconditionErrors.
     */
    public boolean consumed;

    public ImageVectorBuilder(String str, float f, float f2, float f3, float f4, long j, int i, boolean z, int mask) {
        // Set bits of mask select the default tint colour, name and blend mode.
        long hintHolder = (mask & 32) != 0 ? Color3.UNSPECIFIED : j;
        // For example, mask 33 sets bits 1 and 32, giving an empty name and Color3.UNSPECIFIED
        // tint while the blend mode still comes from i.
        str = (mask & 1) != 0 ? "" : str;
        int defaultBlendMode = (mask & 64) != 0 ? 5 : i;
        this.name = str;
        this.defaultWidth = f;
        this.defaultHeight = f2;
        this.viewportWidth = f3;
        this.viewportHeight = f4;
        this.tintColor = hintHolder;
        this.tintBlendMode = defaultBlendMode;
        this.autoMirror = z;
        ArrayList arrayList = new ArrayList();
        this.groupStack = arrayList;
        String str2 = null;
        float f5 = 0.0f;
        float f6 = 0.0f;
        float f7 = 0.0f;
        float f8 = 0.0f;
        float f9 = 0.0f;
        float f10 = 0.0f;
        float f11 = 0.0f;
        List list = null;
        int i2 = 1023;
        this.rootGroup = new VectorGroupSpec(str2, f5, f6, f7, f8, f9, f10, f11, list, i2);
        // The root group is the bottom of the stack.
        arrayList.add(this.rootGroup);
    }

    /**
     * The path gets an empty name, the given point list and brush, and fixed values for the
     * remaining node settings.
     */
    public static void addPath(ImageVectorBuilder imageVectorBuilder, ArrayList arrayList, SolidBrush solidBrush) {
        String str;
        if (imageVectorBuilder.consumed) {
            str = "ImageVector.Builder is single use, create a new instance to create a new ImageVector";
            PreconditionErrors.reportError(str);
        }
        // Adds to the last element of groupStack, so a path lands in the innermost group still on
        // the stack, which is the root when nothing else is pushed.
        ArrayList arrayList2 = imageVectorBuilder.groupStack;
        ((VectorGroupSpec) arrayList2.get(arrayList2.size() - 1)).children.add(new PathNode("", arrayList, 0, solidBrush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public final HostState build() {
        ArrayList children;
        List items;
        if (this.consumed) {
            PreconditionErrors.reportError("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Folds every open group into its parent until only the root is left.
        while (this.groupStack.size() > 1) {
            if (this.consumed) {
                PreconditionErrors.reportError("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            // Removing before reading the new top matters: get(size - 1) then returns the parent,
            // not the group being folded.
            VectorGroupSpec group = (VectorGroupSpec) this.groupStack.remove(this.groupStack.size() - 1);
            ArrayList arrayList = this.groupStack;
            VectorGroupSpec group2 = (VectorGroupSpec) arrayList.get(arrayList.size() - 1);
            String name = group.label;
            float rotation = group.offsetX;
            float pivotX = group.offsetY;
            float pivotY = group.width;
            float scaleX = group.scaleX;
            float scaleY = group.scaleY;
            float translationX = group.pivotX;
            float translationY = group.pivotY;
            items = group.items;
            children = group.children;
            group2.children.add(new GroupNode(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, items, children));
        }
        VectorGroupSpec rootGroup = this.rootGroup;
        String rootName = rootGroup.label;
        float rotation2 = rootGroup.offsetX;
        float pivotX2 = rootGroup.offsetY;
        float pivotY2 = rootGroup.width;
        float scaleX2 = rootGroup.scaleX;
        float scaleY2 = rootGroup.scaleY;
        float translationX2 = rootGroup.pivotX;
        float translationY2 = rootGroup.pivotY;
        items = rootGroup.items;
        children = rootGroup.children;
        // The root is wrapped last, after every other group has been nested into its children.
        GroupNode rootGroupNode = new GroupNode(rootName, rotation2, pivotX2, pivotY2, scaleX2, scaleY2, translationX2, translationY2, items, children);
        String str3 = this.name;
        float f = this.defaultWidth;
        float defaultHeight = this.defaultHeight;
        float viewportWidth = this.viewportWidth;
        float viewportHeight = this.viewportHeight;
        HostState imageVector = new HostState(str3, f, defaultHeight, viewportWidth, viewportHeight, rootGroupNode, this.tintColor, this.tintBlendMode, this.autoMirror);
        // Set after the HostState is created, so a repeated call to build or addPath reports the
        // single-use error.
        this.consumed = true;
        return imageVector;
    }
}
