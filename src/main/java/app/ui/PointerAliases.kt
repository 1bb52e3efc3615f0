package app.ui

// StartupManager.kt's name for the layout coordinates of a node (ui's LayoutCoordinates).
typealias LayoutCoords = LayoutCoordinates
