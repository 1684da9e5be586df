/*
 * Implements Marker and adds no state or behaviour of its own.
 */
package unnamed;

public final class MarkerImpl implements Marker {}
