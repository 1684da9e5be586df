/*
 * Wraps a simple type and forwards annotations and the other type queries to delegate. Both
 * refinement overrides route to refineType, which refines the delegate and rewraps the result
 * through the subclass's createRefinedType.
 */
package unnamed

import org.jetbrains.kotlin.types.SimpleType

abstract class DelegatingRefinableType : SimpleType() {
    abstract val delegate: SimpleType
    abstract fun createRefinedType(delegate: SimpleType): DelegatingRefinableType

    override fun getAnnotations(): rwc = delegate.getAnnotations()
    override fun S0(): zfd = delegate.S0()
    override fun R0(): List<cgd> = delegate.R0()
    override fun T0(): Boolean = delegate.T0()
    override fun q(): pbd = delegate.q()

    override fun U0(kotlinTypeRefiner: sgd): ifd = refineType(kotlinTypeRefiner)

    override fun X0(kotlinTypeRefiner: sgd): lgd = refineType(kotlinTypeRefiner)

    // Refines the wrapped type and wraps the result in a new instance
    fun refineType(kotlinTypeRefiner: sgd): SimpleType {
        return createRefinedType(kotlinTypeRefiner.g(delegate) as SimpleType)
    }

}
