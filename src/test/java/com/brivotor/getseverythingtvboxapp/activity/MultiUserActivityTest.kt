package com.brivotor.getseverythingtvboxapp.activity

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.AppHost
import com.brivotor.getseverythingtvboxapp.Behind
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.MultiUserAdapter
import com.brivotor.getseverythingtvboxapp.presenter.LoginPresenter
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class MultiUserActivityTest {
    private lateinit var multi: MultiUserActivity

    /* the demo and trial playlists saved by logins (behind the licence gate), then Login's "switch playlist" button */
    @Before
    fun openSavedPlaylists() {
        val login = Behind.loginScreen()
        Behind.submit(login, "demo", "demo123")
        LoginPresenter(login, login).validateLogin("demo", "demo123")
        Behind.nextActivity()
        Behind.submit(login, "trial", "trial123", "Trial")
        LoginPresenter(login, login).validateLogin("trial", "trial123")
        Behind.nextActivity()
        login.findViewById<View>(R.id.cl_switch_playlist_button).performClick()
        multi = AppHost.run(Behind.nextActivity()!!, 1).single() as MultiUserActivity
    }

    private fun tile(position: Int) = multi.findViewById<RecyclerView>(R.id.rv_multiuser).let { rv ->
        rv.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1920, 1080)
        (rv.findViewHolderForAdapterPosition(position) as MultiUserAdapter.ViewHolder).clContainer!!
    }

    /* the tiles show the playlists' names; picking one that was never downloaded asks to download it, then opens
       the import as that playlist's user */
    @Test
    fun pickNotDownloadedPlaylistOpensImport() {
        assertEquals("Trial", tile(0).findViewById<TextView>(R.id.tv_profile_name).text.toString()) // the newest first
        assertTrue(tile(0).findViewById<ImageView>(R.id.iv_playlist_icon).drawable is BitmapDrawable) // its focus reads the icon's bitmap
        tile(0).performClick()
        AppHost.waitFor(2) { false }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_retry).performClick()
        assertEquals(ImportDataActivity::class.java.name, Behind.nextActivity()!!.component!!.className)
        assertEquals(Common.multiUserDBHandler!!.allUsers.single { it.name == "Trial" }.id, Common.getUserID(multi).toString())
        assertEquals(AppConst.TYPE_API, Common.getCurrentAPPType(multi))
    }

    /* long press → delete removes the row and the tile; the "add playlist" tile opens Login */
    @Test
    fun deleteThenAddPlaylist() {
        val name = Common.multiUserDBHandler!!.allUsers[0].name
        tile(0).performLongClick()
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        list(Shadow.extract<ShadowWindowManagerImpl>(multi.windowManager).views.last())!!.performItemClick(null, 1, 1) // "delete"
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(AppHost.waitFor { Common.multiUserDBHandler!!.allUsers.size == 1 })
        assertTrue(AppHost.waitFor { ShadowToast.showedToast(multi.getString(R.string.item_deleted) + "  " + name) })
        assertEquals(2, multi.findViewById<RecyclerView>(R.id.rv_multiuser).adapter!!.itemCount)
        tile(1).performClick()
        assertEquals(LoginActivity::class.java.name, Behind.nextActivity()!!.component!!.className)
    }
}
