package app.ui;

import java.util.ArrayList;

/** The "Filled.RestartAlt" icon, built on first use. */
public final class RestartIcons {
    static ParagraphStyleKey restartAlt;

    private RestartIcons() {
    }

    public static ParagraphStyleKey createRestartAltIcon() {
        ParagraphStyleKey icon = restartAlt;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.RestartAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathNodeBuilder path = new PathNodeBuilder(23);
        path.moveTo(12.0f, 5.0f);
        path.verticalLineTo(2.0f);
        path.lineTo(8.0f, 6.0f);
        path.lineToRelative(4.0f, 4.0f);
        path.verticalLineTo(7.0f);
        path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
        path.curveToRelative(0.0f, 2.97f, -2.17f, 5.43f, -5.0f, 5.91f);
        path.verticalLineToRelative(2.02f);
        path.curveToRelative(3.95f, -0.49f, 7.0f, -3.85f, 7.0f, -7.93f);
        path.curveTo(20.0f, 8.58f, 16.42f, 5.0f, 12.0f, 5.0f);
        path.close();
        path.moveTo(6.0f, 13.0f);
        path.curveToRelative(0.0f, -1.65f, 0.67f, -3.15f, 1.76f, -4.24f);
        path.lineTo(6.34f, 7.34f);
        path.curveTo(4.9f, 8.79f, 4.0f, 10.79f, 4.0f, 13.0f);
        path.curveToRelative(0.0f, 4.08f, 3.05f, 7.44f, 7.0f, 7.93f);
        path.verticalLineToRelative(-2.02f);
        path.curveTo(8.17f, 18.43f, 6.0f, 15.97f, 6.0f, 13.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidBrush(Color3.BLACK));
        icon = builder.build();
        restartAlt = icon;
        return icon;
    }
}
