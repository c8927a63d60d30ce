package com.facebook.ssl.openssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * An https socket factory over an OpenSSL context that resumes sessions by ticket.
 */
@SuppressWarnings("deprecation")
public class TicketEnabledOpenSSLSocketFactory extends org.apache.http.conn.ssl.SSLSocketFactory {
  public TicketEnabledOpenSSLSocketFactory(KeyStore trustStore) throws GeneralSecurityException {
    super(trustStore);
  }
}
