/*
 * Immutable protobuf-style message with one repeated field, the list s of
 * ProtoBuf$VersionRequirement, plus the raw bytes of unrecognised fields in r. The parsing
 * constructor reads tags from a z7d and appends each field-1 entry to s. It hands every other tag
 * to input.r, which writes into an a8d whose bytes become r. Builder b merges messages by
 * concatenating their lists and unknown bytes, and m() builds a message that shares the builder's
 * list. c() computes and caches the serialized size that f() relies on when writing.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirement;

public final class x6d extends d8d
        implements m8d
{
    /**
     * Parser used by builder.o and by enclosing messages; each call runs the parsing constructor.
     */
    public static n8d<x6d> q =
            new x7d()
            {
                @Override
                public Object a( z7d input, b8d registry )
                {
                    return new x6d( input, registry, null );
                }
            };
    /**
     * Default instance. The no-arg constructor leaves s null, so the static block gives it an
     * empty list, and b.n skips merges of this instance by identity.
     */
    public static final x6d p = new x6d();

    /**
     * Memo for isInitialized; -1 means not yet checked.
     */
    public byte t = -1;

    /**
     * Cached serialized size, -1 until c() first runs. Only c() assigns it and nothing resets it,
     * so s must not change after sizing.
     */
    public int u = -1;

    public final y7d r;

    public List<ProtoBuf$VersionRequirement> s;

    static
    {
        p.s = Collections.emptyList();

    }


    public x6d( z7d input, b8d registry, l6d unused )
    {
        try
        {
            this.s = Collections.emptyList();

            y7d.b builder = y7d.y();

            a8d output = a8d.k( builder, 1 );
            int tag = 0;

            // Bit 1 marks that s is a fresh ArrayList owned by this parse. The list is created on
            // the first field-1 entry, so input without one keeps the shared empty list.
            int mutableBits = 0;

            boolean done = false;

            while( done == false )
            {
                try
                {
                    try
                    {
                        if( false )
                        {
                            throw ( f8d ) null;
                        }

                        tag = input.o();
                        if( tag != 0 )  // 0 indicates end of input
                        {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // nested message. Every other tag goes to input.r, and a false return
                            // ends parsing.
                            if( tag != 10 )
                            {
                                if( input.r( tag, output ) )
                                {
                                    continue;
                                }
                            }
                            else
                            {
                                if( ( mutableBits & 1 ) != 1 )
                                {
                                    s = new ArrayList<>();

                                    mutableBits |= 1;
                                }
                                s.add( input.h( ProtoBuf$VersionRequirement.q, registry ) );

                                continue;
                            }
                        }
                        done = true;
                    }
                    catch( f8d exception )
                    {
                        // The partly built message rides on the exception so that builder.o can
                        // merge whatever was read before the error.
                        exception.p = this;
                        throw exception;
                    }
                    catch( IOException ioex )
                    {
                        f8d exception = new f8d(
                                ioex.getMessage() );
                        exception.p = this;
                        throw exception;
                    }
                }
                catch( Throwable trail )
                {
                    // Even on failure the list is frozen and r is filled from the collected bytes.
                    // This leaves the partial message consistent before the throwable propagates.
                    if( ( mutableBits & 1 ) == 1 )
                    {
                        s = Collections.unmodifiableList(
                                s );

                    }

                    try
                    {
                        if( false )
                        {
                            throw ( IOException ) null;
                        }

                        output.j();
                    }
                    catch( IOException ioex )
                    {

                    }
                    finally
                    {
                        r = builder.d();
                    }
                    throw trail;
                }

            }

            if( ( mutableBits & 1 ) == 1 )
            {
                s = Collections.unmodifiableList(
                        s );

            }

            try
            {
                if( false )
                {
                    throw ( IOException ) null;
                }

                output.j();
            }
            catch( IOException ioex )
            {

            }
            finally
            {
                r = builder.d();
            }
        }
        catch( Throwable undeclared )
        {
            // rethrow$ lets checked exceptions leave the constructor without being declared.
            throw rethrow$( undeclared );
        }
    }

    /**
     * Returns a builder preloaded with table's state through n; b() and j() both return one of
     * these.
     */
    public static x6d.b i( x6d table )
    {
        x6d.b builder = new x6d.b();

        builder.n( table );

        return builder;
    }

    @Override
    public l8d.a b()
    {
        return i( this );
    }

    @Override
    public l8d.a g()
    {
        return new x6d.b();
    }


    public x6d( d8d.b builder, l6d unused )
    {
        super( builder );

        // Only the unknown bytes come from the builder here. m() assigns s afterwards, so s is
        // null until then.
        this.r = builder.p;

    }

    public x6d()
    {
        this.r = y7d.p;

    }

    @Override
    public int c()
    {
        int size = this.u;
        if( size != -1 )
        {
            return size;

        }
        // Sums the encoded size of each entry as field 1 and adds r's length. For an empty list
        // and an empty r it caches 0, and later calls return that 0 directly.
        int n = 0;
        int index = 0;
        while( index < s.size() )
        {
            int valueOf = a8d.e( 1, s.get( index ) ) + n;
            index++;
            n = valueOf;
        }
        int total = n + r.size();
        return this.u = total;
    }

    @Override
    public void f( a8d output )
    {
        // Sizes are cached before writing, because length-prefixed nested entries need them.
        c();
        int index = 0;
        while( index < s.size() )
        {
            output.r( 1, s.get( index ) );
            index++;
        }

        // Unknown bytes are written back after the list, so they survive a parse-and-write round
        // trip.
        output.u( r );
    }

    @Override
    public final boolean isInitialized()
    {
        byte initialized = this.t;
        if( initialized == 1 )
        {
            return true;

        }
        if( initialized == 0 )
        {
            return false;
        }
        // No required fields are checked, so the first call records and returns true.
        this.t = 1;
        return true;
    }


    public x6d.b j()
    {
        return i( this );
    }

    // lets checked exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow$( Throwable thrown ) throws T
    {
        throw ( T ) thrown;
    }


    /**
     * Builder. When q bit 1 is set, r is a private ArrayList that can be mutated safely. When the
     * bit is clear, r may be shared with a built message or a merged source and must be copied
     * before anything is added.
     */
    public static final class b extends d8d.b
            implements m8d
    {
        public int q;

        public List<ProtoBuf$VersionRequirement> r;


        public b()
        {
            super();
            r = Collections.emptyList();

        }

        @Override
        public d8d.b j_3()
        {
            // Copies by building the current state and merging it into a new builder. m() clears
            // bit 1, so this builder also copies before its next addition.
            x6d.b builder = new x6d.b();

            builder.n( m() );

            return builder;
        }

        @Override
        public Object clone()
        {
            x6d.b builder = new x6d.b();

            builder.n( m() );

            return builder;
        }

        @Override
        public l8d e()
        {
            x6d result = m();
            if( !result.isInitialized() )
            {
                // Thrown when the built message reports itself uninitialized.
                throw new r8d();
            }

            return result;
        }

        public x6d m()
        {

            x6d table =
                    new x6d( this, null );

            if( ( q & 1 ) == 1 )
            {
                // The list is frozen and handed to the message without copying. Clearing bit 1
                // forces a copy before the builder adds to it again.
                r = Collections.unmodifiableList(
                        r );

                q &= ~1;
            }

            table.s = r;

            return table;
        }

        public x6d.b n( x6d table )
        {
            if( table == x6d.p )
            {
                return this;
            }

            if( !table.s.isEmpty() )
            {
                // Example: an empty builder merging [A] adopts that list as is. A second merge of
                // [B] finds bit 1 clear, so it copies to a new ArrayList, sets the bit and
                // appends, giving [A, B] while the first message's list stays [A].
                if( r.isEmpty() )
                {
                    r = table.s;

                    q &= ~1;
                }
                else
                {
                    if( ( q & 1 ) != 1 )
                    {
                        r = new ArrayList<>( r );

                        q |= 1;
                    }
                    r.addAll( table.s );
                }
            }

            // The table's unknown bytes are combined with the builder's through e.
            p = p.e( table.r );

            return this;
        }


        public x6d.b o( z7d input, b8d registry )
                throws f8d
        {
            x6d partial = null;
            x6d parsed;
            try
            {
                try
                {
                    if( false )
                    {
                        throw ( f8d ) null;
                    }

                    // On a parse error the partial message carried by the exception is merged
                    // before rethrowing, so fields read before the failure stay in the builder.
                    parsed = x6d.q.a( input, registry );
                }
                catch( f8d exception )
                {
                    partial = ( x6d ) exception.p;

                    throw exception;
                }
            }
            catch( Throwable t )
            {
                if( partial != null )
                {
                    n( partial );
                }
                throw t;
            }

            if( parsed != null )
            {
                n( parsed );
            }

            return this;
        }


        @Override
        public d8d.b k( d8d message )
        {
            // Accepts only x6d; any other d8d throws ClassCastException.
            n( ( x6d ) message );
            return this;
        }

        @Override
        public l8d.a H( z7d input, b8d registry )
                throws f8d
        {
            o( input, registry );
            return this;
        }

        @Override
        public w7d.a h_3( z7d input, b8d registry )
                throws f8d
        {
            o( input, registry );
            return this;
        }


    }
}
