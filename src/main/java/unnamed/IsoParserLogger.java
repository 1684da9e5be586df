/*
 * Parser logger that writes each message to the debug log under tag "isoparser" as
 * "<tag>:<message>", with the StringBuilder sized to exactly that length (a null tag or message
 * prints as "null").
 */
package unnamed;

import android.util.Log;

public final class IsoParserLogger extends ParserLogger {
    public String tag;

    public IsoParserLogger(String str) {
        this.tag = str;
    }

    @Override
    public final void log(String str) {
        String str2 = this.tag;
        Log.d("isoparser", new StringBuilder(String.valueOf(str2).length() + 1 + String.valueOf(str).length()).append(str2).append(":").append(str).toString());
    }
}
