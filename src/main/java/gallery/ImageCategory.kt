package gallery

/**
 * One album of the device gallery: its bucket name and its images, newest first.
 */
class ImageCategory {
    var name: String? = null
    var items: MutableList<ImageItem>? = null
}
