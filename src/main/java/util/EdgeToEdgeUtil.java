package util;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * The edge-to-edge window setup done before a screen applies its own insets.
 */
public final class EdgeToEdgeUtil {
  private EdgeToEdgeUtil() {}

  /** Lets the content draw behind transparent status and navigation bars. */
  public static void enableEdgeToEdge(Window window) {
    WindowCompat.setDecorFitsSystemWindows(window, false);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.setNavigationBarColor(Color.TRANSPARENT);
  }
}
