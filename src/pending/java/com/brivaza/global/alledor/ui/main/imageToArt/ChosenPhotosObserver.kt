/*
 * Reacts to the list of photos picked for generation by switching the screen between two layouts.
 * With two or more entries it hides the ratio list and the crop view, and loads the first two
 * photos into the two preview images. With exactly one entry it shows the crop view and feeds that
 * photo into the fragment's gesture crop view. Each handled photo is added to chosenPhotos, and an
 * empty list changes nothing.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import android.net.Uri
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.databinding.FragmentGeneratePhotoBinding
import com.brivaza.global.alledor.util.CommonUtils
import kotlin.jvm.internal.FunctionReferenceImpl
import java.io.File
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide

/**
 * The receiver passed in must be the GeneratePhotoFragment, because invoke casts it to that type
 * before touching the binding.
 */
internal class ChosenPhotosObserver(
    @Suppress("SameParameterValue") arity: Int, receiver: Any?, owner: Class<*>,
    name: String, signature: String, flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<List<AlbumObject?>, Unit> {

    override fun invoke(album: List<AlbumObject?>) {
        val fragment = receiver as GeneratePhotoFragment

        val binding = fragment.binding as FragmentGeneratePhotoBinding
        if (album.size > 1) {

            // Ẩn rvRatio và cropImg, hiển thị ivPhotoSelected và ivPhotoSelected2
            binding.rvRatio.hide()
            binding.cropImg.hide()
            binding.ivPhotoSelected.show()
            binding.ivPhotoSelected2.show()

            // Only indexes 0 and 1 are handled, so a third or later photo is neither shown nor
            // added to chosenPhotos, and a null entry at either index is skipped.
            album.forEachIndexed { index, subItem ->
                if (index == 0 && subItem != null) {
                    fragment.chosenPhotos.add(subItem)

                    Glide.with(fragment.requireContext())
                        .load(subItem.path)
                        .k()
                        .p(R.drawable.nophotos)
                        .j()
                        .into(binding.ivPhotoSelected)

                    val src = subItem.path

                    val rotation = GeneratePhotoFragment.getImageRotation(src)

                    val originalBitmap = BitmapFactory.decodeFile(src)
                    GeneratePhotoFragment.rotateBitmap(originalBitmap, rotation)
                }

                if (index == 1 && subItem != null) {
                    fragment.chosenPhotos.add(subItem)

                    binding.ivPhotoSelected2.show()

                    Glide.with(fragment.requireContext())
                        .load(subItem.path)
                        .k()
                        .p(R.drawable.nophotos)
                        .j()
                        .into(binding.ivPhotoSelected2)

                    val src = subItem.path

                    val rotation = GeneratePhotoFragment.getImageRotation(src)

                    val originalBitmap = BitmapFactory.decodeFile(src)
                    GeneratePhotoFragment.rotateBitmap(originalBitmap, rotation)
                }
            }
        } else if (album.size == 1) {
            fragment.chosenPhotos.add(album.first())
            binding.rvRatio.show()
            binding.cropImg.show()
            binding.ivPhotoSelected.hide()
            binding.ivPhotoSelected2.hide()

            // The source URI comes from the photo's file path, while the crop result always goes
            // to one fixed file in the app cache dir, so each new crop overwrites the last one.
            val uri = Uri.fromFile(album.firstOrNull()?.path?.let { File(it) }) // URI của nguồn ảnh
            val destUri = Uri.fromFile((File(fragment.requireContext().cacheDir, "cropped_temporary.jpg"))) // URI của đích ảnh cắt

            // Cài đặt resize ảnh ban đầu
            fragment.gestureCropView?.setImageUri(uri, destUri)
            // gestureCropView and overlayView are nullable, and a null gestureCropView skips every
            // setup call here.
            fragment.gestureCropView?.setCropRect(fragment.overlayView?.cropViewRect)

            // Cài đặt aspect ratio cho crop view

            fragment.gestureCropView?.setTargetAspectRatio(1f)
            // Ratio 1f locks the crop frame to a square.
            fragment.gestureCropView?.setImageToWrapCropBounds(true)

        }
    }
}
