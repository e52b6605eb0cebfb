/*
 * Creates a SplashAdPlatformView for each platform view that Dart requests and hands it the stored
 * activity and messenger. StandardMessageCodec decodes the creation arguments before create runs.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class SplashAdViewFactory extends PlatformViewFactory {
    @Nullable
    public final Activity activity;

    @NonNull
    public final BinaryMessenger messenger;


    public SplashAdViewFactory(@Nullable Activity activity, @NonNull BinaryMessenger messenger) {
        super(StandardMessageCodec.INSTANCE);
        this.activity = activity;
        this.messenger = messenger;
    }

    @NonNull
    @Override
    public PlatformView create(@NonNull Context context, int viewId, @Nullable Object args) {
        // An unchecked cast. Null args reach loadAd, which catches the failure and reports
        // onError.
        Map<String, Object> params = (Map) args;
        // The context argument is not used; the activity given to the factory's constructor is
        // used instead, and viewId goes into the new view's channel name.
        return new SplashAdPlatformView(activity, messenger, viewId, params);
    }
}
