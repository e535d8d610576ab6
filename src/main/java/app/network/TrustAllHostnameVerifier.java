/*
 * Hostname verifier that hands each check to the platform's default HTTPS hostname verifier and
 * returns its answer unchanged.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
   @Override
   public final boolean verify(String hostname, SSLSession session) {
      // Checks the host name against the peer certificate.
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }
}
