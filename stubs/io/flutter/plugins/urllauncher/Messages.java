// Stand-in for the Pigeon-generated Messages of Flutter's url_launcher_android plugin (outside
// code with no artifact on a registry here): only the members this app calls.
package io.flutter.plugins.urllauncher;

import java.util.Map;

public class Messages {

    public static final class WebViewOptions {
        private Boolean enableJavaScript;
        private Map<String, String> headers;

        /**
         * Always null here; the generated class requires it non-null.
         */
        public Boolean getEnableJavaScript() {
            return enableJavaScript;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public void setHeaders(Map<String, String> headers) {
            this.headers = headers;
        }
    }
}
