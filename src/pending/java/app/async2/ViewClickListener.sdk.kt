// SDK-internal kinds of the R8-merged ViewClickListener (Vungle ads UI, Material TextInputLayout end icons), cut out verbatim: nothing in the app constructs them; they wait here (README).

// from ViewClickListener imports used only by kinds 7, 8, 9
import zg.ActionController
import zg.ClearTextController
import zg.PasswordToggleController

// from ViewClickListener onClick()
            2 -> {
                com.vungle.ads.internal.ui.view.n_2.a(target as com.vungle.ads.internal.ui.view.n_2, view)
            }


// from ViewClickListener onClick()
            7 -> {
                val controller = target as ClearTextController
                // Does nothing if no field is attached.
                val editText = controller.editText ?: return
                editText.text?.clear()
                controller.refresh()
            }

            8 -> {
                (target as ActionController).onAction()
            }

            9 -> {
                val controller = target as PasswordToggleController
                val field = controller.passwordField ?: return
                // Changing the transformation method can move the cursor, so the selection end is
                // saved first and restored afterwards.
                val selStart = field.selectionEnd

                if (field.transformationMethod is PasswordTransformationMethod) {
                    controller.passwordField?.transformationMethod = null
                } else {
                    controller.passwordField?.transformationMethod = PasswordTransformationMethod.getInstance()
                }

                // selectionEnd is -1 when there is no selection, and then the restore is skipped.
                if (selStart >= 0) {
                    controller.passwordField?.setSelection(selStart)
                }
                controller.refresh()
            }

