// SDK-internal kinds of the R8-merged AppUtils (Kotlin reflect, kotlinx.serialization JSON, kotlinx.coroutines, Guava, AndroidX core/tracing/appcompat/navigation/savedstate/datastore, Material, UMP consent, Firebase Sessions, Glide), cut out verbatim: nothing in the app constructs them; they wait here (README).
package app.executors

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.view.Gravity
import android.view.ViewGroup
import annotationsets.AnnotationSets
import cache.CacheInstance
import cache.CacheStore
import callbacks.StartStopCallback
import capture.CapturedConstructor
import capture.CapturedTypeRef
import capture.CapturingSubstitution
import channels.ChannelResultHolder
import channels.SendFailure
import channels.SendPort
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.common.util.concurrent.j0_2
import com.google.common.util.concurrent.x0_2
import consentui.LoadFailureCallback
import consentui.LoadSuccessCallback
import coroutines.CoroutineHelpers
import datastorecore.CorruptionFallback
import descriptorimpl.PackageFragmentImpl
import descriptorimpl.PairArgLambda
import descriptorimpl.SingleArgLambda
import descriptorimpl.ValueParam
import descriptors.CallableKind
import descriptors.ClassScopeOwner
import descriptors.ModalityKind
import descriptors.PackageScopeOwner
import descriptors.SourceRef
import descriptors.TypeParam
import descriptors.VisibilityKinds
import dispatchers.IoDispatcherImpl
import functions.FunctionClass
import functions.InvokeDescriptor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.Queue
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import json.JsonElements
import json.JsonLiteralElement
import json.JsonNullElement
import jsonbuilder.JsonMapBuilder
import jvmtypes.AsmTypes
import kotlin.coroutines.EmptyCoroutineContext
import lambdas.SuspendBlock
import lazyvalues.LazyFactory
import lookup.LookupLocation
import lookup.LookupTracker
import metadata.NameTable
import migrations.MigrationsFactory
import names.ClassIdentifier
import names.SimpleName
import nav.NavigatorName
import nav.NavigatorNames
import outlines.ConvexPathSetter
import outlines.OutlinePathSetter
import prefs.EmptyMigrations
import prefs.PreferenceStoreDelegate
import reflectcalls.AnnotationInvocationHandler
import sessions.SessionsComponent
import sessions.SessionsComponentImpl
import sessions.SharedSessionRepository
import shared.SharedState
import storage.StorageManagers
import threads.PoolThreadFactory
import tracing.TraceApi29
import typemapping.MappedType
import typemapping.MappedTypeFactory
import typemapping.PrimitiveMappedType
import types.LazyWrappedType
import types.ParameterSubstitution
import types.ProjectedArgument
import types.TypeArgument
import types.TypeAttrs
import types.TypeSubstitution
import types.VarianceKind

    /**
     * Collects static helpers that work independently of one another: outline and drawable setup
     * chosen by API level, JSON map entries, name prefix rewriting, executors and worker pools,
     * blocking bridges into coroutines and channels, type substitution with captured arguments,
     * tracing, annotation proxies, consent requests, session refresh and preference store
     * creation. Most helpers take everything they need as arguments and return a fresh or wrapped
     * value. The only state they share is in the static fields. The reflected trace method and its
     * tag are filled on first use. The session repository is filled by the first successful call
     * of initSharedSession.
     */
    abstract fun getTag(): String

        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        var sharedSessionRepository: SharedSessionRepository? = null

        @JvmStatic
        fun setOutlinePath(outline: Outline, path: Path) {
            // On API 30 and above any path is accepted. On 29 a path the convex setter rejects
            // leaves the outline as it was. Below 29 a non-convex path is skipped without any
            // error.
            if (Build.VERSION.SDK_INT >= 30) {
                OutlinePathSetter.setPath(outline, path)
            } else if (Build.VERSION.SDK_INT >= 29) {
                try {
                    ConvexPathSetter.setConvexPath(outline, path)
                } catch (e: IllegalArgumentException) {
                    // The outline is left unchanged when the path is rejected.
                }
            } else if (path.isConvex) {
                ConvexPathSetter.setConvexPath(outline, path)
            }
        }

        @JvmStatic
        fun mapPrimitiveType(possiblyPrimitiveType: Any, mapFqNames: Boolean): Any {
            if (mapFqNames) {
                // The cast throws ClassCastException when mapFqNames is true and the value is not
                // a MappedType. When mapFqNames is false, the value is returned untouched without
                // the cast.
                val type = possiblyPrimitiveType as MappedType
                if (type is PrimitiveMappedType) {
                    val primitiveType = type.primitive
                    if (primitiveType != null) {
                        // A primitive with no wrapper name throws IllegalStateException. Otherwise
                        // the wrapper's fully qualified name is turned into its internal name, and
                        // that becomes an object type.
                        val internalName: String = primitiveType.wrapperFqName?.let { AsmTypes.forFqName(it).internalName } ?: throw IllegalStateException()
                        return MappedTypeFactory.createObjectType(internalName)
                    }
                }
            }

            // Types that are not primitive, and primitives whose primitive field is null, pass
            // through unchanged.
            return possiblyPrimitiveType
        }

        @JvmStatic
        fun putNullableBoolean(
            builder: JsonMapBuilder,
            key: String,
            value: Boolean?
        ) {
            // A null Boolean is stored as the JSON null element rather than being left out of the
            // map.
            builder.put(key, if (value == null) JsonNullElement.INSTANCE else JsonLiteralElement(value, false, null))
        }

        @JvmStatic
        fun putString(builder: JsonMapBuilder, key: String, value: String?) {
            // The nullable string is passed straight to the conversion, so the null case is
            // decided there.
            builder.put(key, JsonElements.toJsonPrimitive(value))
        }

        @JvmStatic
        fun recordLookup(
            tracker: LookupTracker,
            from: LookupLocation,
            scopeOwner: ClassScopeOwner,
            name: SimpleName
        ) {
            if (tracker === LookupTracker.NONE) return

        }

        @JvmStatic
        fun recordLookupInPackage(
            tracker: LookupTracker,
            from: LookupLocation,
            scopeOwner: PackageScopeOwner,
            name: SimpleName
        ) {
            val packageName: String = (scopeOwner as PackageFragmentImpl).fqName.asString()
            val nameString: String = name.asString()
            if (tracker === LookupTracker.NONE) return
        }

        // Bit 4 of flags enables decapitalizing the rest of the name, bit 8 drops newPrefix.
        @JvmStatic
        fun removePrefixIdentifier(
            v: SimpleName,
            prefix: String,
            newPrefix: String?,
            flags: Int
        ): SimpleName? {
            // Bit 4 is only consulted when no replacement prefix is in effect. Without it, a
            // matching name is returned unchanged, still carrying its prefix.
            val capitalizeBeforeNewPrefix = (flags and 4) != 0
            // Bit 8 discards newPrefix even when the caller supplied one. For example, flags 8
            // with newPrefix "set" behaves like no replacement.
            val replacementPrefix = if ((flags and 8) != 0) null else newPrefix
            // Special names, names that don't start with the prefix, and names equal to the prefix
            // itself all fall through to null.
            if (!v.isSpecial && v.identifier.startsWith(
                    prefix,
                    false
                ) && v.identifier.length != prefix.length
            ) {
                val c: Char = v.identifier.get(prefix.length)
                // If the character after the prefix is a lowercase ASCII letter, the match is
                // treated as part of a longer word. For example, "getaway" with prefix "get"
                // yields null.
                if ('a' <= c && c < '{') return null
                if (replacementPrefix != null) {
                    // With prefix "get" and replacement "set", "getFoo" becomes "setFoo". The text
                    // after the prefix is kept exactly as it was.
                    return SimpleName.identifier("$replacementPrefix${v.identifier.substring(prefix.length)}")
                }

                if (!capitalizeBeforeNewPrefix) return v

                var name = v.identifier.substring(prefix.length)
                if (name.isNotEmpty() && com.bumptech.glide.c_2.s(0, name)) {
                    if (name.length != 1 && com.bumptech.glide.c_2.s(1, name)) {

                        // This finds the first index failing the same per-character check used for
                        // indices 0 and 1.
                        val firstNonUppercase =
                            (0..name.length - 1).firstOrNull { !com.bumptech.glide.c_2.s(it, name) }

                        name = if (firstNonUppercase != null) {

                            // The run before the character just ahead of the first failing index
                            // goes through L. That last character of the run and everything after
                            // it are appended unchanged.
                            com.bumptech.glide.c_2.L(name.substring(0, firstNonUppercase - 1))
                                .plus(name.substring(firstNonUppercase - 1))
                        } else {

                            // Every character passed the check, so the whole remainder goes
                            // through L.
                            com.bumptech.glide.c_2.L(name)
                        }
                    } else {
                        val first = name[0]
                        if ('A' <= first && first < '[') {
                            // Only an ASCII uppercase first letter is lowered here. For example,
                            // "Foo" becomes "foo", while a non-ASCII first letter is kept as it
                            // is.
                            name = first.lowercaseChar().toString() + name.substring(1)
                        }
                    }
                }
                // A rewritten remainder that is not a valid identifier gives null rather than a
                // name.
                if (SimpleName.isValidIdentifier(name))
                    return SimpleName.identifier(name)
            }

            return null
        }

        @JvmStatic
        fun checkNonNegative(value: Long, parameterName: String) {
            // A negative value throws IllegalArgumentException. For example, -1 for "size" reads
            // "size (-1) must be >= 0", and 0 is accepted.
            require(value >= 0) {
                "$parameterName ($value) must be >= 0"
            }
        }

        @JvmStatic
        fun wrapExecutor(executor: Executor, errorHandler: j0_2): Executor {
            var executor0 = executor
            var errorHandler0 = errorHandler

            // This fails fast with NullPointerException if Java callers pass null.
            Objects.requireNonNull(executor0)
            // The e0 singleton executor is returned as is. Every other executor is wrapped
            // together with the error handler in x0_2.
            return if (executor0 === com.google.common.util.concurrent.e0.INSTANCE) {
                executor0
            } else x0_2(executor0, errorHandler0)
        }

        @JvmStatic
        fun runBlockingCoroutine(block: Function2<*, *, *>): Any? {
            // Thread.interrupted clears any pending interrupt flag on the calling thread before
            // the blocking call begins.
            Thread.interrupted()
            val task = androidx.lifecycle.l(block, null)
            return CoroutineHelpers.runBlocking(EmptyCoroutineContext, task)
        }

        @JvmStatic
        fun sendBlocking(channel: SendPort, element: Any?) {
            // An element that trySend accepts immediately never enters the blocking path.
            val result = channel.trySend(element)
            if (result !is SendFailure) {
                return
            }
            // The immediate attempt failed, so the element is sent while blocking.
            (CoroutineHelpers.runBlocking(EmptyCoroutineContext, SuspendBlock(channel, element, null, 20)) as ChannelResultHolder).holder
        }

        @JvmStatic
        fun wrapWithCapturedTypes(substitution: TypeSubstitution): TypeSubstitution {
            if (substitution is ParameterSubstitution) {
                val parameters = substitution.parameters
                val arguments = substitution.arguments
                // zip pairs each argument with the parameter at the same position and stops at the
                // shorter list. Each pair may then be replaced by a captured projection.
                val capturedArguments = arguments.zip(parameters)
                    .map { (argument, parameter) -> createCapturedIfNeeded(argument, parameter) }
                    .toTypedArray()
                return ParameterSubstitution(parameters, capturedArguments, true)
            }
            // Substitutions of any other kind are wrapped whole instead of being rewritten
            // argument by argument.
            return CapturingSubstitution(substitution, 0)
        }

        @JvmStatic
        fun newWorkerPool(flag: Boolean): ExecutorService {
            val factory = PoolThreadFactory(flag)
            // The pool size is the processor count minus one, clamped to between 2 and 4. For
            // example, 8 cores gives min(7, 4) = 4, and 2 cores gives min(1, 4) = 1, which is
            // raised to 2.
            return Executors.newFixedThreadPool(
                Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
                factory
            )
        }

        @JvmStatic
        fun getColorStateList2(drawable: Drawable?): ColorStateList? {
            // A plain color drawable becomes a single-color list. Null, and any other drawable
            // type, return null.
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            } else if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
                return drawable.colorStateList
            }
            return null
        }

        /**
         * This holds the reflected value of Trace.TRACE_TAG_APP. It is only meaningful once
         * isTagEnabledMethod is non-null, because both are set in the same step.
         */
        @JvmField
        var traceTagApp: Long = 0

        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // API 29 and above have a public check, so reflection is only used on older versions.
            if (Build.VERSION.SDK_INT >= 29) {
                return TraceApi29.isEnabled()
            }

            try {
                // The field and method are looked up once, then reused on every later call.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod(
                        "isTagEnabled",
                        java.lang.Long.TYPE
                    )
                }
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // Exceptions thrown inside isTagEnabled are rethrown, either unwrapped or wrapped
                // in RuntimeException. Lookup and access failures fall through to false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else {
                        throw RuntimeException(cause)
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun beginTraceSection(sectionName: String) {
            // Trace.beginSection rejects names longer than 127 UTF-16 units, so longer names are
            // cut to their first 127 units.
            Trace.beginSection(
                if (sectionName.length > 127) sectionName.substring(
                    0,
                    127
                ) else sectionName
            )
        }

        @JvmField
        val flagNone = 0

        /**
         * Volatile makes a write to this field visible to reads on other threads without extra
         * locking. The same applies to instanceCache.
         */
        @Volatile
        @JvmField
        var secondaryCache: CacheStore? = null

        @Volatile
        @JvmField
        var instanceCache: CacheInstance? = null

        @JvmStatic
        fun combineDrawables(
            overlayDrawable: Drawable?,
            underlyingDrawable: Drawable?,
            width: Int,
            height: Int
        ): Drawable? {
            // When either drawable is missing, the other is returned as is, and no layering or
            // sizing happens.
            if (overlayDrawable == null) {
                return underlyingDrawable
            }
            if (underlyingDrawable == null) {
                return overlayDrawable
            }

            var width = width
            var height = height
            // MATCH_PARENT (-1) takes the underlying drawable's intrinsic size. If that is also
            // -1, the overlay's size is used instead.
            if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                width = underlyingDrawable.intrinsicWidth
                if (width == -1) {
                    width = overlayDrawable.intrinsicWidth
                }
            }
            if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
                height = underlyingDrawable.intrinsicHeight
                if (height == -1) {
                    height = overlayDrawable.intrinsicHeight
                }
            }

            // A requested size that exceeds the overlay in either dimension is shrunk to fit
            // inside it, keeping the requested aspect ratio. For example, an overlay of 100x50
            // (ratio 2) and a request of 300x100 (ratio 3) give width 100 and height 33.
            if (width > overlayDrawable.intrinsicWidth || height > overlayDrawable.intrinsicHeight) {
                val aspectRatio = width.toFloat() / height
                if (aspectRatio
                    >= overlayDrawable.intrinsicWidth.toFloat() / overlayDrawable.intrinsicHeight
                ) {
                    width = overlayDrawable.intrinsicWidth
                    height = (width / aspectRatio).toInt()
                } else {
                    height = overlayDrawable.intrinsicHeight
                    width = (height * aspectRatio).toInt()
                }
            }
            // LayerDrawable draws its layers in array order. The overlay at index 0 is drawn
            // first, and the underlying drawable at index 1 is drawn over it at the computed size,
            // centered.
            val drawable = LayerDrawable(arrayOf<Drawable?>(overlayDrawable, underlyingDrawable))
            drawable.setLayerSize(1, width, height)
            drawable.setLayerGravity(1, Gravity.CENTER)
            return drawable
        }

        @JvmStatic
        fun createInvokeDescriptor(functionClass: FunctionClass, isSuspend: Boolean): InvokeDescriptor {
            // The last declared type parameter supplies the return type, so an empty list makes
            // last() throw NoSuchElementException.
            val typeParameters: List<TypeParam> = functionClass.declaredParameters
            val result = InvokeDescriptor(functionClass, null, CallableKind.DECLARATION, isSuspend)
            val receiverParameter = functionClass.receiverParameter
            // Only the leading "in" type parameters become value parameters.
            val valueParameters = typeParameters
                .takeWhile { it.variance == VarianceKind.IN_VARIANCE }
                .withIndex()
                .map { (index, typeParameter) ->
                    val typeParameterName = typeParameter.name.asString()
                    // Type parameter "T" becomes "instance" and "E" becomes "receiver". Any other
                    // name is lowercased with the root locale, so "P1" becomes "p1".
                    val parameterName = when (typeParameterName) {
                        "T" -> "instance"
                        "E" -> "receiver"
                        else -> typeParameterName.lowercase(Locale.ROOT)
                    }
                    ValueParam(
                        result,
                        null,
                        index,
                        AnnotationSets.EMPTY,
                        SimpleName.identifier(parameterName),
                        typeParameter.defaultType,
                        false,
                        false,
                        false,
                        null,
                        SourceRef.NO_SOURCE
                    )
                }
            // The descriptor has no type parameters and no context receivers of its own. It is
            // abstract with default visibility, and its return type comes from the last type
            // parameter.
            result.initialize(
                null,
                receiverParameter,
                emptyList(),
                emptyList(),
                valueParameters,
                typeParameters.last().defaultType,
                ModalityKind.ABSTRACT,
                VisibilityKinds.DEFAULT
            )
            result.isOperator = true
            return result
        }

        @JvmStatic
        fun createAnnotationInstance(annotationClass: Class<*>, values: Map<String, Any>, methods: List<Method>): Any {
            // Both values are wrapped in lazies, so they are computed only when the handler first
            // asks for them.
            val valuesLazy = LazyFactory.create(SingleArgLambda(values, 27))
            val classValuesLazy = LazyFactory.create(PairArgLambda(16, annotationClass, values))
            // The proxy implements only the annotation interface. It is defined in the
            // annotation's class loader, and every call on it goes to the invocation handler.
            return Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf(annotationClass),
                AnnotationInvocationHandler(annotationClass, values, classValuesLazy, valuesLazy, methods)
            )
        }

        @JvmStatic
        fun createCapturedIfNeeded(typeProjection: TypeArgument, typeParameter: TypeParam?): TypeArgument {
            // A null parameter or an invariant projection needs no capturing, so the original
            // argument is returned.
            if (typeParameter != null && typeProjection.projectionKind != VarianceKind.INVARIANT) {
                if (typeParameter.variance == typeProjection.projectionKind) {
                    // When the variances match, a star projection is re-projected as a lazily
                    // computed type. A typed projection keeps its own type.
                    if (typeProjection.isStarProjection) {
                        val storageManager = StorageManagers.NO_LOCKS
                        return ProjectedArgument(LazyWrappedType(storageManager, SingleArgLambda(typeProjection, 5)))
                    }
                    return ProjectedArgument(typeProjection.type)
                }
                // When the projection's variance differs from the parameter's, a captured type is
                // built over the projection itself.
                val constructor = CapturedConstructor(typeProjection)
                return ProjectedArgument(CapturedTypeRef(typeProjection, constructor, false, TypeAttrs.EMPTY))
            }
            return typeProjection
        }

        @JvmStatic
        fun applyTint(
            icon: Drawable?,
            tintList: ColorStateList?,
            blendMode: PorterDuff.Mode?
        ): Drawable? {

            if (icon == null) {
                return null
            }

            var icon: Drawable = icon
            if (tintList != null) {
                // mutate gives the icon its own state, so changing the tint mode does not affect
                // other drawables created from the same resource.
                icon = icon.mutate()

                // The blend mode is set only when a tint list is also given. Without a tint list,
                // the icon is returned unmutated.
                if (blendMode != null) {
                    icon.setTintMode(blendMode)
                }
            }
            return icon
        }


        @JvmStatic
        fun addCheckedState(iss: IntArray): IntArray {
            val iss0 = iss
            for (i in iss0.indices) {
                if (iss0[i] == android.R.attr.state_checked) {
                    // If the array already contains the checked state, the same array instance is
                    // returned and nothing is copied.
                    return iss0
                }
                if (iss0[i] == 0) {
                    // Put R.attr.state_checked into the first empty slot of a copy
                    val newIss = iss0.clone()
                    newIss[i] = android.R.attr.state_checked
                    return newIss
                }
            }
            // If we have reached the end and didn't find either R.attr.state_checked
            // or 0, create a new array with R.attr.state_checked added to the end
            return Arrays.copyOf(iss0, iss0.size + 1).also { it[iss0.size] = android.R.attr.state_checked }
        }

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            // Names are cached per class, so the annotation is read at most once for each
            // navigator class.
            val className: String? = NavigatorNames.annotationNames[navigatorClass]
            val name: String
            if (className == null) {
                val annotation = navigatorClass.getAnnotation(
                    NavigatorName::class.java
                )
                name = annotation?.value ?: ""
                // A missing annotation and an empty value both throw IllegalArgumentException, and
                // neither result is cached.
                if (name.isEmpty()) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for " +
                            navigatorClass.simpleName
                    )
                }
                NavigatorNames.annotationNames[navigatorClass] = name
            } else {
                name = className
            }
            return name
        }

        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean {
            // UTF-8 continuation bytes are 0x80 to 0xBF, which is -128 to -65 as a signed byte.
            // Any larger value starts a character or is plain ASCII.
            return b > -65
        }

        @JvmStatic
        fun getRequiredBundle(bundle: Bundle, key: String): Bundle {
            // A missing key, and a value that is not a Bundle, both produce null here, and both
            // throw below.
            val bundle1 = bundle.getBundle(key)
            if (bundle1 != null) {
                return bundle1
            } else {
                throw IllegalArgumentException(
                    "No valid saved state was found for the key '$key'. " +
                            "It may be missing, null, or not of the expected type. " +
                            "This can occur if the value was saved with a different " +
                            "type or if the saved state was modified unexpectedly."
                )
            }
        }

        @JvmField
        val flagDefault = 0

        @JvmStatic
        fun getClassId(nameTable: NameTable, index: Int): ClassIdentifier {
            // The qualified name and the local-name flag are read from the same table index, then
            // combined into one identifier.
            return android.support.v4.media.session.b_2.r(nameTable.getQualifiedName(index), nameTable.isLocalName(index))
        }

        @JvmStatic
        fun recordRequestAndLoad(context: Context, successListener: LoadSuccessCallback, failureListener: LoadFailureCallback) {
            val consentSdk = zza.zza(context)
            // The current time is appended to the queue before the request is made, so a request
            // is counted even if loading later fails.
            val stats = consentSdk.zzd().zzb.get() as Queue<Long>
            stats.add(System.currentTimeMillis())
            // The listeners are passed through unchanged, so success or failure is reported only
            // through them.
            consentSdk.zzc().zzb(successListener, failureListener, false)
        }

        @JvmStatic
        fun getConsentInformation(context: Context): zzj {
            return zza.zza(context).zzb()
        }

        @JvmStatic
        fun getNameFromResource(nameTable: NameTable, resourceId: Int): SimpleName {
            // The string is looked up by index in the table, and the kind of name is chosen from
            // its first character.
            return SimpleName.guessByFirstCharacter(nameTable.getString(resourceId))
        }

        @JvmStatic
        fun initSharedSession() {
            try {
                // The repository is looked up once and kept in the static field. If the lookup
                // throws, the field stays null, and the next call tries again.
                if (sharedSessionRepository == null) {
                    val app = AppContainer.getInstance()
                    val component = app.get(SessionsComponent::class.java)
                    sharedSessionRepository = (component as SessionsComponentImpl).repositoryProvider.get() as SharedSessionRepository
                }
                val repository = sharedSessionRepository!!
                // Refreshing happens only while the repository reports itself enabled. Any
                // exception from the lookup or the refresh is swallowed.
                if (repository.isEnabled) {
                    repository.refresh()
                    return
                }
            } catch (e: Exception) {
                // Failures are ignored.
            }
        }

        // Bit 2 of flags drops the corruption handler, bit 4 selects the default migrations.
        @JvmStatic
        fun createDataStore(
            name: String,
            corruptionHandler: CorruptionFallback?,
            produceMigrations: MigrationsFactory?,
            flags: Int
        ): PreferenceStoreDelegate {
            // The flag bits override the arguments. For example, flags 6 drops the handler and
            // also replaces the migrations with the empty default.
            var handler = corruptionHandler
            var migrations: Function1<*, *>? = produceMigrations
            if ((flags and 2) != 0) {
                handler = null
            }
            if ((flags and 4) != 0) {
                migrations = EmptyMigrations.INSTANCE
            }
            // The supervisor job stops one failing child from cancelling the store's whole scope,
            // and its work runs on the IO dispatcher.
            val scope = CoroutineHelpers.createScope(IoDispatcherImpl.INSTANCE.plus(CoroutineHelpers.newSupervisorJob()))
            return PreferenceStoreDelegate(
                    name,
                    handler,
                    migrations,
                    scope
            )
        }



    override fun onStart() {
    }

    override fun onStop() {
    }

