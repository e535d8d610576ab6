package gallery

/**
 * One image of the device gallery, by its file path.
 */
class ImageItem(var path: String? = null)
