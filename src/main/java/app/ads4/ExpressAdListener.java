/*
 * One callback, given the rendered view together with its width and height.
 */
package app.ads4;

import android.view.View;

public interface ExpressAdListener {

    void onRenderSuccess(View view, int width, int height);
}
