/*
 * Static gRPC request header constants, each built once as a ubc pair; the content-type name comes
 * from GrpcUtil, with values such as https, POST, GET, application/grpc and trailers.
 */
package unnamed;

import io.grpc.internal.GrpcUtil;

public class GrpcRequestHeaders {
    public static final ubc SCHEME_HEADER = new ubc(ubc.d, "https");
    public static final ubc METHOD_POST_HEADER = new ubc(ubc.b, "POST");
    public static final ubc METHOD_GET_HEADER = new ubc(ubc.b, "GET");
    public static final ubc CONTENT_TYPE_HEADER = new ubc(ByteString2.i(GrpcUtil.h.c), ByteString2.i("application/grpc"));
    public static final ubc TE_HEADER = new ubc(ByteString2.i("te"), ByteString2.i("trailers"));
}
