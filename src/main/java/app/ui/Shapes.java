package app.ui;

public abstract class Shapes {

    public static final DefaultValues SPRING_HIGH = new DefaultValues(19);
    public static final DefaultValues SPRING_LOW = new DefaultValues(18);
    public static final AlignmentMode ALIGN_CENTER = new AlignmentMode(1);
    public static final AlignmentMode ALIGN_START = new AlignmentMode(0);
    public static final AlignmentModifier DIST_PACK_START = new AlignmentModifier(0);
    public static final AlignmentModifier DIST_AROUND = new AlignmentModifier(3);
    public static final AlignmentModifier DIST_BETWEEN = new AlignmentModifier(2);

    static {
        // instance is created and discarded
        new AlignmentModifier(1);
    }

    public static final void packStarts(int[] sizes, int[] outPositions, boolean reverse) {
        int runningSize = 0;

        if (!reverse) {
            int length = sizes.length;
            int idx = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[idx] = runningSize;
                runningSize += size;
                idx++;
            }
        } else {
            int cursor = 0;
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = cursor;
                cursor += size;
            }
        }
    }

    public static final AlignmentModifier getPackStart() {
        return Shapes.DIST_PACK_START;
    }

    public static final void distributeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int itemsSize = 0;
        for (int size : sizes) {
            itemsSize += size;
        }

        float spacing = (float)(totalSize - itemsSize) / (float)(sizes.length + 1);

        if (!reverse) {
            int length = sizes.length;
            float cursor = spacing;
            int idx = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[idx] = Math.round(cursor);
                cursor += size + spacing;
                idx++;
            }
        } else {
            float current = spacing;
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += size + spacing;
            }
        }
    }

    public static final AlignmentModifier getSpaceBetween() {
        return Shapes.DIST_BETWEEN;
    }

    public static final void distributeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }

        int itemsSize = 0;
        for (int size : sizes) {
            itemsSize += size;
        }

        float spacing = (float)(totalSize - itemsSize) / (float)Math.max(sizes.length - 1, 1);

        float cursor = 0.0F;
        if (reverse && sizes.length == 1) {
            cursor = spacing;
        }

        if (!reverse) {
            int length = sizes.length;
            float pos = cursor;
            int idx = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[idx] = Math.round(pos);
                pos += size + spacing;
                idx++;
            }
        } else {
            float pos = cursor;
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(pos);
                pos += size + spacing;
            }
        }
    }

    public static final void distributeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int itemsSize = 0;
        for (int size : sizes) {
            itemsSize += size;
        }

        float spacing = sizes.length == 0 ? 0.0F : (float)(totalSize - itemsSize) / sizes.length;

        if (!reverse) {
            float current = spacing / (float)2;
            int length = sizes.length;
            int idx = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[idx] = Math.round(current);
                current += size + spacing;
                idx++;
            }
        } else {
            float current = spacing / (float)2;
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += size + spacing;
            }
        }
    }

    public static final void centerItems(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int itemsSize = 0;
        for (int size : sizes) {
            itemsSize += size;
        }

        float cursor = (totalSize - itemsSize) / (float)2;

        float current;
        if (!reverse) {
            current = cursor;
            int length = sizes.length;
            int idx = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[idx] = Math.round(current);
                current += size;
                idx++;
            }
        } else {
            current = cursor;
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += size;
            }
        }
    }

    public static final void packStart(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int itemsSize = 0;
        for (int size : sizes) {
            itemsSize += size;
        }

        int cursor = totalSize - itemsSize;

        if (!reverse) {
            int length = sizes.length;
            int idx = 0;
            for (int i = 0; i < length; i++) {
                int size = sizes[i];
                outPositions[idx] = cursor;
                cursor += size;
                idx++;
            }
        } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = cursor;
                cursor += size;
            }
        }
    }

    public static final CornerSpec createSpringCorner(float radius) {
        return new CornerSpec(radius, true, new DispatchFunction3(2, 7));
    }

    public static final CornerSpec createDefaultCorner(float radius) {
        return new CornerSpec(radius, true, ApplierBlock.NO_OP);
    }

}
