package unnamed;

/**
 * Empty implementation of GrpcMethodSource that adds no members of its own.
 */
public class GrpcMethodHolder implements GrpcMethodSource {
}
