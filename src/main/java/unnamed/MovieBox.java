/*
 * Box of type "moov" that reads no children of its own. parse records whether exactly 16 header
 * bytes remain, then initialize stores the source and context. initialize stores r.a() in t, calls
 * r.b with r.a() plus size, and then stores r.a() in u. accept does nothing.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Container box of type "moov".
 */
public final class MovieBox extends BoxBase implements BoxVisitable {
    public boolean largeSize;
    public String type = "moov";

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final void parse(DataSource dataSource, ByteBuffer header,
                            long size, ParseContext ctx) {
        dataSource.a();
        header.remaining();
        // True only when 16 bytes remain in the header; 8 remaining bytes give false.
        this.largeSize = header.remaining() == 16;
        initialize(dataSource, size, ctx);
    }

    @Override
    public final void accept(BoxVisitor visitor) {
    }

    @Override
    public final void initialize(DataSource r, long size, ParseContext parseContext) {
        this.r = r;
        this.t = r.a();
        r.b(r.a() + size);
        this.u = r.a();
        this.q = parseContext;
    }
}
