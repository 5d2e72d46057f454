/*
 * Shows short message dialogs and a yes/no confirmation over an activity, and does nothing when
 * the activity is finishing. Each one shows an optional blur, inflates its binding into a
 * DialogTheme dialog, sets up the window and shows it. It then wires the buttons, the root tap and
 * the back key to close it and hide the blur. showMessageDialog also closes itself after one
 * second, while showMessageDialog2 waits for the user. On Yes, showConfirmDialog recreates the
 * activity, runs the caller's callback, animates the dashboard drawer and may turn training mode
 * on.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.mivevo.R
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.DialogCancelOrderBinding
import com.mivevo.databinding.DialogShowMessageBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants

class DialogCustomShowMessage {

    companion object{
        /**
         * imageBlurBg may be null, and every visibility change uses ?., so the dialog still works
         * without a blur view.
         */
        fun showMessageDialog(message: String, imageBlurBg: ImageView?, activity: Activity){
            if (!activity.isFinishing) {
                imageBlurBg?.visibility = View.VISIBLE
                val dialog = Dialog(activity, R.style.DialogTheme)
                val binding = DialogShowMessageBinding.inflate(LayoutInflater.from(activity))
                dialog.setContentView(binding.root)
                Constants.fullScreenView(dialog.window!!)
                Constants.reportUserInteraction(activity, dialog.window!!)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
                dialog.show()

                binding.textDialogHeader.text = message
                binding.btnYes.setOnClickListener {
                    dialog.dismiss()
                    imageBlurBg?.visibility = View.GONE
                }

                binding.rootLayout.setOnClickListener {
                    dialog.dismiss()
                    imageBlurBg?.visibility = View.GONE
                }
                binding.constraintLayout.setOnClickListener {
                }
                // Back only hides the blur. Returning false leaves the event to the dialog's
                // default handling, which cancels it because it is cancelable.
                dialog.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        imageBlurBg?.visibility = View.GONE
                    }
                    false
                }

                // The dialog closes itself 1000 ms after being shown, and the blur is hidden on
                // the main thread. If the user closed it earlier, dismiss is simply called again
                // on the closed dialog.
                Handler(Looper.getMainLooper()).postDelayed({
                    dialog.dismiss()
                    imageBlurBg?.visibility = View.GONE
                }, 1000)
            }
        }

        /**
         * Identical to showMessageDialog except that it has no timed close. It stays open until
         * Yes, a root tap, back or an outside touch.
         */
        fun showMessageDialog2(message: String, imageBlurBg: ImageView?, activity: Activity){
            if (!activity.isFinishing) {
                imageBlurBg?.visibility = View.VISIBLE
                val dialog = Dialog(activity, R.style.DialogTheme)
                val binding = DialogShowMessageBinding.inflate(LayoutInflater.from(activity))
                dialog.setContentView(binding.root)
                Constants.fullScreenView(dialog.window!!)
                Constants.reportUserInteraction(activity, dialog.window!!)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
                dialog.show()

                binding.textDialogHeader.text = message
                binding.btnYes.setOnClickListener {
                    dialog.dismiss()
                    imageBlurBg?.visibility = View.GONE
                }

                binding.rootLayout.setOnClickListener {
                    dialog.dismiss()
                    imageBlurBg?.visibility = View.GONE
                }
                binding.constraintLayout.setOnClickListener {
                }
                dialog.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        imageBlurBg?.visibility = View.GONE
                    }
                    false
                }
            }
        }

        /**
         * myfunc is the caller's action for Yes. bindingDashBoard supplies the drawer layout to
         * animate and the training label.
         */
        fun showConfirmDialog(message:String, imageBlurBg : ImageView?, bindingDashBoard:ActivityDashBoardBinding, activity: Activity,myfunc: () -> Unit){
            if (!activity.isFinishing) {
                imageBlurBg?.visibility = View.VISIBLE
                val dialog = Dialog(activity, R.style.DialogTheme)
                val binding = DialogCancelOrderBinding.inflate(LayoutInflater.from(activity))
                dialog.setContentView(binding.root)
                Constants.fullScreenView(dialog.window!!)
                Constants.reportUserInteraction(activity, dialog.window!!)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
                dialog.show()

                binding.textDialogHeader.text = message
                binding.btnYes.setOnClickListener {
                    // On Yes the steps run in this order: recreate the activity, close the dialog
                    // and blur, run myfunc, start the animation, then apply training mode.
                    activity.recreate()
                    dialog.dismiss()
                    imageBlurBg?.visibility = View.GONE
                    myfunc()

                    val animationDuration = 800L
                    val fadeOutAnimation = ObjectAnimator.ofFloat(bindingDashBoard.drawerLayout, "alpha", 1f, 0f)
                    val rotationAnimation = ObjectAnimator.ofFloat(bindingDashBoard.drawerLayout, "rotation", 0f, 360f) // Rotate 360 degrees
                    val fadeInAnimation = ObjectAnimator.ofFloat(bindingDashBoard.drawerLayout, "alpha", 0f, 1f)

                    // The fade-out and the rotation start together, and the fade-in starts when
                    // the rotation ends. Setting the set's duration gives each child 800 ms. So
                    // alpha goes from 1 to 0 while the view turns from 0 to 360 degrees, then
                    // alpha returns to 1 over the next 800 ms, about 1600 ms in all.
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(fadeOutAnimation, rotationAnimation)
                    animatorSet.play(fadeInAnimation).after(rotationAnimation)
                    animatorSet.duration = animationDuration
                    animatorSet.start()

                    // Training
                    if (message == activity.getString(R.string.enable_training_mode)) {
                        // Only a message exactly equal to the enable_training_mode string shows
                        // the label and sets trainingMode to true. Any other confirmation leaves
                        // both unchanged.
                        bindingDashBoard.inMain.txtTraining.visibility = View.VISIBLE
                        PrefHelper.getInstance(activity).trainingMode = true
                    }
                }

                // No only closes the dialog, and myfunc is not called.
                binding.btnNo.setOnClickListener {
                    dialog.dismiss()
                    imageBlurBg?.visibility = View.GONE
                }

                binding.rootLayout.setOnClickListener {
                    dialog.dismiss()
                    imageBlurBg?.visibility = View.GONE
                }

                // Swallows taps on the content so they never reach rootLayout, which would close
                // the dialog.
                binding.constraintLayout.setOnClickListener {
                }
                // Back hides the blur and returns false, so the dialog's own back handling then
                // cancels it.
                dialog.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        imageBlurBg?.visibility = View.GONE
                    }
                    false
                }
            }
        }

    }
}
