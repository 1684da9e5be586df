/*
 * Passes the socket class to dvd and null-checks all three class arguments with tpc.f. The factory
 * and parameter classes are not stored.
 */
package unnamed;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class SslSocketAdapter extends dvd {

	public static final Companion companion = new Companion(null);

	public SslSocketAdapter(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass,
			Class<?> paramClass) throws NoSuchMethodException {
		super(sslSocketClass);
		tpc.f(sslSocketClass, "sslSocketClass");
		tpc.f(sslSocketFactoryClass, "sslSocketFactoryClass");
		tpc.f(paramClass, "paramClass");
	}

	public static final class Companion {

		public Companion(ppc marker) {
		}

	}

}
