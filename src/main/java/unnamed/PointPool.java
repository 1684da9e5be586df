/*
 * Mutable x/y double point recycled through a shared ObjectPool: obtain takes a pooled instance
 * and overwrites both coordinates, and instantiate supplies fresh points at the origin.
 */
package unnamed;

public class PointPool extends ObjectPool.Poolable {

	public double x;
	public double y;

	public PointPool(double x, double y) {

		this.x = x;
		this.y = y;
	}

	public static PointPool obtain(double x, double y) {
		PointPool point = pool.get();
		point.x = x;
		point.y = y;
		return point;
	}

	public static ObjectPool<PointPool> pool = ObjectPool.create(64, new PointPool(0, 0));

	static {
		// This block must stay below the pool field, because static initializers run in text
		// order; placed above it, pool would still be null.
		pool.setReplenishPercentage(0.5f);
	}

	@Override
	public ObjectPool.Poolable instantiate() {
		return new PointPool(0, 0);
	}

	@Override
	public String toString() {
		return StringHelper.newBuilder("MPPointD, x: ")
				.append(x)
				.append(", y: ")
				.append(y)
				.toString();
	}
}
