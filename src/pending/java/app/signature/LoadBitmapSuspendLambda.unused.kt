// App kinds of the R8-merged LoadBitmapSuspendLambda that nothing in the program constructs (the screens do this work themselves); they wait here (README).

// imports used only by these kinds
import app.dispatch4.VideoPlayerHelper

// from LoadBitmapSuspendLambda invokeSuspend(): case 3 (a video's first frame)
            3 -> {
                com.bumptech.glide.c_2.K(result)
                var bitmap: Bitmap? = null
                // The retriever is released in finally, even when setDataSource or frame
                // extraction throws.
                val retriever = MediaMetadataRetriever()
                try {
                    val file = VideoPlayerHelper.resolveFile(context, path)
                    retriever.setDataSource(file.absolutePath)
                    // Time 0 with OPTION_CLOSEST returns the frame nearest the start, not only a
                    // sync frame.
                    bitmap = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    retriever.release()
                }
                return bitmap
            }

