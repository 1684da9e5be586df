/*
 * Single method turning a yf5, a vf5 and a di5 into a di5.
 */
package unnamed;

public interface ResultTransformer {
    di5 transform(yf5 input, vf5 annotationSource, di5 typeDeserializer);
}
