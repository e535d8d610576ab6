/*
 * Models a class constructor read from serialized data. It holds the ConstructorProto together
 * with the name resolver, type table and version requirement table needed to interpret it. It
 * always reports itself as not expect, external, inline or suspend. Both copy hooks from
 * BaseClassConstructor go to createCopy, which builds a new instance. The copy has a new owner,
 * original, kind, annotations and source, and keeps this instance's proto, tables, container and
 * primary flag. A null source is stored as SourceElement.NONE.
 */
package app.deserialization

import annotations.Annotations
import declarations.ClassDeclaration
import declarations.ConstructorDeclaration
import declarations.Declaration
import declarations.DeclarationKind
import declarations.FunctionDeclaration
import declarations.SourceElement
import descriptorimpl.BaseClassConstructor
import descriptorimpl.BaseFunctionDescriptor
import me.DeleteAllRecentUseCase
import names.Name
import protobuf.ConstructorProto
import util.version.NameResolver
import util.version.VersionRequirementTable

class DeserializedClassConstructor(
        containingDeclaration: ClassDeclaration,
        original: ConstructorDeclaration?,
        annotations: Annotations,
        isPrimary: Boolean,
        kind: DeclarationKind,
        override val proto: ConstructorProto,
        override val nameResolver: NameResolver,
        override val typeTable: DeleteAllRecentUseCase,
        val versionRequirementTable: VersionRequirementTable,
        override val container: FragmentInjector?,
        source: SourceElement?
) : BaseClassConstructor(
        containingDeclaration,
        original,
        annotations,
        isPrimary,
        kind,
        source ?: SourceElement.NONE),
    DeserializedMember {

    override fun isExpect(): Boolean = false

    override fun isExternal(): Boolean = false

    override fun isInline(): Boolean = false

    override fun isSuspend(): Boolean = false

    /**
     * The name argument is ignored here and in createSubstitutedCopy.
     */
    override fun createConstructorCopy(
            name: Name?,
            kind: DeclarationKind,
            newOwner: Declaration,
            original: FunctionDeclaration?,
            source: SourceElement,
            annotations: Annotations
    ): BaseClassConstructor =
            createCopy(newOwner, original, kind, annotations, source)

    override fun createSubstitutedCopy(
            name: Name?,
            kind: DeclarationKind,
            newOwner: Declaration,
            original: FunctionDeclaration?,
            source: SourceElement,
            annotations: Annotations
    ): BaseFunctionDescriptor =
            createCopy(newOwner, original, kind, annotations, source)

    /**
     * newOwner must be a ClassDeclaration, and original a ConstructorDeclaration or null.
     * Otherwise the casts below throw ClassCastException.
     */
    fun createCopy(
            newOwner: Declaration,
            original: FunctionDeclaration?,
            kind: DeclarationKind,
            annotations: Annotations,
            source: SourceElement
    ): DeserializedClassConstructor = DeserializedClassConstructor(
            newOwner as ClassDeclaration,
            original as ConstructorDeclaration?,
            annotations,
            isPrimary,
            kind,
            proto,
            nameResolver,
            typeTable,
            versionRequirementTable,
            container,
            source
    ).also {
        // Gives the copy this instance's sharedState value. Without this step the copy would not
        // carry it over.
        it.sharedState = sharedState
    }
}
