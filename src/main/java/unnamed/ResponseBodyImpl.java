/*
 * Response body that returns the content length and source it was built with and parses its
 * content type on demand.
 */
package unnamed;

/**
 * Implementation of ResponseBody that provides access to the response body source.
 */
public final class ResponseBodyImpl extends SourceEntry {
    public final String contentTypeString;
    public final long contentLength;
    public final BufferedByteSource bodySource;

    public ResponseBodyImpl(String contentTypeString, long length, BufferedByteSource source) {
        super();
        this.contentTypeString = contentTypeString;
        this.contentLength = length;
        this.bodySource = source;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    @Override
    public ResourceData contentType() {
        // Parsing runs again on every call. A null type string, or one that makes parse throw
        // IllegalArgumentException, yields null instead of an exception.
        String $this$toMediaTypeOrNull$iv = this.contentTypeString;
        ResourceData resourceData = null;
        if ($this$toMediaTypeOrNull$iv != null) {
            ResourceData.Companion companion = ResourceData.Companion;
            try {
                resourceData = companion.parse($this$toMediaTypeOrNull$iv);
            } catch (IllegalArgumentException unused) {
            }
        }
        return resourceData;
    }

    @Override
    public BufferedByteSource source() {
        // The same source object is returned on every call, so all readers share its position.
        return this.bodySource;
    }
}
