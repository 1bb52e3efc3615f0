package app.ui;

import java.util.ArrayList;

/**
 * The app's Material icons, each built once from its path data (24 x 24 viewport, filled, tinted by the
 * caller). {@link #build} reads SVG path data (M, L, H, V, C, S, Z and their relative forms).
 */
public final class Icons {
    static final String INFO = "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM13,17h-2v-6h2v6zM13,9h-2L11,7h2v2z";
    static final String CHECK_CIRCLE = "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM10,17l-5,-5 1.41,-1.41L10,14.17l7.59,-7.59L19,8l-9,9z";
    static final String EXPAND_MORE = "M16.59,8.59L12,13.17 7.41,8.59 6,10l6,6 6,-6z";
    static final String EXPAND_LESS = "M12,8l-6,6 1.41,1.41L12,10.83l4.59,4.58L18,14z";
    static final String KEYBOARD_ARROW_DOWN = "M7.41,8.59L12,13.17l4.59,-4.58L18,10l-6,6 -6,-6 1.41,-1.41z";
    static final String KEYBOARD_ARROW_RIGHT = "M8.59,16.59L13.17,12 8.59,7.41 10,6l6,6 -6,6 -1.41,-1.41z";
    static final String ARROW_FORWARD = "M12,4l-1.41,1.41L16.17,11H4v2h12.17l-5.58,5.59L12,20l8,-8z";
    static final String DELETE_OUTLINE = "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM8,9h8v10H8V9zM15.5,4l-1,-1h-5l-1,1H5v2h14V4z";
    static final String SETTINGS = "M19.14,12.94c0.04,-0.3 0.06,-0.61 0.06,-0.94c0,-0.32 -0.02,-0.64 -0.07,-0.94l2.03,-1.58c0.18,-0.14 0.23,-0.41 0.12,-0.61l-1.92,-3.32c-0.12,-0.22 -0.37,-0.29 -0.59,-0.22l-2.39,0.96c-0.5,-0.38 -1.03,-0.7 -1.62,-0.94L14.4,2.81c-0.04,-0.24 -0.24,-0.41 -0.48,-0.41h-3.84c-0.24,0 -0.43,0.17 -0.47,0.41L9.25,5.35C8.66,5.59 8.12,5.92 7.63,6.29L5.24,5.33c-0.22,-0.08 -0.47,0 -0.59,0.22L2.74,8.87C2.62,9.08 2.66,9.34 2.86,9.48l2.03,1.58C4.84,11.36 4.8,11.69 4.8,12s0.02,0.64 0.07,0.94l-2.03,1.58c-0.18,0.14 -0.23,0.41 -0.12,0.61l1.92,3.32c0.12,0.22 0.37,0.29 0.59,0.22l2.39,-0.96c0.5,0.38 1.03,0.7 1.62,0.94l0.36,2.54c0.05,0.24 0.24,0.41 0.48,0.41h3.84c0.24,0 0.44,-0.17 0.47,-0.41l0.36,-2.54c0.59,-0.24 1.13,-0.56 1.62,-0.94l2.39,0.96c0.22,0.08 0.47,0 0.59,-0.22l1.92,-3.32c0.12,-0.22 0.07,-0.47 -0.12,-0.61L19.14,12.94zM12,15.6c-1.98,0 -3.6,-1.62 -3.6,-3.6s1.62,-3.6 3.6,-3.6s3.6,1.62 3.6,3.6S13.98,15.6 12,15.6z";
    static final String LAUNCH = "M19,19H5V5h7V3H5c-1.11,0 -2,0.9 -2,2v14c0,1.1 0.89,2 2,2h14c1.1,0 2,-0.9 2,-2v-7h-2v7zM14,3v2h3.59l-9.83,9.83 1.41,1.41L19,6.41V10h2V3h-7z";
    static final String TUNE = "M3,17v2h6v-2H3zM3,5v2h10V5H3zM13,21v-2h8v-2h-8v-2h-2v6h2zM7,9v2H3v2h4v2h2V9H7zM21,13v-2H11v2h10zM15,9h2V7h4V5h-4V3h-2v6z";
    static final String GRAPHIC_EQ = "M7,18h2L9,6L7,6v12zM11,22h2L13,2h-2v20zM3,14h2v-4L3,10v4zM15,18h2L17,6h-2v12zM19,10v4h2v-4h-2z";
    static final String ATTACH_FILE = "M16.5,6v11.5c0,2.21 -1.79,4 -4,4s-4,-1.79 -4,-4V5c0,-1.38 1.12,-2.5 2.5,-2.5s2.5,1.12 2.5,2.5v10.5c0,0.55 -0.45,1 -1,1s-1,-0.45 -1,-1V6H10v9.5c0,1.38 1.12,2.5 2.5,2.5s2.5,-1.12 2.5,-2.5V5c0,-2.21 -1.79,-4 -4,-4S7,2.79 7,5v12.5c0,3.04 2.46,5.5 5.5,5.5s5.5,-2.46 5.5,-5.5V6h-1.5z";
    static final String PERSON = "M12,12c2.21,0 4,-1.79 4,-4s-1.79,-4 -4,-4 -4,1.79 -4,4 1.79,4 4,4zM12,14c-2.67,0 -8,1.34 -8,4v2h16v-2c0,-2.66 -5.33,-4 -8,-4z";
    static final String WARNING = "M1,21h22L12,2 1,21zM13,18h-2v-2h2v2zM13,14h-2v-4h2v4z";
    static final String CHECK = "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z";
    static final String HEADPHONES = "M12,1c-4.97,0 -9,4.03 -9,9v7c0,1.66 1.34,3 3,3h3v-8H5v-2c0,-3.87 3.13,-7 7,-7s7,3.13 7,7v2h-4v8h3c1.66,0 3,-1.34 3,-3v-7c0,-4.97 -4.03,-9 -9,-9z";
    static final String VOLUME_UP = "M3,9v6h4l5,5V4L7,9H3zM16.5,12c0,-1.77 -1.02,-3.29 -2.5,-4.03v8.05c1.48,-0.73 2.5,-2.25 2.5,-4.02zM14,3.23v2.06c2.89,0.86 5,3.54 5,6.71s-2.11,5.85 -5,6.71v2.06c4.01,-0.91 7,-4.49 7,-8.77s-2.99,-7.86 -7,-8.77z";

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
