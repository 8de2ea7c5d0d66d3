/*
 * Logs each JavaScript evaluation result at debug level under the Evdadex.hub tag; a null value is
 * logged as the text null.
 */
package io.evdadex.android.views;

import android.util.Log;
import android.webkit.ValueCallback;

public final class JsEvalCallback implements ValueCallback<String> {
    @Override
    public final void onReceiveValue(String value) {
        Log.d("Evdadex.hub", "Hub js evaluation response: " + value);
    }
}
