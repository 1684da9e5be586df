package unnamed

import kotlin.reflect.KClass

class CachedSelection<T>(
    val entities: Array<KClass<*>>,
    val selectors: Array<() -> Any>,
    val mapper: (Array<Any>) -> T
) {
    /**
     * One slot per selector. Null means not yet resolved, so the first resolve runs every
     * selector.
     */
    val cache: Array<Any?> = arrayOfNulls<Any?>(selectors.size)

    // Re-runs a selector only when nothing is cached yet or its entity is among the changed tables
    fun resolve(tables: Set<KClass<*>>): T {
        val result = selectors.mapIndexed { i, selector ->
            if (cache[i] == null || tables.contains(entities[i])) {
                selectors[i].invoke().also { cache[i] = it }
            } else {
                // Safe to assert: a null slot took the other branch and was filled.
                cache[i]!!
            }
        }

        return mapper(result.toTypedArray())
    }
}
