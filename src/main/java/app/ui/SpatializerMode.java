package app.ui;

/** How the spatializer parameters reach the system: over local ADB, through Shizuku, or not at all. */
public enum SpatializerMode {
    ADB,
    SHIZUKU,
    NONE
}
