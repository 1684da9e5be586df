/*
 * Immutable holder for a response's status code, header list, content length and body stream.
 */
package unnamed;

import java.io.InputStream;
import java.util.List;

public final class StreamResponse {
	public final int code;
	public final List<yd9> headers;
	public final int contentLength;
	public final InputStream body;
	
	public StreamResponse(int code, List<yd9> headers, int contentLength, InputStream body) {
		this.code = code;
		this.headers = headers;
		this.contentLength = contentLength;
		this.body = body;
	}
	
	/**
	 * Header-only form: it sets contentLength to -1 and body to null, so readers must check for
	 * null before reading the stream.
	 */
	public StreamResponse(int code, List<yd9> headers) {
		this.code = code;
		this.headers = headers;
		this.contentLength = -1;
		this.body = null;
	}
}
