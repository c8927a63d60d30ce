// Replacement of android.net.http.AndroidHttpClient, which SDK 35 no longer has (see README).
package android.net.http;

import android.content.Context;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Replacement of the Android platform's AndroidHttpClient, which SDK 35 no longer holds: an
 * HttpClient 4.x client with a thread-safe connection pool for http (80) and https (443), sending
 * the given user agent. Only the members the social app calls.
 */
@SuppressWarnings("deprecation")
public final class AndroidHttpClient extends DefaultHttpClient {
  private AndroidHttpClient(ClientConnectionManager manager, HttpParams params) {
    super(manager, params);
  }

  public static AndroidHttpClient newInstance(String userAgent) {
    HttpParams params = new BasicHttpParams();
    HttpConnectionParams.setStaleCheckingEnabled(params, false);
    HttpConnectionParams.setConnectionTimeout(params, 60 * 1000);
    HttpConnectionParams.setSoTimeout(params, 60 * 1000);
    HttpProtocolParams.setUserAgent(params, userAgent);
    SchemeRegistry registry = new SchemeRegistry();
    registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
    registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
    return new AndroidHttpClient(new ThreadSafeClientConnManager(params, registry), params);
  }

  public static AndroidHttpClient newInstance(String userAgent, Context context) {
    return newInstance(userAgent);
  }

  public void close() {
    getConnectionManager().shutdown();
  }
}
