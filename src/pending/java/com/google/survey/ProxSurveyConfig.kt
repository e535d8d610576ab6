package com.google.survey

import android.app.Activity
import android.app.Dialog

import com.google.gson.Gson
import com.google.remoteconfig.RemoteConfigManager
import com.google.survey.dialog.Survey1Dialog
import com.google.survey.dialog.Survey2Dialog
import com.google.survey.dialog.Survey3Dialog
import com.google.survey.dialog.Survey4Dialog
import com.google.survey.dialog.Survey5Dialog
import com.google.survey.dialog.Survey6Dialog
import com.google.survey.dialog.Survey7Dialog
import com.google.survey.dialog.Survey8Dialog
import com.brinedor.proxads.databinding.DialogSurvey1Binding
import com.brinedor.proxads.databinding.DialogSurvey2Binding
import com.brinedor.proxads.databinding.DialogSurvey3Binding
import com.brinedor.proxads.databinding.DialogSurvey4Binding
import com.brinedor.proxads.databinding.DialogSurvey5Binding
import com.brinedor.proxads.databinding.DialogSurvey6Binding
import com.brinedor.proxads.databinding.DialogSurvey7Binding
import com.brinedor.proxads.databinding.DialogSurvey8Binding

class ProxSurveyConfig {

    // Khóa Remote Config chứa cấu hình khảo sát
    private lateinit var configKey: String

    // Phương thức để lấy và hiển thị dữ liệu khảo sát từ Remote Config
    fun fetchAndShowSurvey(activity: Activity) {
        // Any failure here, including a bad JSON value or configKey never being set on an instance
        // not built by getInstance, ends in the catch, and no dialog is shown.
        try {
            val value = RemoteConfigManager.instance.remoteConfig.getString(configKey)
            val survey = Gson().fromJson(value, ConfigSurvey::class.java)

            // Chỉ hiển thị khảo sát nếu khảo sát đã được bật
            if (survey.enable) {
                showSurveyDialog(activity, survey)
            }
        } catch (e: Exception) {
            // The error is only printed, so the caller cannot tell whether a survey appeared.
            e.printStackTrace()
        }
    }

    companion object {
        private var instance: ProxSurveyConfig? = null

        // Lấy thể hiện duy nhất của ProxSurveyConfig
        fun getInstance(): ProxSurveyConfig {
            if (instance == null) {
                synchronized(ProxSurveyConfig::class.java) {
                    // Checking again inside the lock stops two threads that both passed the first
                    // check from each creating an instance.
                    if (instance == null) {
                        instance = ProxSurveyConfig().apply {
                            // configKey is only ever set here, so only the shared instance can
                            // read its survey from Remote Config.
                            configKey = "config_survey" // Khóa Remote Config
                        }
                    }
                }
            }
            // The checks above always leave instance set by this point.
            return instance!!
        }

        // Hiển thị dialog khảo sát dựa trên type
        private fun showSurveyDialog(activity: Activity, survey: ConfigSurvey) {

            // Each type inflates its own binding from the activity's inflater and passes it with
            // the survey to the dialog for that type.
            val dialog: Dialog = when (survey.type) {
                 1 -> {val dialogBinding = DialogSurvey1Binding.inflate(activity.layoutInflater)
                    // Dialog for type 1 questions
                    Survey1Dialog(
                        activity,
                        dialogBinding,
                        survey
                    )
                }
                2 -> { val dialogBinding = DialogSurvey2Binding.inflate(activity.layoutInflater)
                    // Dialog for type 2 questions
                    Survey2Dialog(
                        activity,
                        dialogBinding,
                        survey
                    )}
                3->{   val dialogBinding = DialogSurvey3Binding.inflate(activity.layoutInflater)
                    // Dialog for type 3 questions
                    Survey3Dialog(
                        activity,
                    dialogBinding,
                        survey

                    )
                }
                4-> {val dialogBinding = DialogSurvey4Binding.inflate(activity.layoutInflater)
                    // Dialog for type 4 questions
                    Survey4Dialog(
                        activity,
                        dialogBinding,
                        survey
                    )
                }
                5-> { val dialogBinding = DialogSurvey5Binding.inflate(activity.layoutInflater)
                    // Dialog for type 5 questions
                Survey5Dialog(
                        activity,
                        dialogBinding,
                        survey
                    )
                }
                6->{    val dialogBinding = DialogSurvey6Binding.inflate(activity.layoutInflater)
                    // Dialog for type 6 questions
                Survey6Dialog(
                        activity,
                        dialogBinding,
                        survey
                    )
                }
                7->{   val dialogBinding = DialogSurvey7Binding.inflate(activity.layoutInflater)
                    // Dialog for type 7 questions
                Survey7Dialog(
                        activity,
                        dialogBinding,
                        survey
                    )
                }
                8->{
                    val dialogBinding = DialogSurvey8Binding.inflate(activity.layoutInflater)
                    // Dialog for type 8 questions
                Survey8Dialog(
                        activity,
                        dialogBinding,
                        survey
                    )
                }
                else -> return // Không hiển thị dialog nếu không có type được hỗ trợ
            }

            // Hiển thị dialog
            dialog.show()
        }
    }
}
