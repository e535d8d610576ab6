/*
 * Defers work on a StyleSelectListener owner until it is invoked. It returns either the owner's
 * descriptors, unfiltered by kind or name, or the supertypes of the owner's class type
 * constructor.
 */
package app.deserialization

import scopes.KindFilter
import scopes.NameFilter
import types.TypeConstructorBase

// caseId 0 computes the owner's descriptors; any other value returns the class's supertypes.
class SupertypesLoader(private val owner: StyleSelectListener, private val caseId: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                return owner.computeDescriptors(KindFilter.ALL, NameFilter.ANY)
            }

            else -> {
                val classDescriptor = owner.classDescriptor
                // The type constructor must be a TypeConstructorBase, or the cast throws
                // ClassCastException.
                return (classDescriptor.typeConstructor as TypeConstructorBase).supertypes
            }
        }
    }
}
