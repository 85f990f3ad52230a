package cache;

import android.content.Context;

/**
 * Stand-in for the audio caching proxy library (not served): the proxy hands back the URL it is
 * given, so the player streams it directly.
 */
public class ProxyCache {
    private static ProxyCache instance;
    private final Proxy proxy = new Proxy();

    public static synchronized ProxyCache getInstance(Context context) {
        if (instance == null) {
            instance = new ProxyCache();
        }
        return instance;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public static class Proxy {
        public String getProxyUrl(String url) {
            return url;
        }
    }
}
