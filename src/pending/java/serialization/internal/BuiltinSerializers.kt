/*
 * Builds four serializer caches once, when the companion is initialized, each wrapping its own
 * lookup lambda. The list and set caches are typed ClassSerializerCache, while the map and entry
 * caches are typed ParametrizedClassCache. Platform.isJvm picks the backing cache type for every
 * field at that moment, and the choice does not change afterwards.
 */
package serialization.internal

import app.caching.FactoryCache
import app.classvalues.ClassBoundCache
import app.lambdas.ParametrizedSerializerLambda
import app.lambdas.SerializerLambda
import app.mapcache.ConcurrentMapCache

// Serializer caches: class-bound storage when Platform.isJvm is set, map-backed storage otherwise
abstract class BuiltinSerializers {
    companion object {
        @JvmField
        val listFactory: ClassSerializerCache

        @JvmField
        val setFactory: ClassSerializerCache

        @JvmField
        val mapFactory: ParametrizedClassCache

        @JvmField
        val entryFactory: ParametrizedClassCache

        init {
            val listLookup = SerializerLambda(13)
            // For list and set, FactoryCache is the JVM choice and ConcurrentMapCache the
            // fallback.
            listFactory = if (Platform.isJvm) FactoryCache(listLookup) else ConcurrentMapCache(1, listLookup)
            val setLookup = SerializerLambda(14)
            setFactory = if (Platform.isJvm) FactoryCache(setLookup) else ConcurrentMapCache(1, setLookup)

            val mapLookup = ParametrizedSerializerLambda(7)
            // For map and entry, FactoryCache is instead the non-JVM fallback, while
            // ClassBoundCache serves the JVM.
            mapFactory = if (Platform.isJvm) ClassBoundCache(mapLookup) else FactoryCache(mapLookup)
            val entryLookup = ParametrizedSerializerLambda(8)
            entryFactory = if (Platform.isJvm) ClassBoundCache(entryLookup) else FactoryCache(entryLookup)
        }
    }
}
