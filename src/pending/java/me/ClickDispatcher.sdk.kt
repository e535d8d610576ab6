// SDK-internal kinds of the R8-merged ClickDispatcher (Kotlin reflect, Glide, Room, Material, Pangle mediation, Media3 DASH, ad SDK view touch handling), cut out verbatim: nothing in the app constructs them; they wait here (README).
package me

import android.content.res.Resources
import android.net.Uri
import android.view.MenuItem
import android.view.View
import bs.CallableDescriptorImpl
import bs.ConstructorDescriptorImpl
import bs.PropertyDescriptorImpl
import bs.PropertyGetterDescriptorImpl
import bs.PropertySetterDescriptorImpl
import c4.ViewCommand
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.navigation.NavigationView
import eu.ReflectionInternalError
import hs.Visibility
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import k6.NetworkClock
import app.scan.PackageFragment
import pt.KotlinType
import app.ui.fragment.MenuBuilder
import app.ui.fragment.MenuModel
import qb.InformationViewModel
import qb.LoaderRegistry
import qb.ResourceSource
import qb.ResourceUriLoader
import rt.CustomFunctionDescriptor
import s8.SqlProgram
import s8.SqlQuery
import sr.DeclarationContainer
import sr.FunctionImpl
import sr.MutableProperty0
import sr.MutableProperty1
import sr.MutableProperty2
import sr.Property0
import sr.Property1
import sr.Property2
import tb.ByteReader
import tb.EndOfFileException
import u8.BoundQuery
import app.layout.ManifestSource
import app.feedback.ImagePickerDialog
import xr.ClassMapper
import xs.Name
import yr.CallableKind
import yr.ClassDescriptor
import yr.Declaration
import yr.DescriptorVisitor
import yr.FunctionCopyBuilder
import yr.FunctionDescriptor
import yr.Modality
import yr.NeighborProvider
import zr.Annotations

    /**
     * Each interface method casts target to the type that its own kind was built with. Calling a
     * method that belongs to another kind throws ClassCastException.
     */
    PAGInterstitialAdInteractionListener, MenuBuilder, InformationViewModel,
    // Holds the view only weakly and attaches its touch handling.
    constructor(view: View) : this(WeakReference(view), 18) {
        // An existing click listener is kept; one is added only when the view has none. The touch
        // listener always replaces any earlier one.
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(com.google.ads.pro.admob.c_2(1))
        }
        view.setOnTouchListener(com.bytedance.sdk.openadsdk.common.b_2(this, 6))
    }

    /**
     * These constructors build kinds 10 and 7 from the given object.
     */
    constructor(container: DeclarationContainer) : this(container, 10)
    constructor(packageFragment: PackageFragment) : this(packageFragment, 7)
    /**
     * Every copy-builder setter ignores its arguments and returns this. Chained calls therefore
     * change nothing, and build returns target unchanged.
     */
    override fun setDropOriginalInContainingParts(): FunctionCopyBuilder = this

    override fun setOwner(owner: Declaration): FunctionCopyBuilder = this

    override fun putUserData(): FunctionCopyBuilder = this

    override fun setName(name: Name): FunctionCopyBuilder = this

    override fun setKind(kind: CallableKind): FunctionCopyBuilder = this

    override fun setHiddenToOvercomeSignatureClash(): FunctionCopyBuilder = this

    override fun setTypeParameters(parameters: kotlin.collections.j0_2): FunctionCopyBuilder = this

    override fun setValueParameters(parameters: List<*>): FunctionCopyBuilder = this

    override fun setPreserveSourceElement(): FunctionCopyBuilder = this

    override fun setReturnType(type: KotlinType): FunctionCopyBuilder = this

    override fun setAdditionalAnnotations(additionalAnnotations: Annotations): FunctionCopyBuilder = this

    override fun setHiddenForResolutionEverywhereBesidesSupercalls(): FunctionCopyBuilder = this

    override fun setSignatureChange(): FunctionCopyBuilder = this

    override fun setModality(modality: Modality): FunctionCopyBuilder = this

    override fun setOriginal(original: CallableDescriptorImpl): FunctionCopyBuilder = this

    override fun setVisibility(visibility: Visibility): FunctionCopyBuilder = this

    override fun setSourceElement() {
    }

    /**
     * The result is target cast to CustomFunctionDescriptor, so it throws when this instance was
     * built for another kind.
     */
    override fun build(): FunctionDescriptor = target as CustomFunctionDescriptor

    /**
     * Constructors, getters and setters all come here as well, so each is wrapped in a
     * FunctionImpl with the same container.
     */
    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Unit): Any {
        return FunctionImpl(target as DeclarationContainer, descriptor)
    }

    override fun visitConstructorDescriptor(descriptor: ConstructorDescriptorImpl, data: Unit): Any =
        visitFunctionDescriptor(descriptor, data)

    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptorImpl, data: Unit): Any =
        visitFunctionDescriptor(descriptor, data)

    override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptorImpl, data: Unit): Any =
        visitFunctionDescriptor(descriptor, data)

    // Picks the property implementation by mutability and by the number of receivers.
    override fun visitPropertyDescriptor(descriptor: PropertyDescriptorImpl, data: Unit): Any {
        val container = target as DeclarationContainer
        // The count adds one for a dispatch receiver and one for an extension receiver. For
        // example, a member extension var counts 2 and gives MutableProperty2.
        val receiverCount = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
            (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        if (descriptor.isVar) {
            when (receiverCount) {
                0 -> return MutableProperty0(container, descriptor)
                1 -> return MutableProperty1(container, descriptor)
                2 -> return MutableProperty2(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return Property0(container, descriptor)
                1 -> return Property1(container, descriptor)
                2 -> return Property2(container, descriptor)
            }
        }
        // Reached only if the count falls outside 0 to 2.
        throw ReflectionInternalError("Unsupported property: $descriptor")
    }

    /**
     * Each ad event is dropped when adCallback is null.
     */
    override fun onAdClicked() {
        val callback = (target as InterstitialMediationAd).adCallback
        if (callback != null) {
            callback.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
        val callback = (target as InterstitialMediationAd).adCallback
        if (callback != null) {
            callback.onAdClosed()
        }
    }

    override fun onAdShowed() {
        val ad = target as InterstitialMediationAd
        val callback = ad.adCallback
        if (callback != null) {
            callback.onAdOpened()
            // The impression is reported after onAdOpened, and adCallback is read again for it.
            ad.adCallback?.reportAdImpression()
        }
    }

    /**
     * read returns -1 at the end of the stream, which becomes EndOfFileException. Any other byte
     * is returned as 0 to 255.
     */
    @Throws(IOException::class)
    override fun getUInt8(): Short = (target as InputStream).read().run {
        if (this == -1) throw EndOfFileException() else
            toShort()
    }

    override fun createLoader(registry: LoaderRegistry): ResourceSource =
        ResourceUriLoader(target as Resources, registry.build(Uri::class.java, InputStream::class.java))

    override fun onMenuModeChange(menu: MenuModel) {}

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        target as NavigationView
        return false
    }

    @Throws(IOException::class)
    override fun getUInt16(): Int = (getUInt8().toInt() shl 8) or getUInt8().toInt()

    /**
     * The loop reads until size bytes are in the buffer or the stream ends, and it returns the
     * count read. For example, with size 10 and 4 bytes left it returns 4.
     */
    @Throws(IOException::class)
    override fun read(size: Int, buffer: ByteArray): Int {
        var t = 0
        var count = 0
        while (t < size) {
            count = (target as InputStream).read(buffer, t, size - t)
            if (count == -1) break
            t += count
        }
        return when {
            // It throws only when nothing was read and the stream ended. A size of 0 returns 0
            // without reading.
            t == 0 && count == -1 -> throw EndOfFileException()
            else -> t
        }
    }

    // Falls back to reading a single byte when skip() makes no progress.
    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        // A negative n skips nothing.
        if (n < 0) return 0
        var n2: Long = n

        while (n2 > 0) {
            var skipped = (target as InputStream).skip(n2)
            // When skip makes no progress, a single byte is read instead. If that read hits the
            // end of the stream, the loop stops.
            if (skipped <= 0) {
                if ((target as InputStream).read() == -1) {
                    break
                } else {
                    skipped = 1
                }
            }
            n2 -= skipped
        }
        // The result is the number of bytes actually skipped, which can be less than n at the end
        // of the stream.
        return n - n2
    }

    override fun getSql(): String = (target as BoundQuery).sql

    /**
     * Bind indices start at 1, as SQLite arguments do, so slot 0 of the arrays is never bound.
     * Codes outside 1 to 5 bind nothing.
     */
    override fun bindTo(statement: SqlProgram) {
        val query = target as BoundQuery
        val length = query.bindingTypes.size
        for (index in 1 until length) {
            when (query.bindingTypes[index]) {
                1 -> statement.bindLong(index, query.longBindings[index])
                // bindDouble takes the value before the index.
                2 -> statement.bindDouble(query.doubleBindings[index], index)
                // String and blob slots must be non-null, or the !! throws.
                3 -> statement.bindString(index, query.stringBindings[index]!!)
                4 -> statement.bindBlob(index, query.blobBindings[index]!!)
                5 -> statement.bindNull(index)
            }
        }
    }

            /**
             * Kind 7's text is the fragment followed by the keys of its binaryClasses map.
             */
            7 -> {
                val fragment = target as PackageFragment
                "$fragment: " + (android.support.v4.media.session.b_2.E(
                    fragment.binaryClasses,
                    PackageFragment.delegatedProperties[0]
                ) as Map<*, *>).keys
            }
    fun applyAdTimestamp() {
        val source = target as ManifestSource
        // The initialized flag and the offset are read under the same lock, so they match. When
        // the clock is not initialized, the source gets -9223372036854775807L.
        val offset = synchronized(NetworkClock.lock) {
            if (NetworkClock.isInitialized) NetworkClock.elapsedRealtimeOffsetMs else -9223372036854775807L
        }
        source.elapsedRealtimeOffsetMs = offset
        // The manifest is processed only after the offset is stored on the source.
        source.processManifest(true)
    }

    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val accessibilityViewCommand = behavior.w(view)
        // The view moves only when behavior.w returns true; otherwise perform returns false.
        if (accessibilityViewCommand) {
            val headerViewAt = view.layoutDirection
            // layoutDirection 1 is right-to-left.
            val cardViewWidth = headerViewAt == 1
            val offsetPosition = behavior.d
            val width = view.width
            // The sign of the offset depends on behavior.d and the layout direction. For example,
            // width 300 with d 0 in left-to-right gives +300, and in right-to-left gives -300.
            val offset: Int = if (offsetPosition == 0 && cardViewWidth || offsetPosition == 1 && !cardViewWidth) -width else width

            view.offsetLeftAndRight(offset)
            view.alpha = 0.0F
            return true
        }
        return false
    }

    /**
     * Each supertype's classifier is replaced by its original. Only ClassDescriptor classifiers
     * are kept, and each one is mapped through the mapper, falling back to the original when
     * mapClass returns null.
     */
    override fun getNeighbors(current: Any?): Iterable<*> {
        val mapper = target as ClassMapper
        val supertypes = (current as ClassDescriptor).typeConstructor.supertypes
        val list = ArrayList<ClassDescriptor>()
        for (type in supertypes) {
            val classifier = (type as KotlinType).constructor.declarationDescriptor
            var mapped: ClassDescriptor? = null
            val original = classifier?.original
            val classDescriptor = original as? ClassDescriptor
            if (classDescriptor != null) {
                mapped = mapper.mapClass(classDescriptor)
                if (mapped == null) {
                    mapped = classDescriptor
                }
            }
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }
