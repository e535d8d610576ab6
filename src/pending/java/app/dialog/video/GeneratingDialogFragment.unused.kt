// Statements of app.dialog.video.GeneratingDialogFragment that call helpers defined nowhere (progressgination,
// GenerateProcessDialog.generate, the obfuscated dialog-window helper e_2.f). Nothing in the program constructs this
// dialog (GenerateVideoFragment uses videonew.dialog.GeneratingVideoDialogFragment; the photo flows use
// app.generating.GeneratingDialogFragment), so
// they are cut out verbatim instead of being fed; they wait here (README).

// imports used only by these statements
import app.style.progressgination

// from onStart()
        dialog?.let { com.bumptech.glide.e_2.f(it) }

// from onViewCreated(): the progress animation
            numberPresentJob = lifecycleScope.launch {
                // If the progress animation ends before generation succeeds, the dialog finishes
                // as unsuccessful.
                progressgination(
                    getViewBinding = { binding },
                    onEndCallBack = {
                        setGeneratingFinished(isSuccess = false)
                    }
                )
            }

// from onViewCreated(): the render job
        // Chạy render video
        fetchGeneratedVideoJob = lifecycleScope.launch {
            // If generatingVideo is null, nothing is generated and the dialog waits for the
            // progress animation to end.
            generatingVideo?.generate(this@GeneratingDialogFragment)
        }
        // launch already starts the coroutine by default, so this call has no further effect.
        fetchGeneratedVideoJob?.start()

