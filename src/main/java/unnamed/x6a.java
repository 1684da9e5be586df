/*
 * Static helpers: a UTF-8 charset, an empty byte array, a merge of one message into a builder
 * taken from another, and hash codes for boolean and long values.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Objects;

public final class x6a
{
    public static final Charset a = Charset.forName( "UTF-8" );

    public static final byte[] b;

    static
    {
        Charset.forName( "ISO-8859-1" );
        b = new byte[ 0 ];
        ByteBuffer.wrap( b );
        int i = 0 + 0;
    }

    public static Object c( Object message, Object other )
    {
        // c takes a builder from message and rejects other unless it is an instance of the class
        // held in the builder's p field. It then merges other and returns the built result.
        j5a builder = ( ( r7a ) message ).b();
        r7a otherMessage = ( r7a ) other;
        Objects.requireNonNull( builder );
        n6a messageBuilder = ( n6a ) builder;
        
        if( !messageBuilder.p.getClass()
                .isInstance( otherMessage ) )
        {
            throw new IllegalArgumentException( "mergeFrom(MessageLite) can only merge messages of the same type." );
        }

        messageBuilder.n( ( q6a ) ( k5a ) otherMessage );

        return messageBuilder.j();
    }

    public static int a( boolean value )
    {
        if( value )
        {
            // Returns 1231 for true and 1237 for false, the same values as Boolean.hashCode.
            return 1231;

        }
        return 1237;
    }

    public static int b( long value )
    {
        // XORs the high 32 bits into the low ones, like Long.hashCode. For 1L << 32 the XOR is
        // 0x100000001, which truncates to 1.
        return ( int ) ( value ^ ( value >>> 32 ) );
    }

}
