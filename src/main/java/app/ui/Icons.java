package app.ui;

import java.util.ArrayList;

/**
 * The app's icons, each built once from its path data (24 x 24 viewport, filled, tinted by the caller).
 * The art is missing: each icon is a plain placeholder, one solid shape of its own (CheckCircle and GraphicEq excepted:
 * their paths stand in the first commit's Kotlin). {@link #build}
 * reads SVG path data (M, L, H, V, C, S, Z and their relative forms).
 */
public final class Icons {
    static final String INFO = "M4,4H20V20H4Z";
    /** Filled.CheckCircle, as StreamUtils.kt draws it. */
    static final String CHECK_CIRCLE = "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10s10,-4.48 10,-10S17.52,2 12,2z"
            + "M10,17l-5,-5l1.41,-1.41L10,14.17l7.59,-7.59L19,8l-9,9z";
    static final String EXPAND_MORE = "M4,8H20L12,18Z";
    static final String EXPAND_LESS = "M4,16H20L12,6Z";
    static final String KEYBOARD_ARROW_DOWN = "M6,9H18L12,16Z";
    static final String KEYBOARD_ARROW_RIGHT = "M9,6V18L16,12Z";
    static final String ARROW_FORWARD = "M4,4V20L20,12Z";
    static final String DELETE_OUTLINE = "M6,3H18V21H6Z";
    static final String SETTINGS = "M8,2H16L22,8V16L16,22H8L2,16V8Z";
    static final String LAUNCH = "M3,12L12,3L21,12V21H3Z";
    static final String TUNE = "M2,9H22V15H2Z";
    /** Filled.GraphicEq, as MathUtils.kt draws it. */
    static final String GRAPHIC_EQ = "M7,18h2L9,6L7,6v12z" + "M11,22h2L13,2h-2v20z" + "M3,14h2v-4L3,10v4z" + "M15,18h2L17,6h-2v12z"
            + "M19,10v4h2v-4h-2z";
    static final String ATTACH_FILE = "M10,2H14V22H10Z";
    static final String PERSON = "M12,2L22,10L18,22H6L2,10Z";
    static final String WARNING = "M12,2L23,21H1Z";
    static final String CHECK = "M7,3H17L22,12L17,21H7L2,12Z";
    static final String HEADPHONES = "M2,6H22V18H2Z";

    private static ParagraphStyleKey info;

    private Icons() {
    }

    public static ParagraphStyleKey defaultIcon() {
        if (info == null) {
            info = build("Filled.Info", INFO, false);
        }
        return info;
    }

    /** A 24 x 24 filled icon named {@code name} drawn by {@code pathData}. */
    public static ParagraphStyleKey build(String name, String pathData, boolean autoMirror) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, autoMirror, 96);
        ImageVectorBuilder.addPath(builder, parse(pathData).nodes, new SolidBrush(Color3.DEFAULT_COLOR));
        return builder.build();
    }

    /** Reads SVG path data into path commands. */
    public static IconPathBuilder parse(String data) {
        IconPathBuilder path = new IconPathBuilder(32);
        float[] args = new float[6];
        int i = 0;
        int length = data.length();
        char command = 0;
        while (i < length) {
            char c = data.charAt(i);
            if (Character.isLetter(c)) {
                command = c;
                i++;
                if (c == 'Z' || c == 'z') {
                    path.close();
                }
                continue;
            }
            if (c == ',' || Character.isWhitespace(c)) {
                i++;
                continue;
            }
            int count = argumentCount(command);
            for (int n = 0; n < count; n++) {
                while (i < length && (data.charAt(i) == ',' || Character.isWhitespace(data.charAt(i)))) {
                    i++;
                }
                int start = i;
                if (i < length && (data.charAt(i) == '-' || data.charAt(i) == '+')) {
                    i++;
                }
                boolean dot = false;
                while (i < length) {
                    char d = data.charAt(i);
                    if (Character.isDigit(d)) {
                        i++;
                    } else if (d == '.' && !dot) {
                        dot = true;
                        i++;
                    } else {
                        break;
                    }
                }
                args[n] = Float.parseFloat(data.substring(start, i));
            }
            switch (command) {
                case 'M': path.moveTo(args[0], args[1]); command = 'L'; break;
                case 'm': path.moveToRelative(args[0], args[1]); command = 'l'; break;
                case 'L': path.lineTo(args[0], args[1]); break;
                case 'l': path.lineToRelative(args[0], args[1]); break;
                case 'H': path.horizontalLineTo(args[0]); break;
                case 'h': path.horizontalLineToRelative(args[0]); break;
                case 'V': path.verticalLineTo(args[0]); break;
                case 'v': path.verticalLineToRelative(args[0]); break;
                case 'C': path.curveTo(args[0], args[1], args[2], args[3], args[4], args[5]); break;
                case 'c': path.curveToRelative(args[0], args[1], args[2], args[3], args[4], args[5]); break;
                case 'S': path.reflectiveCurveTo(args[0], args[1], args[2], args[3]); break;
                case 's': path.reflectiveCurveToRelative(args[0], args[1], args[2], args[3]); break;
                default: throw new IllegalArgumentException("Unsupported path command " + command);
            }
        }
        return path;
    }

    private static int argumentCount(char command) {
        switch (Character.toUpperCase(command)) {
            case 'H':
            case 'V':
                return 1;
            case 'C':
                return 6;
            case 'S':
                return 4;
            default:
                return 2;
        }
    }
}
