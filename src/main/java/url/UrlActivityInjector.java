package url;

import com.pridavo.app.presentation.deeplink.DeepLinkActivity;

/**
 * Cast target for the activity component; BaseActivity2 calls injectDeepLinkActivity once.
 */
public interface UrlActivityInjector {
    void injectDeepLinkActivity(DeepLinkActivity activity);
}
