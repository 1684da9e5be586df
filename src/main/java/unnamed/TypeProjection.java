/*
 * Describes a type argument: its type, its variance, whether it is a star projection, and
 * refinement with a TypeRefiner.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeProjection extends TypeArgumentModel {

  TypeProjection refine(TypeRefiner refiner);

  ifd getType();

  Variance getProjectionKind();

  boolean isStarProjection();
}
