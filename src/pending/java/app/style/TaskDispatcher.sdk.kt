// SDK-internal kinds of the R8-merged TaskDispatcher (Kotlin stdlib, AndroidX SavedState/SQLite, kotlinx.serialization, Compose runtime/ui, Coil), cut out verbatim: nothing in the app constructs them; they wait here (README).
package app.style

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import app.image.ImageRequest
import app.image.RequestSpec
import bitmaps.ConfigUtils
import com.google.protobuf.x2_2
import compat.BitmapOptionsCompat
import composeruntime.FrameRecomposer
import composeruntime.RecomposerState
import composeruntime.SnapshotStateImpl
import decoder.BitmapDecoder
import decoder.DecodeResult
import decoder.DecoderPaints
import decoder.ExceptionCatchingSource
import decoder.ExifData
import decoder.ExifUtils
import decoder.GifDecoder
import decoder.GifSourceWrapper
import decoder.ResourceMetadata
import descriptors.BuiltDescriptor
import descriptors.ContextualDescriptor
import descriptors.DescriptorNode
import descriptors.PolymorphicKinds
import descriptors.StructureKinds
import descriptorutil.DescriptorUtils
import app.ui.DispatchFunction
import exif.ExifReader
import geometry.PackedSize
import gif.MovieDrawable
import app.dispatch3.MultiCallbackHolder
import imageloader.ImagePainterState
import iosource.BufferedSourceApi
import iosource.Buffers
import iosource.DataSource
import opacity.PixelOpacity
import savedstate.RecreatorObserver
import savedstate.RegistryOwner
import serialization.internal.FlexibleSerializer
import serializers.PolymorphicTypeSerializer
import sizeutil.DimensionUtils
import sizing.TargetSize
import sqlitedb.SqliteHelperWrapper
import sqlitedb.SqliteOpenHelperImpl
import streams.StreamWrapper
import app.text.BrushSpan
import java.io.Closeable
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.roundToInt

         /**
          * Kind 1 treats the target as an array and returns an iterator over its elements, and
          * kind 2 does the same for any Iterable; a target of another type fails the cast with
          * ClassCastException.
          */
         1 -> { return (target as Array<Any?>).iterator() }
         2 -> { return (target as Iterable<Any?>).iterator() }
         /**
          * Kind 5 adds a RecreatorObserver built from the owner to that owner's own lifecycle, so
          * the observer receives the owner's lifecycle events from then on; the branch yields
          * Unit.
          */
         5 -> { val owner: RegistryOwner = target as RegistryOwner
         owner.lifecycle.addObserver(RecreatorObserver(owner))
         return Unit }
         8 -> { val b: PolymorphicTypeSerializer = target as PolymorphicTypeSerializer
         // Kind 8 builds a descriptor named "kotlinx.serialization.Polymorphic" of the open
         // polymorphic kind with no child nodes, hands the serializer to it through a
         // DispatchFunction, and returns it wrapped in a ContextualDescriptor tied to the
         // serializer's base class.
         val descriptor = com.bumptech.glide.d_2.h("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN,
               arrayOf<DescriptorNode>(), DispatchFunction(b, 11))
         return ContextualDescriptor(descriptor, b.baseClass) }
         12 -> { val descriptor: BuiltDescriptor = target as BuiltDescriptor
         // Kind 12 returns the hash that DescriptorUtils computes from the descriptor together
         // with its type parameters.
         return DescriptorUtils.computeHash(descriptor, descriptor.typeParameters) }
         13 -> { val recomposer: FrameRecomposer = target as FrameRecomposer
         // Kind 13 derives the pending continuation while holding the recomposer's state lock,
         // then resumes it only after the synchronized block ends, so the resumed code never runs
         // with that lock held.
         val continuation = synchronized(recomposer.stateLock) {
            val pending = recomposer.deriveStateLocked()
            // A state at or below ShuttingDown in enum order means no frame will come; the derived
            // continuation is dropped and a CancellationException is thrown, carrying the
            // recomposer's close cause, which may be null.
            if ((recomposer.stateFlow.value as RecomposerState).compareTo(RecomposerState.ShuttingDown)<=0)
            { val cause: Throwable? = recomposer.closeCause
            val e: CancellationException = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
            e.initCause(cause)
            throw e }
            pending }
         // deriveStateLocked may return null when nothing is waiting, and then nothing is resumed.
         if (continuation != null) {
            (continuation as Continuation<Unit>).resume(Unit) }
         return Unit }
         14 -> { val wrapper: SqliteHelperWrapper = target as SqliteHelperWrapper
         val name: String? = wrapper.name
         val helper: SQLiteOpenHelper
         // Kind 14 places the database under the no-backup files directory only when a name is
         // given and the flag asks for it. Otherwise the name is passed through as it stands, null
         // included.
         if (name!=null && wrapper.useNoBackupDirectory){
            val file: File = File(wrapper.context.getNoBackupFilesDir(),name)
            helper = SqliteOpenHelperImpl(wrapper.context,file.getAbsolutePath(),MultiCallbackHolder(12),wrapper.callback,wrapper.allowDataLossOnRecovery) }
         else
         { helper = SqliteOpenHelperImpl(wrapper.context,wrapper.name,MultiCallbackHolder(12),wrapper.callback,wrapper.allowDataLossOnRecovery) }
         // The write-ahead-logging setting is applied to the new helper before it is returned,
         // whichever path built it.
         helper.setWriteAheadLoggingEnabled(wrapper.writeAheadLoggingEnabled)
         return helper }
         15 -> { val b: FlexibleSerializer = target as FlexibleSerializer
         // Kind 15 builds an object-kind descriptor named "kotlin.Unit" that has no child nodes.
         return com.bumptech.glide.d_2.h("kotlin.Unit", StructureKinds.OBJECT, arrayOf<DescriptorNode>(), DispatchFunction(b, 20)) }
         17 -> { val b: BrushSpan = target as BrushSpan
         // Kind 17 rebuilds the shader from the current packed size each time it runs. It returns
         // null instead of calling the brush when the size is unspecified or empty.
         val s = b.sizeState as SnapshotStateImpl<*>
         // 9205357640488583168L is the packed value of an unspecified size
         return if ((s.value as PackedSize).packedValue == 9205357640488583168L
               || PackedSize.isEmpty((s.value as PackedSize).packedValue)) null
         else b.brush.createShader((s.value as PackedSize).packedValue) }
         /**
          * Kind 18 returns the current value held in the painter's request state, cast to
          * RequestSpec.
          */
         18 -> { return (((target as ImagePainterState).requestState as SnapshotStateImpl<*>).value) as RequestSpec }
         /**
          * Kind 19 decodes in two passes over one buffered source. A bounds-only pass reads a
          * peek, and the real decode consumes the buffer. After each pass the wrapper's recorded
          * exception is rethrown, so a read error surfaces as that exception and not just as a
          * missing result.
          */
         19 -> { val b: BitmapDecoder = target as BitmapDecoder
         val rawOpts: BitmapFactory.Options = BitmapFactory.Options()
         val request: ImageRequest = b.request
         val imageSource = b.source
         val rawSource: DataSource = imageSource.source() as DataSource
         val source: ExceptionCatchingSource = ExceptionCatchingSource(rawSource)
         val buffered = Buffers.buffer(source)
         // First pass only reads the bounds and the mime type
         rawOpts.inJustDecodeBounds = true
         // Reading through peek() leaves the bytes in the buffer, so the Exif read and the full
         // decode can still see the whole stream.
         BitmapFactory.decodeStream(x2_2(buffered.peek(), 2), null, rawOpts)
         val source2: Exception? = source.exception
         if (source2 != null) { throw source2 }
         rawOpts.inJustDecodeBounds = false
         val a: String? = rawOpts.outMimeType
         val policy = b.exifPolicy
         val ordinal: Int = policy.ordinal
         // Policy ordinal 0 ignores Exif, ordinal 1 reads it only for mime types in
         // SUPPORTED_MIME_TYPES, and ordinal 2 always reads it. For example, orientation 6 gives
         // 90 degrees unflipped, 7 gives 90 degrees flipped, and 4 gives 180 degrees flipped.
         val exifData: ExifData = when (ordinal) {
            0 -> { ExifData.NONE }
            1, 2 -> { if (ordinal == 1 && (a == null || !ExifUtils.SUPPORTED_MIME_TYPES.contains(a))) { ExifData.NONE }
            else { val reader: ExifReader = ExifReader(StreamWrapper(x2_2(buffered.peek(), 2)))
            val orientation: Int = reader.orientation()
            val flipped: Boolean = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
            val degrees: Int = when (reader.orientation()) {
                  3, 4 -> 180
                  5, 8 -> 270
                  6, 7 -> 90
                  else -> 0 }
               ExifData(flipped, degrees) } }
            else -> throw NoWhenBranchMatchedException()
         }
         val exifOrientation: Int = exifData.rotationDegrees
         val shouldFlipHorizontally: Boolean = exifData.isFlipped
         val source4: Exception? = source.exception
         if (source4 != null) { throw source4 }
         rawOpts.inMutable = false
         val sdkInt: Int = Build.VERSION.SDK_INT
         if (sdkInt >= 26) { val colorSpace = request.colorSpace
         if (colorSpace != null) { BitmapOptionsCompat.setColorSpace(rawOpts,colorSpace) } }
         val context = request.context
         val size = request.size
         rawOpts.inPremultiplied = request.premultipliedAlpha
         var config: Bitmap.Config? = request.config
         // A flip or rotation is later drawn through a Canvas, so a missing or hardware config is
         // replaced with ARGB_8888 for that case.
         if ((shouldFlipHorizontally || exifOrientation > 0) && (config == null || ConfigUtils.isHardwareConfig(config))) {
            config = Bitmap.Config.ARGB_8888 }
         // RGB_565 replaces ARGB_8888 only for JPEG sources, which carry no alpha channel.
         if (request.allowRgb565 && config == Bitmap.Config.ARGB_8888 && rawOpts.outMimeType == "image/jpeg") {
            config = Bitmap.Config.RGB_565 }
         // outConfig comes from the bounds pass. On API 26 and up, an RGBA_F16 source keeps F16
         // unless a hardware bitmap was requested.
         rawOpts.inPreferredConfig = if (sdkInt >= 26 && rawOpts.outConfig == Bitmap.Config.RGBA_F16
               && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
         val metadata = imageSource.metadata()
         // A resource decoded at its original size gets no subsampling and is scaled by density,
         // from the resource's density to the display's.
         if (metadata is ResourceMetadata && size == TargetSize.ORIGINAL) {
            rawOpts.inSampleSize = 1
            rawOpts.inScaled = true
            rawOpts.inDensity = metadata.density
            rawOpts.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi }
         else { val outWidth: Int = rawOpts.outWidth
         val outHeight: Int = rawOpts.outHeight
         if (outWidth > 0 && outHeight > 0) {
            // For 90 and 270 degrees, width and height are swapped, so the target is compared with
            // the image as it will be shown.
            val srcWidth: Int = if (exifOrientation != 90 && exifOrientation != 270) outWidth else outHeight
            val srcHeight: Int = if (exifOrientation != 90 && exifOrientation != 270) outHeight else outWidth
            val scale = request.scale
            val dstWidth: Int = if (size == TargetSize.ORIGINAL) srcWidth else DimensionUtils.toPx(size.width, scale)
            val dstHeight: Int = if (size == TargetSize.ORIGINAL) srcHeight else DimensionUtils.toPx(size.height, scale)
            // Sample sizes are powers of two. With a 4000x3000 source and a 1000x1000 target, the
            // width gives 4 and the height gives highestOneBit(3) = 2. Ordinal 0 takes the smaller
            // value (2) and ordinal 1 the larger (4). A target larger than the source gives 0,
            // which is raised to 1.
            val widthSample: Int = Integer.highestOneBit(srcWidth / dstWidth)
            val heightSample: Int = Integer.highestOneBit(srcHeight / dstHeight)
            var sampleSize: Int = when (scale.ordinal) {
               0 -> Math.min(widthSample, heightSample)
               1 -> Math.max(widthSample, heightSample)
               else -> throw NoWhenBranchMatchedException() }
            if (sampleSize < 1) { sampleSize = 1 }
            rawOpts.inSampleSize = sampleSize
            val sample: Double = sampleSize.toDouble()
            // Continuing the example with sample 2, the width scale is 1000/2000 = 0.5 and the
            // height scale is 1000/1500 ≈ 0.667. Ordinal 0 takes the larger one, so the bitmap is
            // scaled by 0.667.
            val widthScale: Double = dstWidth / (srcWidth / sample)
            val heightScale: Double = dstHeight / (srcHeight / sample)
            var scaleFactor: Double = when (scale.ordinal) {
               0 -> Math.max(widthScale, heightScale)
               1 -> Math.min(widthScale, heightScale)
               else -> throw NoWhenBranchMatchedException() }
            // With inexact sizes allowed, the decoder never enlarges the image; a factor above 1
            // becomes exactly 1, which turns scaling off.
            if (request.allowInexactSize && scaleFactor > 1.0) { scaleFactor = 1.0 }
            val unscaled: Boolean = scaleFactor == 1.0
            rawOpts.inScaled = !unscaled
            // The factor is expressed as the ratio inTargetDensity/inDensity, with Int.MAX_VALUE
            // on one side to keep precision. For 0.667, inDensity is MAX_VALUE and inTargetDensity
            // is about 0.667 × MAX_VALUE.
            if (!unscaled) {
               if (scaleFactor > 1.0) {
                  rawOpts.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                  rawOpts.inTargetDensity = Int.MAX_VALUE }
               else {
                  rawOpts.inDensity = Int.MAX_VALUE
                  rawOpts.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt() } } }
         else {
            // When the bounds pass found no positive size, the image is decoded at full size with
            // no scaling.
            rawOpts.inSampleSize = 1
            rawOpts.inScaled = false } }
         // use() closes the buffered source after this final pass, so no later pass can read it.
         val decoded: Bitmap? = buffered.use { BitmapFactory.decodeStream(x2_2(it, 2), null, rawOpts) }
         val b8: Exception? = source.exception
         if (b8 != null) { throw b8 }
         if (decoded == null) { throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.") }
         var bitmap: Bitmap = decoded
         // The decoded bitmap is tagged with the display density whether or not it was scaled.
         bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi)
         if (shouldFlipHorizontally || exifOrientation > 0)
            { val matrix: Matrix = Matrix()
            // The matrix flips, then rotates, both about the center. The mapped bounds are then
            // moved back to the origin. A 100x50 bitmap turned 90 degrees about (50, 25) maps to x
            // 25..75 and y -25..75. It is shifted by (-25, 25) and drawn into a 50x100 bitmap.
            val centerX: Float = bitmap.width / 2.0f
            val centerY: Float = bitmap.height / 2.0f
            if (shouldFlipHorizontally) { matrix.postScale(-1.0f, 1.0f, centerX, centerY) }
            if (exifOrientation > 0) { matrix.postRotate(exifOrientation.toFloat(), centerX, centerY) }
            val bounds: RectF = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            matrix.mapRect(bounds)
            val left: Float = bounds.left
            if (left != 0.0f || bounds.top != 0.0f) { matrix.postTranslate(-left, -bounds.top) }
            val transformed: Bitmap
            if (exifOrientation != 90 && exifOrientation != 270) {
               transformed = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888) }
            else {
               transformed = Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888) }
            Canvas(transformed).drawBitmap(bitmap, matrix, DecoderPaints.paint)
            // Only the transformed copy is kept, so the source bitmap is recycled once it has been
            // drawn.
            bitmap.recycle()
            bitmap = transformed }
            val result: BitmapDrawable = BitmapDrawable(context.getResources(), bitmap)
            // The result is marked as sampled when the bitmap was subsampled or density-scaled.
            return DecodeResult(result, rawOpts.inSampleSize > 1 || rawOpts.inScaled) }
         /**
          * Kind 20 decodes the whole GIF stream with Movie, closing the buffer afterwards. A null
          * movie or a non-positive width or height fails with IllegalStateException.
          */
         20 -> { val b: GifDecoder = target as GifDecoder
         val request: ImageRequest = b.request
         val rawSource: DataSource = b.source.source() as DataSource
         val closeable: Closeable = Buffers.buffer(GifSourceWrapper(rawSource)) as Closeable
         val movie: Movie? = closeable.use { Movie.decodeStream((it as BufferedSourceApi).inputStream()) }
         if (movie == null || movie.width() <= 0 || movie.height() <= 0) { throw IllegalStateException("Failed to decode GIF.") }
         // An opaque movie with RGB_565 allowed uses RGB_565. A hardware request on API 26 and up
         // falls back to ARGB_8888. Any other case keeps the requested config, which may be null.
         val config: Bitmap.Config? = if (movie.isOpaque && request.allowRgb565) Bitmap.Config.RGB_565
            else if (Build.VERSION.SDK_INT >= 26 && request.config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else request.config
         val drawable: MovieDrawable = MovieDrawable(movie, config, request.scale)
         val parameters = request.parameters.data
         // A set animation parameter fails its cast here
         if (parameters["coil#repeat_count"] != null) { throw ClassCastException() }
         // Every parameter checked here has already thrown if set, so the drawable always gets
         // repeatCount -1, no transformation and UNCHANGED opacity.
         drawable.repeatCount = -1
         if (parameters["coil#animation_start_callback"] != null) { throw ClassCastException() }
         if (parameters["coil#animation_end_callback"] != null) { throw ClassCastException() }
         if (parameters["coil#animated_transformation"] != null) { throw ClassCastException() }
         drawable.transformation = null
         drawable.pixelOpacity = PixelOpacity.UNCHANGED
         drawable.transformationActive = false
         drawable.invalidateSelf()
         // The GIF result is never marked as sampled.
         return DecodeResult(drawable, false) }
