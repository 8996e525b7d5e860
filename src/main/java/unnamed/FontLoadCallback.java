/*
 * Receives font load results. The two post methods queue delivery on the main looper, so
 * onTypefaceLoaded and onFontFailed run on the main thread, after the posting method returns.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontLoadCallback {

    public abstract void onTypefaceLoaded(Typeface typeface);

    public abstract void onFontFailed(int errorCode);

    public final void postFailure(int errorCode) {
        // A new Handler per call, each bound to the same main looper.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new FailureRunnable(this, errorCode));
    }

    public final void postTypefaceLoaded(Typeface typeface) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new TypefaceApplyRunnable(this, typeface));
    }
}
