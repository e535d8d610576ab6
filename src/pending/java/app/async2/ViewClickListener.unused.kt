// App kinds of the R8-merged ViewClickListener that nothing in the program constructs (the screens do this work themselves); they wait here (README).

// imports used only by these kinds
import app.feedback.FeedbackCallback
import reward.daily.DailyRewardDialog

// from ViewClickListener onClick(): kind 1
            1 -> {
                (target as FeedbackCallback).handleClick()
            }


// from ViewClickListener onClick(): kind 5
            5 -> {
                val dlg = target as DailyRewardDialog
                dlg.updateButtons(false, false, false)
            }

