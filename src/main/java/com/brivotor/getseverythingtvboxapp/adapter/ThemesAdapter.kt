package com.brivotor.getseverythingtvboxapp.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.DashboardTVActivity
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.databinding.LayoutThemesAdapterBinding
import com.brivotor.getseverythingtvboxapp.model.ThemeModel
import com.brivotor.getseverythingtvboxapp.utils.Common

/* Colour themes of the Switch theme screen: picking one saves its style and restarts the app into it */
class ThemesAdapter(
    private val context: Context,
    private val themesList: ArrayList<ThemeModel>?,
    private val positionToSelect: Int,
    private val activity: FragmentActivity
) : RecyclerView.Adapter<ThemesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutThemesAdapterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutThemesAdapterBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = themesList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val theme = themesList?.get(position)
            holder.binding.tvTitle.text = theme?.themeName
            holder.binding.container.backgroundTintList = ColorStateList.valueOf(Color.parseColor(theme?.themeColor))
            holder.binding.ivTick.visibility = if (position == positionToSelect) View.VISIBLE else View.INVISIBLE
            holder.binding.llContainer.setOnClickListener {
                if (position != positionToSelect) showConfirmationDialog(theme?.themeName ?: "")
            }
            holder.binding.llContainer.setOnFocusChangeListener { _, hasFocus ->
                val color = if (hasFocus) ResourcesCompat.getColor(context.resources, R.color.white, null)
                else Common.getColorAccordingToTheme(context, R.attr.textColor)
                holder.binding.tvTitle.setTextColor(color)
                holder.binding.ivTick.setColorFilter(color)
            }
        } catch (e: Exception) {
        }
    }

    private fun showConfirmationDialog(themeName: String) {
        val dialog = CustomDialogConfirmation(themeName)
        dialog.show()
        (context as? SettingsActivity)?.showDialogShadow()
        dialog.setOnKeyListener(ThemesAdapterShowConfirmationDialogClosure())
        dialog.setOnDismissListener { (context as? SettingsActivity)?.hideDialogShadow() }
    }

    private fun showProgressLoader() {
        val loader = object : Dialog(activity) {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                setContentView(R.layout.custom_progress_loader)
                findViewById<TextView>(R.id.progress_message).text = context.getString(R.string.switching_theme)
            }
        }
        loader.setCancelable(false)
        loader.show()
        loader.setOnKeyListener(ThemesAdapterShowProgressLoaderClosure())
    }

    inner class CustomDialogConfirmation(private val themeName: String) : Dialog(activity), View.OnFocusChangeListener {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.custom_layout_exit_app)
            val btnExit = findViewById<View>(R.id.btn_exit)
            val btnCancel = findViewById<View>(R.id.btn_cancel)
            btnExit.onFocusChangeListener = this
            btnCancel.onFocusChangeListener = this
            findViewById<TextView>(R.id.tv_positive_button).text = context.getString(R.string.restart)
            findViewById<TextView>(R.id.container_top).text = context.getString(R.string.restart_app)
            findViewById<TextView>(R.id.title_exit_app).text =
                context.getString(R.string.app_needs_a_restart_to_load_theme, themeName)
            btnExit.requestFocus()
            // Save the chosen theme, then restart the app from the dashboard so it takes effect
            btnExit.setOnClickListener {
                Common.setTheme(activity, themeStyle(themeName), themeName)
                dismiss()
                showProgressLoader()
                Handler(Looper.getMainLooper()).postDelayed({
                    activity.finishAffinity()
                    activity.startActivity(Intent(activity, DashboardTVActivity::class.java))
                    activity.finishAffinity()
                }, 500)
            }
            btnCancel.setOnClickListener { dismiss() }
        }

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            val color = if (hasFocus) ResourcesCompat.getColor(context.resources, R.color.white, null)
            else Common.getColorAccordingToTheme(context, R.attr.textColor)
            findViewById<TextView>(if (v?.tag == "btn_exit") R.id.tv_positive_button else R.id.tv_negative_button)
                .setTextColor(color)
        }
    }

    private fun themeStyle(themeName: String): Int = when (themeName) {
        "Navy Blue" -> R.style.AppTheme_NavyBlue
        "Blue" -> R.style.AppTheme_FacebookBlue
        "Midnight Indigo" -> R.style.AppTheme_MidnightIndigo
        "Pink" -> R.style.AppTheme_Pink
        "French Rose" -> R.style.AppTheme_FrenchRose
        "Onion" -> R.style.AppTheme_Onion
        "Rose Gold" -> R.style.AppTheme_RoseGold
        "Green" -> R.style.AppTheme_Green
        "Parrot Green" -> R.style.AppTheme_ParrotGreen
        "Olive Green" -> R.style.AppTheme_OliveGreen
        "Pavlova" -> R.style.AppTheme_Pavlova
        "Seagreen" -> R.style.AppTheme_SeaGreen
        "Slate Green" -> R.style.AppTheme_SlateGreen
        "Red" -> R.style.AppTheme_Red
        "Maroon" -> R.style.AppTheme_Maroon
        "Bittersweet" -> R.style.AppTheme_BitterSweet
        "Orange" -> R.style.AppTheme_Orange
        "Salmon" -> R.style.AppTheme_Salmon
        "Mustard" -> R.style.AppTheme_Mustard
        "Brown" -> R.style.AppTheme_Brown
        "Rustic Bronze" -> R.style.AppTheme_RusticBronze
        "Purple" -> R.style.AppTheme_Purple
        "Peacock Blue" -> R.style.AppTheme_PeacockBlue
        else -> R.style.AppTheme
    }
}
