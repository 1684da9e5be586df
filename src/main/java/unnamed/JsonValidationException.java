/*
 * Parser exception that can carry a list of validation problems and an object path; getMessage
 * appends the problems to the base message.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonValidationException extends ParserException {
    public List<ValidationProblem> problems;
    public ObjectPath path;

    public JsonValidationException(JsonParser parser, String msg) {
        super(parser, msg);
        problems = new ArrayList<>();
    }

    /**
     * This constructor leaves problems null, so getMessage then returns only the base message.
     */
    public JsonValidationException(JsonParser parser, String msg, JsonLocation loc, ObjectPath path) {
        super(parser, msg, loc);
        this.path = path;
    }

    @Override
    public String getMessage() {
        String message = getBaseMessage();
        if (this.problems == null) {
            return message;
        } else {
            // Problems are appended directly after the base text, joined by ", ", with a final
            // period; e.g. base "Bad" with p1 and p2 gives "Badp1, p2.", and an empty list gives
            // "Bad.".
            StringBuilder sb = new StringBuilder(message);
            Iterator iterator = this.problems.iterator();

            while (iterator.hasNext()) {
                ValidationProblem problem = (ValidationProblem) iterator.next();
                sb.append(problem.toString());
                if (iterator.hasNext()) {
                    sb.append(", ");
                }
            }

            sb.append('.');
            return sb.toString();
        }
    }
}
