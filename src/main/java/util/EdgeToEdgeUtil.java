package util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBindings;

/**
 * View helpers shared by the bindings and the screens: child lookup by id for the view bindings,
 * and the edge-to-edge window setup done before a screen applies its own insets.
 */
public final class EdgeToEdgeUtil {
  private EdgeToEdgeUtil() {}

  /** The descendant of root with the given id, or null; the same as ViewBindings.findChildViewById. */
  public static <T extends View> T findChildViewById(int id, View root) {
    return ViewBindings.findChildViewById(root, id);
  }

  /** Lets the content draw behind transparent status and navigation bars. */
  public static void enableEdgeToEdge(Window window) {
    WindowCompat.setDecorFitsSystemWindows(window, false);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.setNavigationBarColor(Color.TRANSPARENT);
  }
}
