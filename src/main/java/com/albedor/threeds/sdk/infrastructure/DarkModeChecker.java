/*
 * Reports whether the context's current configuration is in night mode, reading the uiMode night
 * bits on API 29 (Q) and above.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public class DarkModeChecker {

  private final Context context;

  public DarkModeChecker(Context context) {
    this.context = context;
  }

  public boolean isDarkModeEnabled() {
    // Below API 29 nothing is read, so older devices always get false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // Masking keeps only the night-mode bits. Only YES gives true.
      switch (this.context.getResources().getConfiguration().uiMode
          & Configuration.UI_MODE_NIGHT_MASK) {
        case Configuration.UI_MODE_NIGHT_YES:
          return true;

        case Configuration.UI_MODE_NIGHT_NO:
          // fall through
        case Configuration.UI_MODE_NIGHT_UNDEFINED:
          // fall through
        default:
          return false;
      }
    } else {
      return false;
    }
  }
}
