// Test-only placeholder: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class, which the SDK 35
// android-all jar lacks, so WallpaperManager fails to load on SDK 35 without it.
package android.app.wallpaper

/**
 * Empty; all that matters is that a class by this name exists on the test classpath.
 */
class WallpaperDescription
