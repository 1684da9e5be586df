/*
 * Computes sunrise and sunset instants in epoch milliseconds for a time and location, and whether
 * that time lies between them. Results go into the sunrise, sunset and status fields, which each
 * call overwrites, so read them after computeSunTimes.
 */
package unnamed;

public class SunTimesCalculator {

    public static SunTimesCalculator INSTANCE = null;
    public long sunrise;
    public long sunset;
    public int status;

    /**
     * Takes a timestamp and calculates sunrise and sunset timestamps for the date and location.
     * When there is no sunrise or sunset on that day, both timestamps are set to -1.
     */
    public void computeSunTimes(long time, double lat, double lon) {
        // Elapsed time since a fixed reference instant, as a float day count.
        final float d = (time - 946728000000l) / 86400000f;

        final double tau = 2.0*Math.PI;
        final float M = 0.01720197f*d + 6.240060f;
        final double L = M
                + 0.03341960161924362*Math.sin(M)
                + 0.00034906598739326*Math.sin(2f*M)
                + 5.236000106378924e-06*Math.sin(3f*M)
                + 1.796593063
                + Math.PI;
        final double Jz = d - 0.0009f;
        final double Js = Math.round(Jz - (-lon/360)) + 0.0009f + (-lon/360);
        final double Jt = Js + 0.0053*Math.sin(M)
                - 0.0069*Math.sin(2*L);
        final double delta = Math.asin(Math.sin(L)*Math.sin(0.4092797040939331));
        final double phi = 0.01745329238474369*lat;
        final double w0argument = (Math.sin(-0.10471975803375244)
                - Math.sin(phi)*Math.sin(delta)) / (Math.cos(phi)*Math.cos(delta));
        // acos needs an argument in [-1, 1]; outside it there is no crossing, and status is 1 here
        // and 0 below.
        if (w0argument >= 1) {
            this.status = 1;
            this.sunrise = -1;
            this.sunset = -1;
            return;
        } else if (w0argument <= -1) {
            this.status = 0;
            this.sunrise = -1;
            this.sunset = -1;
            return;
        }
        // Half the span from sunrise to sunset, as a fraction of a day: an argument of 0 gives
        // acos π/2, so w0 is 0.25 and the times lie 6 hours either side of Jt.
        final float w0 = (float) (Math.acos(w0argument) / tau);
        this.sunrise = Math.round((Jt-w0)*86400000l) + 946728000000l;
        this.sunset = Math.round((Jt+w0)*86400000l) + 946728000000l;
        // 0 only when time is strictly between sunrise and sunset.
        if (sunrise < time && sunset > time) {
            this.status = 0;
        } else {
            this.status = 1;
        }
    }
}
