/*
 * Builds the player-settings list for the settings screen and sets up its remote-control
 * navigation. When the view is created, it reads the decoder, buffer size, network-speed, OpenSL
 * ES and OpenGL values from the hosting SettingsActivity's shared preferences and turns each into
 * display text. It then hands five rows to a PlayerSettingsAdapter. Finally it configures the
 * DpadRecyclerView with extra start layout space, parent alignment, fixed-duration linear smooth
 * scrolling and focus held inside the list. contextt has to be assigned before the setup runs, and
 * requestFocusFirstItem lets callers move focus into the list.
 */
package com.brivotor.getseverythingtvboxapp.fragment

import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity
import com.brivotor.getseverythingtvboxapp.adapter.PlayerSettingsAdapter
import com.brivotor.getseverythingtvboxapp.databinding.FragmentPlayerSettingsBinding
import com.brivotor.getseverythingtvboxapp.model.SettingsSubOptionsModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.rubensousa.dpadrecyclerview.DpadRecyclerView
import com.rubensousa.dpadrecyclerview.ParentAlignment

import java.util.ArrayList

class PlayerSettingsFragment : Fragment() {

    /**
     * Every preference read casts this to SettingsActivity, so hosting the fragment in any other
     * activity throws a ClassCastException.
     */
    var contextt: Context? = null
    /**
     * Null until onCreateView inflates it.
     */
    var binding: FragmentPlayerSettingsBinding?=null
    var generalSettingsAdapter: PlayerSettingsAdapter? = null
    private fun setupPlayerSettingsRecyclerview() {

        // The !! throws if the activity's sharedPrefs is null. Stored values other than the two
        // literals checked below are shown unchanged.
        val getPlayer =(contextt as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_MEDIA_CODEC, AppConst.defaultDecoder)!!
        var getPlayer_To_Show =getPlayer

        // Only these exact English strings are swapped for localized labels; for example,
        // "Hardware Decoder" shows the text of R.string.hardware_decoder.
        if(getPlayer =="Hardware Decoder")
            getPlayer_To_Show =getString(R.string.hardware_decoder)
        else if(getPlayer =="Software Decoder")
            getPlayer_To_Show =getString(R.string.software_decoder)


        var getNetworkSpeed =(contextt as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_NETWORK_SPEED, AppConst.defaultNetworkSpeed)!!

        // Only the exact string "true" shows as enabled; any other stored value shows as disabled.
        getNetworkSpeed = if(getNetworkSpeed=="true") getString(R.string.enabled) else getString(R.string.disabled)


        var fragment_opensl_btn =(contextt as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_OPENSL_ES, "")!!

        // With the empty default, an unset preference shows as disabled; only the value "checked"
        // shows as enabled.
        fragment_opensl_btn =if(!fragment_opensl_btn.isNullOrEmpty() && fragment_opensl_btn =="checked")  getString(R.string.enabled) else getString(R.string.disabled)


        var fragment_opengl_btn =(contextt as SettingsActivity).sharedPrefs?.getString(AppConst.LOGIN_PREF_OPENGL, "")!!

        fragment_opengl_btn =if(!fragment_opengl_btn.isNullOrEmpty() && fragment_opengl_btn =="checked")  getString(R.string.enabled) else getString(R.string.disabled)




        // The buffer size is stored as an Int and shown through toString, so 500 is displayed as
        // "500".
        val getBuffer =(contextt as SettingsActivity).sharedPrefs?.getInt(AppConst.LOGIN_PREF_BUFFER_SIZE, AppConst.defaultBufferSize)!!

        // The order of the add calls is the order of the rows on screen. Each row carries a key
        // string such as "fragment_player_decoder" as its third argument.
        val generalSettingsList = ArrayList<SettingsSubOptionsModel>()

        generalSettingsList.add(
            SettingsSubOptionsModel(
                getString(R.string.player_decoder),
                R.drawable.icon_player_decoder,
                "fragment_player_decoder",
                getPlayer_To_Show
            )
        )

        generalSettingsList.add(
            SettingsSubOptionsModel(
                getString(R.string.buffer_size_limit),
                R.drawable.icon_buffer_limit,
                "fragment_buffer_size_limit",
                getBuffer.toString()
            )
        )

        generalSettingsList.add(
            SettingsSubOptionsModel(
                getString(R.string.show_network_speed),
                R.drawable.icon_show_hide_network_connection_in_player,
                "fragment_network_speed",
                getNetworkSpeed
            )
        )

        generalSettingsList.add(
            SettingsSubOptionsModel(
                getString(R.string.opensl_es_hw_accelerated_audio),
                R.drawable.icon_open_sl_es_audio,
                "fragment_opensl",
                fragment_opensl_btn
            )
        )

        generalSettingsList.add(
            SettingsSubOptionsModel(
                getString(R.string.opengl_opengl_pixel_format),
                R.drawable.icon_open_gl_pixel,
                "fragment_opengl",
                fragment_opengl_btn
            )
        )





        generalSettingsAdapter = PlayerSettingsAdapter(
            requireContext(),
            generalSettingsList
        )


        binding?.rvPlayerSettings?.setExtraLayoutSpaceStrategy(object : ExtraLayoutSpaceStrategy {
            // Asks for extra layout space before the start equal to half the list's width, so a
            // 1000 px wide list gets 500 px. The !! throws if binding or the view is null when
            // layout calls this.
            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int =
                binding?.rvPlayerSettings?.width!! / 2

            // No extra space is laid out past the end.
            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int = 0

        })
        //region Setup rows



        val divider = binding?.rvPlayerSettings?.context?.resources?.displayMetrics?.density!!.toFloat()
        val itemHeight = Common.convertPixeltoDp(0,requireContext())
        // Aligns to the parent's minimum edge, using itemHeight as the offset and 0.5f as the
        // fraction.
        val config = ParentAlignment(ParentAlignment.Edge.MIN, itemHeight, 0.5f, true, false)
        binding?.rvPlayerSettings?.setParentAlignment(config, true)




        val interpolator = LinearInterpolator()
        binding?.rvPlayerSettings?.setSmoothScrollBehavior(object :
            DpadRecyclerView.SmoothScrollByBehavior {
            // Every smooth scroll lasts 200 ms no matter the distance or velocity, and all scrolls
            // share one LinearInterpolator.
            override fun configSmoothScrollByDuration(distance: Int, velocity: Int): Int {
                return 200
            }

            override fun configSmoothScrollByInterpolator(
                distance: Int,
                velocity: Int
            ): Interpolator? {
                return interpolator
            }
        })
        // Tells RecyclerView that adapter changes never change the list's own size.
        binding?.rvPlayerSettings?.setHasFixedSize(true)


        // Focus cannot leave through either end, so D-pad presses on the first or last row stay
        // inside the list.
        binding?.rvPlayerSettings?.setFocusOutAllowed(false,false)


        // region Set Adapter
        binding?.rvPlayerSettings?.adapter = generalSettingsAdapter
        // endregion
        binding?.rvPlayerSettings?.addOnLayoutCompletedListener(object : DpadRecyclerView.OnLayoutCompletedListener{
            override fun onLayoutCompleted(state: RecyclerView.State) {
            }
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentPlayerSettingsBinding.inflate(inflater, container, false)

        // Has to come before the setup call, because that setup casts contextt.
        contextt = requireContext()


        // Runs after inflation because it configures binding.rvPlayerSettings.
        setupPlayerSettingsRecyclerview()
        return binding?.root
    }

    fun requestFocusFirstItem() {

        // Any exception from requestFocus is caught and ignored. Before the view exists, the safe
        // calls make this do nothing.
        try {

            binding?.rvPlayerSettings?.requestFocus()

        } catch (e: Exception) {
        }
    }
}
