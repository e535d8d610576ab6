/*
 * One KSerializer that runs in one of two modes, chosen by its constructor and stored in kind. In
 * kind 1 it writes an empty structure and, when reading, returns the stored instance after
 * confirming the input holds no elements. In kind 0 it looks up the contextual serializer
 * registered in the encoder's or decoder's serializersModule for the stored class and
 * type-argument serializers, then delegates to it. The fields value and descriptorHolder hold
 * different types depending on kind, so every read casts them according to kind.
 */
package serialization.internal

import app.lambdas.SerializerLambda
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

// kind 0 serializes through the module's contextual lookup, kind 1 as a fixed object instance
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
class FlexibleSerializer : KSerializer<Any> {
    @JvmField
    val kind: Int

    @JvmField
    val value: Any

    @JvmField
    val typeSerializers: List<KSerializer<*>>

    // A ready descriptor for kind 0, a lazy one for kind 1
    @JvmField
    val descriptorHolder: Any

    /**
     * Because the parameter is Unit, value in kind 1 is always the Unit instance.
     */
    constructor(objectInstance: Unit) {
        kind = 1
        value = objectInstance
        typeSerializers = emptyList()
        // PUBLICATION mode lets concurrent first reads each run the initializer, but only one
        // result is kept and returned to all callers.
        descriptorHolder = lazy(LazyThreadSafetyMode.PUBLICATION) { ObjectDescriptor(this) }
    }

    constructor(serializableClass: KClass<*>, typeArgumentsSerializers: Array<KSerializer<*>>) {
        kind = 0
        value = serializableClass
        typeSerializers = typeArgumentsSerializers.asList()
        // The descriptor takes the contextual serializer's serial name and the CONTEXTUAL kind, so
        // formats see it as a contextual slot rather than as the concrete class.
        val contextualDescriptor = buildSerialDescriptor(
            "kotlinx.serialization.ContextualSerializer",
            SerialKind.CONTEXTUAL,
            builder = SerializerLambda(this, 12),
        )
        descriptorHolder = ContextDescriptor(contextualDescriptor, serializableClass)
    }

    override fun deserialize(decoder: Decoder): Any =
        when (kind) {
            1 -> {
                val v = value
                decoder.beginStructure(descriptor).run {
                    // Only DECODE_DONE is accepted, so input with any element, for example index
                    // 0, throws instead of being skipped.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> {}
                        else -> throw SerializationException("Unexpected index $index")
                    }
                    // The structure is closed before the stored instance is returned, keeping
                    // begin and end balanced for the decoder.
                    endStructure(descriptor)
                    v
                }
            }

            else -> {
                val serializableClass = value as KClass<Any>
                // The lookup runs on every call, so the module attached to this decoder decides
                // which serializer is used; when it has none, serializerNotRegistered is reached.
                val serializer = decoder.serializersModule.getContextual(serializableClass, typeSerializers)
                    ?: serializableClass.serializerNotRegistered()
                decoder.decodeSerializableValue(serializer)
            }
        }

    override val descriptor: SerialDescriptor
        get() = when (kind) {
            // The object descriptor is built on the first descriptor read, not when the serializer
            // is constructed.
            1 -> (descriptorHolder as Lazy<SerialDescriptor>).value
            else -> descriptorHolder as ContextDescriptor
        }

    override fun serialize(encoder: Encoder, value: Any) =
        when (kind) {
            1 -> {
                // The value argument is ignored; only an empty begin/end pair is written.
                encoder.beginStructure(descriptor).run {
                    endStructure(descriptor)
                }
            }

            else -> {
                // this.value is needed because the value parameter shadows the field that holds
                // the class.
                val serializableClass = this.value as KClass<Any>
                val serializer = encoder.serializersModule.getContextual(serializableClass, typeSerializers)
                    ?: serializableClass.serializerNotRegistered()
                encoder.encodeSerializableValue(serializer, value)
            }
        }
}
