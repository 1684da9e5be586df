/*
 * Parcelable.Creator that rebuilds a w1b from a parcel. It reads header-tagged fields until the
 * end position returned by o16.Y, then passes that end to o16.B. Field ids 1, 2, 4, 6 and 7 are
 * strings read by o16.u, ids 3 and 5 are booleans read by o16.O, and any other id goes to o16.W.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class x6b implements Parcelable.Creator 
{
    @Override
    public final Object createFromParcel( Parcel parcel )
    {
        int end = o16.Y( parcel );
        // An id absent from the parcel leaves its string null or its flag false; a repeated id
        // overwrites the earlier value.
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while( parcel.dataPosition() < end )
        {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch( 0xffff & header )
            {
                case 1:
                    firstString = o16.u( parcel, header );
                    continue;
                case 2:
                    secondString = o16.u( parcel, header );
                    continue;
                case 3:
                    firstFlag = o16.O( parcel, header );
                    continue;
                case 4:
                    thirdString = o16.u( parcel, header );
                    continue;
                case 5:
                    secondFlag = o16.O( parcel, header );
                    continue;
                case 6:
                    fourthString = o16.u( parcel, header );
                    continue;
                case 7:
                    fifthString = o16.u( parcel, header );
                    continue;
                default:
                    o16.W( parcel, header );
                    continue;
            }
        }
        o16.B( parcel, end );
        // Arguments follow field-id order 1 through 7, so the flags from ids 3 and 5 sit in third
        // and fifth place.
        return new w1b( firstString, secondString, firstFlag, thirdString, secondFlag, fourthString, fifthString );
    }

    @Override
    public final Object[] newArray( int n )
    {
        // Returns an array of n null slots.
        return new w1b[ n ];
    }
}
