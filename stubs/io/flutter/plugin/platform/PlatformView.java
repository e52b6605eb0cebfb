// Stand-in for the Flutter engine's Java side (the engine can't be had here): a native view that
// Dart embeds.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {

    View getView();

    void dispose();
}
