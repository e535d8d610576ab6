/*
 * Bundles many zero-argument factories into one Function0 whose branch is chosen by kind. invoke
 * switches on kind and casts target to the type that branch expects, so a target paired with the
 * wrong kind fails with a ClassCastException. Most branches either call another supplier and cast
 * its result to ViewModelStoreOwner, or wrap target in a new object. Kind 22 builds a
 * RouteController for a NavHostFragment, wiring navigators, saved state and the graph in a fixed
 * order. Any other kind, including negatives and values above 25, scans the class path of a
 * ClasspathFileStore and reads each jar's zip central directory by hand.
 */
package app.factories

import android.content.Context
import android.view.inputmethod.BaseInputConnection
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import app.alledor.photo.ImgToImgStylesFragment
import app.animation.SwitchFunction0
import app.async2.ArgumentsLambda
import app.async2.CreatingImageFragmentGetter
import app.async2.ImageResultFailFragmentProvider
import app.banana.handlers.GeneratingOwnerLookup
import app.banana.handlers.ResultFailStoreSupplier
import app.banana.handlers.ResultSuccessOwnerLookup
import app.feature.mixed.CategoryBinding
import app.feature.mixed.ContextFactory
import app.prefs.GraphInflater
import app.prefs.Item
import app.prefs.PrefsStore
import app.prefs.RouteController
import archive.DirectoryEnd
import com.brivaza.global.alledor.ui.main.ailogo.AILogoSavedFragment
import com.skydoves.progressview.HighlightView
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import dots.IndicatorTask
import host.ComponentHost
import navhost.FeatureFlags
import navhost.ManagerNavigator
import navhost.NavHostIds
import paths.PathFactory
import state.ObservableValue
import storage.ArchiveFileStore
import storage.ByteStreams
import tasks.TaskScope
import textinput.InputViewHolder
import zipstore.ArchiveEntry
import zipstore.ArchiveReading
import zipstore.ClasspathFileStore
import zipstore.EntryFilter
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda

/**
 * Both fields are fixed at construction and target is cast only inside invoke, so the constructor
 * checks nothing and each instance always runs the same branch; the 0 passed to Lambda is the
 * arity and matches Function0.
 */
class ProviderLambda(val target: Any?, val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // The target is itself a ProviderLambda, so suppliers can nest; the inner result must
            // be a ViewModelStoreOwner or the cast throws.
            25 ->
                return (target as ProviderLambda).invoke() as ViewModelStoreOwner
            24 ->
                return target as ImgToImgStylesFragment
            23 -> {
                val fragment = target as AILogoSavedFragment
                // A fragment without arguments fails here with IllegalStateException instead of
                // returning null.
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            22 -> {
                val fragment = target as NavHostFragment
                // A detached fragment has no context and is rejected, so the requireContext calls
                // below cannot fail.
                val context = fragment.context
                    ?: throw IllegalStateException(
                        "NavController cannot be created before the fragment is attached",
                    )
                val navController = RouteController(context)

                navController.setOwner(fragment)
                navController.setViewModelStore(
                    fragment.viewModelStore,
                )
                // The ManagerNavigator and the FeatureFlags navigator are both built on the
                // fragment's childFragmentManager.
                navController.navigators.add(
                    ManagerNavigator(
                        fragment.requireContext(),
                        fragment.childFragmentManager,
                    ),
                )
                // A fragment with no usable id (0 or -1) falls back to
                // NavHostIds.nav_host_fragment_container; a fragment with id 42 uses 42 as is.
                val finalContentId =
                    if (fragment.id == 0 ||
                        fragment.id == -1
                    ) {
                        NavHostIds.nav_host_fragment_container
                    } else {
                        fragment.id
                    }
                navController.navigators.add(
                    FeatureFlags(
                        fragment.requireContext(),
                        fragment.childFragmentManager,
                        finalContentId,
                    ),
                )
                // Restored controller state is consumed once and applied before any graph is set
                // further down; on a first start the key is absent and nothing is restored.
                val navControllerState = fragment.savedStateRegistry.consumeRestoredStateForKey(
                    "android-support-nav:fragment:navControllerState",
                )
                if (navControllerState != null) {
                    navController.restoreState(navControllerState)
                }
                // The provider is registered under the same key that was just consumed, so the
                // next save writes it back for the next restore.
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    androidx.fragment.app.c0_2(navController, 6),
                )
                val savedGraphId =
                    fragment.savedStateRegistry.consumeRestoredStateForKey(
                        "android-support-nav:fragment:graphId",
                    )
                // When a graph id was saved, its int overwrites fragment.c before the choice of
                // graph below.
                if (savedGraphId != null) {
                    fragment.c = savedGraphId.getInt(
                        "android-support-nav:fragment:graphId",
                    )
                }

                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    androidx.fragment.app.c0_2(fragment, 7),
                )
                val fragmentNavControllerState = fragment.c
                val fragmentNavLogicalState = navController.graphInflater
                // A non-zero fragment.c takes precedence over the fragment arguments, and a graph
                // set this way gets null start arguments.
                if (fragmentNavControllerState != 0) {
                    navController.setGraph(
                        (fragmentNavLogicalState.value as GraphInflater)
                            .inflate(fragmentNavControllerState),
                        null,
                    )
                } else {
                    val fragmentArgs = fragment.arguments
                    // Missing arguments or a missing key give 0; with 0 no graph is set at all and
                    // the controller is returned without one.
                    val graphId =
                        fragmentArgs?.getInt("android-support-nav:fragment:graphId")
                            ?: 0
                    val argChanges =
                        fragmentArgs
                            ?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (graphId != 0) {
                        navController.setGraph(
                            (fragmentNavLogicalState.value as GraphInflater)
                                .inflate(
                                    graphId,
                                ),
                            argChanges,
                        )
                    }
                }
                return navController
            }
            21 -> {
                val navGraphsFlow = target as ObservableValue<*>
                val allDestinations = navGraphsFlow.value as List<*>
                // Keeps only items whose descriptor's navigatorName is "composable"; an empty list
                // gives an empty list, and an element that is not an Item throws
                // ClassCastException.
                return allDestinations.filter { destination ->
                    (destination as Item).descriptor.navigatorName == "composable"
                }
            }
            20 ->
                return ContextFactory.create(target as Context)
            19 ->
                return (target as ComponentHost).obtain()
            18 ->
                return (target as CategoryBinding).scope as TaskScope
            17 ->
                return PrefsStore(
                    target as String,
                    null,
                    null,
                )
            16 -> {
                // The inflater is built from the controller's own context and its navigators.
                val preferences = (target as RouteController).navigators
                return GraphInflater(((target as RouteController).context), preferences)
            }
            // Kinds 14 and 15 run the same code; like kinds 2 to 7 and 10 to 13, they call another
            // supplier and cast its result to ViewModelStoreOwner.
            15 ->
                return (target as ArgumentsLambda).invoke() as ViewModelStoreOwner
            14 ->
                return (target as ArgumentsLambda).invoke() as ViewModelStoreOwner
            13 ->
                return (target as ImageResultFailFragmentProvider).invoke() as ViewModelStoreOwner
            12 ->
                return (target as CreatingImageFragmentGetter).invoke() as ViewModelStoreOwner
            11 ->
                return (target as CreatingImageFragmentGetter).invoke() as ViewModelStoreOwner
            10 ->
                return (target as CreatingImageFragmentGetter).invoke() as ViewModelStoreOwner
            9 -> {
                val indicator = target as BaseDotsIndicator
                // The IndicatorTask is posted to the view's message queue, so it runs later rather
                // than inside invoke; invoke returns Unit at once.
                indicator.post(IndicatorTask(indicator, 3))
                return Unit
            }
            8 -> {
                (target as HighlightView).c()
                // Kinds 8 and 9 return Unit, because their work is a side effect on a view.
                return Unit
            }
            7 ->
                return (target as ResultSuccessOwnerLookup).invoke() as ViewModelStoreOwner
            6 ->
                return (target as ResultSuccessOwnerLookup).invoke() as ViewModelStoreOwner
            5 ->
                return (target as ResultFailStoreSupplier).invoke() as ViewModelStoreOwner
            4 ->
                return (target as GeneratingOwnerLookup).invoke() as ViewModelStoreOwner
            3 ->
                return (target as GeneratingOwnerLookup).invoke() as ViewModelStoreOwner
            2 ->
                return (target as GeneratingOwnerLookup).invoke() as ViewModelStoreOwner
            1 -> {
                // The supplier must yield a File, otherwise the cast throws.
                val file = (target as SwitchFunction0).invoke() as File
                // Only the text after the last dot counts: "settings.preferences_pb" and
                // "a.b.preferences_pb" give "preferences_pb" and pass, while "settings" has no dot
                // and gives "", which fails the check with IllegalStateException.
                val fileExtension = file.name.substringAfterLast('.', missingDelimiterValue = "")
                check(fileExtension == "preferences_pb") {
                    "File extension for file: $file does not match required extension for Preferences " +
                        "file: preferences_pb"
                }
                return file.absoluteFile
            }
            0 -> {
                val svgRenderer = (target as InputViewHolder).view
                // Passing false marks the connection as not a full editor for the holder's view.
                return BaseInputConnection(svgRenderer, false)
            }
            else -> {
                // The result pairs each class-path root with the store that serves it.
                val resourceStore = target as ClasspathFileStore
                val classLoader = resourceStore.classLoader
                val systemStore = resourceStore.systemStore

                // Plain directories on the class path
                val fileRoots = ArrayList<Pair<*, *>>()
                // getResources("") lists the class-path roots; only roots with the "file" protocol
                // are kept, and other URLs are skipped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    if (url.protocol == "file") {
                        fileRoots.add(Pair(systemStore, PathFactory.fromFile(File(url.toURI()))))
                    }
                }

                // Jar files on the class path, opened as archives
                val jarRoots = ArrayList<Pair<*, *>>()
                // Each jar that has a manifest yields one URL here; URLs not of the form
                // jar:file:...!... are skipped.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val spec = url.toString()
                    if (!spec.startsWith("jar:file:")) {
                        continue
                    }
                    val separatorIndex = spec.indexOf("!")
                    if (separatorIndex == -1) {
                        continue
                    }
                    // For "jar:file:/x/app.jar!/META-INF/MANIFEST.MF", substring(4, index of "!")
                    // drops "jar:" and leaves "file:/x/app.jar", which URI.create and File turn
                    // into /x/app.jar.
                    val zipPath = PathFactory.fromFile(File(URI.create(spec.substring(4, separatorIndex))))
                    val predicate = EntryFilter.DEFAULT
                    // The handle opened here is closed on every path: in the catch below on
                    // failure, or right after the archive is built.
                    val fileHandle = systemStore.openReadOnly(zipPath)
                    val archive = try {
                        // The scan starts 22 bytes before the end; a 100-byte file starts at
                        // offset 78, and a file shorter than 22 bytes is rejected at once.
                        var scanOffset = fileHandle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        // The scan stops at most 65536 bytes before the first candidate offset;
                        // for the 100-byte file, max(78 - 65536, 0) gives 0.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        lateinit var record: DirectoryEnd
                        var commentByteCount = 0
                        // Scan backwards for the end of central directory record
                        while (true) {
                            // A new source is opened for every candidate offset and closed in the
                            // finally block, whether or not the signature matches.
                            val source = ByteStreams.buffer(fileHandle.openSource(scanOffset))
                            try {
                                // The signature is read little-endian; on a mismatch the loop
                                // steps back one byte and tries again.
                                if (source.readIntLe() == 101010256) {
                                    // The two-byte fields are masked with 0xffff so that values
                                    // above 32767 read as unsigned.
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    // Both entry counts must agree and both disk numbers must be
                                    // zero, so multi-disk archives are rejected.
                                    if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() ||
                                        diskNumber != 0 ||
                                        diskWithCentralDir != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Four bytes are skipped to reach the central directory
                                    // offset.
                                    source.skip(4L)
                                    // The four-byte offset is masked with 0xffffffffL so that
                                    // offsets above 2^31 stay positive.
                                    val directoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    commentByteCount = source.readShortLe().toInt() and 0xffff
                                    record = DirectoryEnd(entryCount, directoryOffset, commentByteCount)
                                    // The comment is read only to move past it; its text is not
                                    // kept.
                                    source.readText(commentByteCount.toLong())
                                    break
                                }
                            } finally {
                                source.close()
                            }
                            // The check follows the decrement, so stopOffset itself is still tried
                            // before the scan gives up with IOException.
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }

                        // A zip64 locator, if present, replaces the record
                        val zip64LocatorOffset = scanOffset - 20
                        // The locator is looked for 20 bytes before the record found above, and
                        // only when that offset is positive.
                        if (zip64LocatorOffset > 0L) {
                            ByteStreams.buffer(fileHandle.openSource(zip64LocatorOffset)).use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                    val diskWithZip64End = locator.readIntLe()
                                    val zip64EndOffset = locator.readLongLe()
                                    // The total disk count must be 1 and the zip64 end record must
                                    // sit on disk 0, so spanned archives are rejected.
                                    if (locator.readIntLe() != 1 || diskWithZip64End != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    ByteStreams.buffer(fileHandle.openSource(zip64EndOffset)).use { zip64End ->
                                        val signature = zip64End.readIntLe()
                                        // A wrong signature at the offset the locator gives fails
                                        // with both values formatted by ArchiveReading.hex.
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + ArchiveReading.hex(101075792) +
                                                    " but was " + ArchiveReading.hex(signature),
                                            )
                                        }
                                        // Twelve bytes are skipped to reach the disk numbers, and
                                        // the counts that follow are eight bytes wide.
                                        zip64End.skip(12L)
                                        val diskNumber = zip64End.readIntLe()
                                        val diskWithCentralDir = zip64End.readIntLe()
                                        val entryCount = zip64End.readLongLe()
                                        if (entryCount != zip64End.readLongLe() ||
                                            diskNumber != 0 ||
                                            diskWithCentralDir != 0
                                        ) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64End.skip(8L)
                                        val directoryOffset = zip64End.readLongLe()
                                        // The zip64 values replace the record, but the comment
                                        // length from the classic record is kept.
                                        record = DirectoryEnd(entryCount, directoryOffset, commentByteCount)
                                    }
                                }
                            }
                        }

                        val entries = ArrayList<ArchiveEntry>()
                        // Exactly entryCount entries are read in sequence, starting at the central
                        // directory offset.
                        ByteStreams.buffer(fileHandle.openSource(record.directoryOffset)).use { source ->
                            for (index in 0L until record.entryCount) {
                                val entry = ArchiveReading.readEntry(source)
                                // Every local header must lie before the central directory; the
                                // first entry that breaks this aborts the whole archive.
                                if (entry.localHeaderOffset >= record.directoryOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // EntryFilter.DEFAULT decides which entries are indexed, and its
                                // result is cast to Boolean.
                                if (predicate.invoke(entry) as Boolean) {
                                    entries.add(entry)
                                }
                            }
                        }
                        // This store, built from the jar path, the system store and the index of
                        // kept entries, is the value of the try block.
                        ArchiveFileStore(zipPath, systemStore, ArchiveReading.buildIndex(entries))
                    } catch (e: Throwable) {
                        // On any failure the handle is closed, a close error is attached as
                        // suppressed, and the original error is rethrown, so one bad jar ends the
                        // whole invoke.
                        try {
                            fileHandle.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    // After a successful read a failure to close the handle is dropped.
                    try {
                        fileHandle.close()
                    } catch (ignored: Throwable) {
                    }
                    // Each archive is paired with ClasspathFileStore.ROOT, while directory roots
                    // are paired with the system store.
                    jarRoots.add(Pair(archive, ClasspathFileStore.ROOT))
                }
                // Jar pairs come before directory pairs in the returned list.
                return jarRoots + fileRoots
            }
        }
    }
}
