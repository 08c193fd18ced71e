/*
 * Shows language names in a RecyclerView, puts a tick on the row at positionToSelect, and lets the
 * user choose another language when the adapter runs inside SettingsActivity. Tapping a different
 * row opens a confirmation dialog, and SettingsActivity's dialog shadow stays visible until that
 * dialog is dismissed. Confirming saves the language name in the activity's sharedPrefs, then
 * after 500 ms dismisses the dialog, calls finishAffinity and starts DashboardTVActivity. Focus
 * listeners turn the focused row or dialog button white and restore the theme text color when
 * focus leaves.
 */
package com.brivotor.getseverythingtvboxapp.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common


/**
 * positionToSelect is the index of the language shown as current, and no shown code changes it; a
 * null itemsList gives zero rows.
 */
class LanguageAdapter(
    private val contextt: Context,
    private val itemsList: ArrayList<String>?,
    private var positionToSelect: Int
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.tvTitle?.text = itemsList?.get(position).toString()
            // Both branches are needed because ViewHolders are recycled, so a reused holder may
            // still show a tick from an earlier row; INVISIBLE keeps the tick's space, so titles
            // stay aligned whether or not they are ticked.
            if (position == positionToSelect) {
                holder.ivTick?.visibility = View.VISIBLE
            } else {
                holder.ivTick?.visibility = View.INVISIBLE
            }
            holder.llContainer?.setOnClickListener {
                // Clicking the already-ticked row does nothing, and the dialog opens only in
                // SettingsActivity because showConfirmationDialog casts the context to that type.
                if (positionToSelect != position && contextt is SettingsActivity) {
                    showConfirmationDialog(itemsList?.get(position) ?: "")
                }
            }
            // A new listener is created on each bind so that it captures this holder's views.
            holder.llContainer?.onFocusChangeListener =
                OnFocusChangeAccountListener(holder, position)
        } catch (exp: Exception) {
        }
    }

    /**
     * The inflated layout must provide tv_title, iv_tick and ll_container; if one is missing,
     * findViewById returns null and the nullable holder fields skip that view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(contextt)
                .inflate(
                    R.layout.layout_buffer_size_limit_adapter,
                    parent,
                    false
                )
        )
    }
    private fun showConfirmationDialog(selectedLanguage: String) {
        // This hard cast throws if the context is not SettingsActivity; the only caller checks the
        // type before calling.
        val cdd = contextt as SettingsActivity
        val openDialog = CustomDialogConfirmation(cdd, selectedLanguage)
        openDialog.show()

        // The shadow is shown after the dialog, and the dismiss listener hides it on every
        // dismissal, whether it comes from cancel, back or the delayed restart.
        try {
            ((contextt as? SettingsActivity)?.showDialogShadow())
        } catch (exp: Exception) {

        }
        openDialog.setOnDismissListener {
            try {
                ((contextt as? SettingsActivity)?.hideDialogShadow())
            } catch (exp: Exception) {

            }
        }
    }


    override fun getItemCount(): Int {
        return itemsList?.size ?: 0
    }

    /**
     * The fields are looked up once per inflated view and reused on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById(R.id.tv_title)
        var ivTick: ImageView? = itemView.findViewById(R.id.iv_tick)
        var llContainer: ConstraintLayout? = itemView.findViewById(R.id.ll_container)
    }

    inner class OnFocusChangeAccountListener(
        private val holder: ViewHolder?,
        var position: Int
    ) : View.OnFocusChangeListener {
        @SuppressLint("ResourceType")
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // On focus the tick is tinted white with SRC_IN and the title turns white; on blur
            // both return to the theme's textColor attribute, resolved by Common.
            if (hasFocus) {
                try {
                    holder?.ivTick?.setColorFilter(
                        ResourcesCompat.getColor(
                            contextt.resources,
                            R.color.white,
                            null
                        ), android.graphics.PorterDuff.Mode.SRC_IN)
                    holder?.tvTitle?.setTextColor(
                        ResourcesCompat.getColor(
                            contextt.resources,
                            R.color.white,
                            null
                        )
                    )
                } catch (exp: Exception) {
                }
            } else {
                val themeColor = Common.getColorAccordingToTheme(
                    contextt,
                    R.attr.textColor
                )
                holder?.tvTitle?.setTextColor(
                    themeColor
                )
                holder?.ivTick?.setColorFilter(themeColor)
            }
        }

    }

    /**
     * Reuses the custom_layout_exit_app layout and replaces its title, message and positive label
     * with restart texts.
     */
    inner class CustomDialogConfirmation(
        private val c: Activity,
        private val selectedLanguage: String
    ) : Dialog(c) {

        var tvTitle: TextView? = null
        var tvMessage: TextView? = null
        var tvPositiveButton: TextView? = null
        var tvNegativeButton: TextView? = null
        var btnExit: LinearLayout? = null
        var btnCancel: LinearLayout? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_exit_app)
            btnExit = findViewById(R.id.btn_exit)
            btnCancel = findViewById(R.id.btn_cancel)
            tvTitle = findViewById(R.id.container_top)
            tvMessage = findViewById(R.id.title_exit_app)
            tvPositiveButton = findViewById(R.id.tv_positive_button)
            tvNegativeButton = findViewById(R.id.tv_negative_button)

            // These are the dialog's own focus listeners, not the adapter's row listener; they
            // pick a button by its view tag.
            btnExit?.onFocusChangeListener =
                OnFocusChangeAccountListener()
            btnCancel?.onFocusChangeListener =
                OnFocusChangeAccountListener()
            tvPositiveButton?.text = contextt.getString(R.string.restart)
            tvTitle?.text = contextt.getString(R.string.restart_app)
            // The format string receives the chosen language name, so for "Deutsch" the message
            // names Deutsch.
            tvMessage?.text = contextt.getString(
                R.string.app_needs_a_restart_to_load_language,
                selectedLanguage
            )
            // Focus starts on the confirm button, so pressing OK on a remote restarts at once;
            // this focus change also triggers the listener that whitens the positive label.
            btnExit?.requestFocus()
            // Save the chosen language, then restart the app from the dashboard
            btnExit?.setOnClickListener {
                if (contextt is SettingsActivity) {
                    // If sharedPrefs is null nothing is saved, but the restart below still runs.
                    contextt.sharedPrefs?.edit()?.apply {
                        this.putString(
                            AppConst.LOGIN_PREF_SELECTED_LANGUAGE,
                            selectedLanguage
                        )
                        apply()
                    }
                }
                try {
                    // The posted block runs on the main thread 500 ms later: dismissing first
                    // fires the shadow-hiding listener, then finishAffinity closes this activity
                    // and the ones below it in its task, and DashboardTVActivity is started. The
                    // second finishAffinity call comes after startActivity.
                    Handler(Looper.getMainLooper()).postDelayed({
                        dismiss()
                        if (contextt is SettingsActivity) {
                            contextt.finishAffinity()
                            contextt.startActivity(
                                Intent(
                                    contextt,
                                    DashboardTVActivity::class.java
                                )
                            )
                            contextt.finishAffinity()
                        }
                    }, 500)
                } catch (exp: Exception) {
                }
            }
            // Cancelling only dismisses the dialog, so no preference is written and the shadow is
            // hidden by the dismiss listener.
            btnCancel?.setOnClickListener {
                dismiss()
            }
        }

        inner class OnFocusChangeAccountListener :
            View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                try {
                    if (hasFocus) {
                        when {
                            // Layout views must carry the tags "btn_exit" or "btn_cancel"; a view
                            // with any other tag, or a null view, matches no branch and keeps its
                            // colors.
                            v != null && v.tag == "btn_exit" -> {
                                tvPositiveButton?.setTextColor(
                                    ResourcesCompat.getColor(
                                        contextt.resources,
                                        R.color.white,
                                        null
                                    )
                                )
                                // isSelected lets the label's selector drawables reflect focus
                                // together with the text color.
                                tvPositiveButton?.isSelected = true
                            }
                            v != null && v.tag == "btn_cancel" -> {
                                tvNegativeButton?.setTextColor(
                                    ResourcesCompat.getColor(
                                        contextt.resources,
                                        R.color.white,
                                        null
                                    )
                                )
                                tvNegativeButton?.isSelected = true
                            }
                        }
                    } else {
                        // The theme color is resolved once and applied to whichever button lost
                        // focus.
                        val themeColor = Common.getColorAccordingToTheme(
                            contextt,
                            R.attr.textColor
                        )
                        when {
                            v != null && v.tag == "btn_exit" -> {
                                tvPositiveButton?.setTextColor(
                                    themeColor
                                )
                                tvPositiveButton?.isSelected = false
                            }
                            v != null && v.tag == "btn_cancel" -> {
                                tvNegativeButton?.setTextColor(
                                    themeColor
                                )
                                tvNegativeButton?.isSelected = false
                            }
                        }
                    }
                } catch (exp: Exception) {

                }
            }
        }
    }
}
