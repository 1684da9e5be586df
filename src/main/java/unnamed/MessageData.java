/*
 * Declares a message's accessors and a merge from a ParserContext that may fail with
 * ParseException.
 */
package unnamed;

public interface MessageData extends Message2 {
    byte[] getBytes();

    SchemaData getSchema();

    int getVersion();

    SchemaData getFields();

    MessageInput getInput();

    void merge(ParserContext context) throws ParserContext.ParseException;
}
