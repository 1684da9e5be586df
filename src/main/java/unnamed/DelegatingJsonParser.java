/*
 * Wraps another JsonParser and forwards each overridden call to the delegate with the same
 * arguments. Every method except m1 returns the delegate's result unchanged, so a subclass may
 * override single methods while the rest pass through.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

public class DelegatingJsonParser extends JsonParser {
    /**
     * Public and non-final, so it can be replaced after construction. Each forwarded call reads it
     * afresh, so a swap takes effect on the next call, and a null delegate makes every call throw
     * NullPointerException.
     */
    public JsonParser delegate;

    public DelegatingJsonParser(JsonParser jsonParser) {
        this.delegate = jsonParser;
    }

    /**
     * Passes both ints on but returns this rather than the delegate's return value, so chained
     * calls stay on the wrapper instead of escaping to the wrapped parser.
     */
    public JsonParser m1(int i, int i2) {
        this.delegate.m1(i, i2);
        return this;
    }

    public ParserCodec H() {
        return this.delegate.H();
    }
    public ParserLocation K() {
        return this.delegate.K();
    }
    public String T() {
        return this.delegate.T();
    }
    public BigDecimal D0() {
        return this.delegate.D0();
    }
    public double E0() {
        return this.delegate.E0();
    }
    public Object F0() {
        return this.delegate.F0();
    }
    public float G0() {
        return this.delegate.G0();
    }
    public int H0() {
        return this.delegate.H0();
    }
    public long I0() {
        return this.delegate.I0();
    }
    public Number K0() {
        return this.delegate.K0();
    }
    public Object L0() {
        return this.delegate.L0();
    }
    public ParserContext M0() {
        return this.delegate.M0();
    }
    public short N0() {
        return this.delegate.N0();
    }
    public String O0() {
        return this.delegate.O0();
    }
    public char[] P0() {
        return this.delegate.P0();
    }
    public int Q0() {
        return this.delegate.Q0();
    }
    public int R0() {
        return this.delegate.R0();
    }
    public ParserLocation S0() {
        return this.delegate.S0();
    }
    public Object T0() {
        return this.delegate.T0();
    }
    public int U0() {
        return this.delegate.U0();
    }
    public int V0(int i) {
        return this.delegate.V0(i);
    }
    public long W0() {
        return this.delegate.W0();
    }
    public long X0(long j) {
        return this.delegate.X0(j);
    }
    public String Y0() {
        return this.delegate.Y0();
    }
    public String Z0(String str) {
        return this.delegate.Z0(str);
    }
    public boolean a1() {
        return this.delegate.a1();
    }
    public boolean b1() {
        return this.delegate.b1();
    }
    public boolean c1(JsonToken jsonToken) {
        return this.delegate.c1(jsonToken);
    }
    /**
     * Void calls such as this one and p1 only forward; the wrapper keeps no state of its own
     * besides the delegate.
     */
    public void d() {
        this.delegate.d();
    }
    public boolean d1(int i) {
        return this.delegate.d1(i);
    }
    public JsonToken e() {
        return this.delegate.e();
    }
    public JsonToken f0() {
        return this.delegate.f0();
    }
    public boolean f1() {
        return this.delegate.f1();
    }
    public boolean g1() {
        return this.delegate.g1();
    }
    public boolean h1() {
        return this.delegate.h1();
    }
    public BigInteger i() {
        return this.delegate.i();
    }
    /**
     * The encoding object is handed to the delegate untouched, and the byte array returned is the
     * delegate's.
     */
    public byte[] l(BinaryEncoding encoding) {
        return this.delegate.l(encoding);
    }
    public JsonToken l1() {
        return this.delegate.l1();
    }
    /**
     * Declares IOException because the delegate's call may throw it while writing to the given
     * stream; the int returned is the delegate's.
     */
    public int n1(BinaryEncoding encoding, OutputStream outputStream) throws IOException {
        return this.delegate.n1(encoding, outputStream);
    }
    public boolean o1() {
        return this.delegate.o1();
    }
    /**
     * The object is passed through as given; any effect it has is the delegate's.
     */
    public void p1(Object obj) {
        this.delegate.p1(obj);
    }
    public int w0() {
        return this.delegate.w0();
    }
    public byte z() {
        return this.delegate.z();
    }
    public boolean b() {
        return this.delegate.b();
    }
    public boolean a() {
        return this.delegate.a();
    }
    public JsonParser.NumberType J0() {
        return this.delegate.J0();
    }
}
