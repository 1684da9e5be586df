package unnamed

import kotlin.reflect.KClass

/**
 * What validate() of a response or DTO found: the class checked with its rejected fields (name to value), and the
 * results of the nested objects (null when none were checked). Some responses put a bare (class to fields) pair of
 * their items among the nested results; isValid() and describe() read both kinds.
 * The DTOs read the two parts under several names; they all stand for these two.
 */
class ValidationResult(
    val selfResult: @JvmSuppressWildcards Pair<KClass<*>, Set<Pair<String, Any?>>>,
    val nestedResults: Set<Any>?
) {
    /** The names the Java responses read as fields. */
    @JvmField
    val keyPair: Pair<KClass<*>, Set<Pair<String, Any?>>> = selfResult

    @JvmField
    val fieldErrors: Pair<KClass<*>, Set<Pair<String, Any?>>> = selfResult

    @JvmField
    val childErrors: Set<Any>? = nestedResults

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val children: Set<ValidationResult>? = nestedResults as Set<ValidationResult>?

    val errors get() = selfResult
    val classErrors get() = selfResult
    val violations get() = selfResult
    val invalidFields get() = selfResult
    val dtoIssues get() = selfResult
    val info get() = selfResult
    val failures get() = selfResult
    val fields get() = selfResult
    val ownResult get() = selfResult
    val reported get() = selfResult

    val nestedErrors get() = nestedResults
    val nested get() = nestedResults
    val nestedIssues get() = nestedResults
    val invalidChildren get() = nestedResults
    val nestedClassErrors get() = nestedResults

    /** True when neither this object nor any nested one has a rejected field. */
    fun isValid(): Boolean = selfResult.second.isEmpty() && nestedResults.orEmpty().all {
        when (it) {
            is ValidationResult -> it.isValid()
            is Pair<*, *> -> (it.second as? Collection<*>).isNullOrEmpty()
            else -> true
        }
    }

    /** The rejected fields of this object and of every nested one, each under its class name. */
    fun describe(): String {
        val parts = mutableListOf<String>()
        if (selfResult.second.isNotEmpty()) {
            parts.add((selfResult.first.simpleName ?: "?") + selfResult.second.joinToString(", ", "{", "}") { it.first + "=" + it.second })
        }
        nestedResults.orEmpty().forEach {
            val d = when (it) {
                is ValidationResult -> it.describe()
                is Pair<*, *> -> @Suppress("UNCHECKED_CAST") ValidationResult((it.first as KClass<*>) to (it.second as Set<Pair<String, Any?>>), null).describe()
                else -> ""
            }
            if (d.isNotEmpty()) parts.add(d)
        }
        return parts.joinToString("; ")
    }

    override fun toString(): String = "ValidationResult(" + describe() + ")"
}
