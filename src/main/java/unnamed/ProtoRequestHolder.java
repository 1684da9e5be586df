/*
 * Container contract that exposes request parameters, a response value and a copy of itself.
 */
package unnamed;

public interface ProtoRequestHolder extends TypedContainer {

    RequestParams getParams();

    IntegerType getResponse();

    ProtoRequestHolder copy();
}
