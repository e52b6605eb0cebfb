/*
 * A ContentObserver that, on each change, passes its stored code and message to the handler it was
 * built with, when that handler is not null.
 */
package app.observers;

import android.database.ContentObserver;

/**
 * 内容变化时通知回调
 */
public class SettingObserver extends ContentObserver {

    public ContentChangeHandler target;
    public int code;
    public String message;

    public SettingObserver(ContentChangeHandler svc, int code, String message) {
        super(null);
        target = svc;
        this.code = code;
        this.message = message;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (target != null) target.onContentChanged(code, message);
    }
}
