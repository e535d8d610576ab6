/*
 * A predicate over resolved types, with kind choosing the test on the type constructor's
 * classifier. The companion holds one instance for each kind.
 */
package util.predicate

import descriptors.TypeAliasSymbol
import descriptors.TypeParameterSymbol
import types.ResolvedType

class TypePredicates (
    private val kind: Int
    ) : (ResolvedType) -> Boolean {

    override fun invoke(type: ResolvedType): Boolean =
        when (kind) {
            // Kind 0 is true only for a type parameter declared by a type alias.
            0 -> {
                val decl = type.typeConstructor().classifier()
                decl != null && decl is TypeParameterSymbol && decl.containingDeclaration() is TypeAliasSymbol
            }
            else -> {
                val classifier = type.typeConstructor().classifier()
                classifier != null && (classifier is TypeAliasSymbol || classifier is TypeParameterSymbol)
            }
        }


    companion object {
        val isInlineClassType = TypePredicates(0)

        val isClassOrAlias = TypePredicates(1)
    }
}
