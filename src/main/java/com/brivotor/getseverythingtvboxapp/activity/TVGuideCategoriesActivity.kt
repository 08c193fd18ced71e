/*
 * Shows live-stream categories in a D-pad grid and opens the TV guide for a chosen category.
 * onCreate inflates the layout and starts loadCategoriesFromDB. That method shows a loading view
 * and runs IO work. Then, if the app type is not M3U and liveListDetailAvailable has items, it
 * builds the adapter and calls setupCategoriesRecyclerView. Each onResume reads the live favorites
 * from Firebase once and passes the ordered IDs to a main-thread coroutine, and the adapter
 * refreshes favorites only once it exists and holds items. onKeyDown throttles vertical D-pad
 * presses.
 */
package com.brivotor.getseverythingtvboxapp.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brivotor.getseverythingtvboxapp.R
import com.brivotor.getseverythingtvboxapp.adapter.MultiPlayerCategoriesAdapter
import com.brivotor.getseverythingtvboxapp.databinding.ActivityTvguideCategoriesBinding
import com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel
import com.brivotor.getseverythingtvboxapp.utils.AppConst
import com.brivotor.getseverythingtvboxapp.utils.Common
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.rubensousa.dpadrecyclerview.spacing.DpadGridSpacingDecoration
import com.rubensousa.dpadrecyclerview.ChildAlignment
import com.rubensousa.dpadrecyclerview.ExtraLayoutSpaceStrategy

class TVGuideCategoriesActivity : BaseActivity() {
    /**
     * Minimum gap in milliseconds between accepted D-pad up or down presses, compared with
     * DPADLastPressTime in onKeyDown.
     */
    private val DpadPauseTime = 150
    var liveListDetailAvailable: ArrayList<LiveStreamCategoryIdDBModel>? = null
    var liveListDetail: ArrayList<LiveStreamCategoryIdDBModel>? = null
    var multiPlayerCategoriesAdapter: MultiPlayerCategoriesAdapter? = null
    private var binding: ActivityTvguideCategoriesBinding? = null
    var context: Context? = null
    private var loginSharedPreferences: SharedPreferences? = null
    /**
     * Time of the last accepted vertical press, shared by up and down; presses that are swallowed
     * do not update it.
     */
    private var DPADLastPressTime: Long = 0

    /**
     * Replaced with the database root reference on every favorites fetch.
     */
    var ref: DatabaseReference? = null

    //===============================================================================

    private fun getLiveFavoritesFromFirebaseOneTime() {
        try {
            ref = FirebaseDatabase.getInstance().reference
            // Favorites are read from hashKey/PARENT_PATH_FAV/CHILD_PATH_LIVE, where the root key
            // comes from Common and the AppConst flag decides whether MD5 is used to derive it.
            val hashKey = Common.getFirebaseRootNodeAddress(
                context,
                AppConst.useMD5forFirebaseEncryption
            )
            // The single-value listener reads the node once and is not told of later changes, so
            // onResume repeats the read to pick them up.
            ref?.child(hashKey)
                ?.child(AppConst.PARENT_PATH_FAV)
                ?.child(AppConst.CHILD_PATH_LIVE)
                ?.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        try {
                            if (snapshot.exists()) {
                                // Children without a Long value keep their order; those with a Long value
                                // are appended sorted by it, and the whole list is then reversed
                                val orderedList = ArrayList<String?>()
                                val favoriteItemsMap = HashMap<String?, Long>()

                                for (
                                entry in snapshot.children
                                ) {
                                    if (entry.value != null && entry.value is Long) {
                                        favoriteItemsMap[entry.key] = entry.value as Long
                                        continue
                                    }
                                    if (!orderedList.contains(entry.key)) {
                                        orderedList.add(entry.key)
                                    }
                                }

                                // Example: children a (not a Long), b=5 and c=2 give orderedList
                                // [a] and the map {b=5, c=2}. Sorting by value yields c then b, so
                                // the list becomes [a, c, b], and reversing it gives [b, c, a].
                                // With no Long children the list is not reversed and keeps
                                // snapshot order.
                                if (favoriteItemsMap.isNotEmpty()) {
                                    for (item in favoriteItemsMap.toList().sortedBy { (_, value) -> value }
                                        .toMap()
                                        .entries) {
                                        orderedList.add(item.key)
                                    }
                                    orderedList.reverse()
                                }

                                // Now process the favorite IDs on the Main thread
                                lifecycleScope.launch(
                                    Dispatchers.Main,
                                    block = TVGuideCategoriesActivityGetLiveFavoritesFromFirebaseOneTimeOnDataChangeClosure1x1(
                                        orderedList,
                                        this@TVGuideCategoriesActivity
                                    )
                                )
                            } else {
                                // A missing node means there are no live favorites: the shared
                                // list is emptied, and if the adapter exists and has rows it is
                                // told through notifyFavorites.
                                AppConst.liveFavouritesList.clear()
                                if (multiPlayerCategoriesAdapter != null && multiPlayerCategoriesAdapter?.getItemCount() != null) {
                                    if (multiPlayerCategoriesAdapter?.getItemCount()!! > 0) {
                                        multiPlayerCategoriesAdapter?.notifyFavorites()
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {}
                })
        } catch (ex: Exception) {
        }
    }
    //==============================================================================


    //===============================================================================
    private fun loadCategoriesFromDB() {
        // Runs on Main so the view changes are allowed. withContext suspends until the IO work
        // finishes, so the checks after it see the state that work leaves behind.
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.containerLoadingCategories?.visibility = View.VISIBLE
            // Categories are loaded off the main thread
            withContext(
                Dispatchers.IO,
                TVGuideCategoriesActivityLoadCategoriesFromDBClosure1x1(this@TVGuideCategoriesActivity)
            )
            // context is set in onCreate before this runs, so the !! holds. For M3U, or when no
            // categories are available, no adapter is built and the views are left as they are.
            if (Common.getCurrentAPPType(context!!) != AppConst.TYPE_M3U) {
                if (liveListDetailAvailable != null && liveListDetailAvailable!!.isNotEmpty()) {
                    // The adapter must exist before setupCategoriesRecyclerView runs, because that
                    // method attaches it to the list.
                    multiPlayerCategoriesAdapter = MultiPlayerCategoriesAdapter(
                        this@TVGuideCategoriesActivity,
                        liveListDetailAvailable!!,
                        loginSharedPreferences,
                        lifecycleScope
                    )
                    setupCategoriesRecyclerView()
                    binding?.containerLoadingCategories?.visibility = View.GONE
                    binding?.tvNoRecordFound?.visibility = View.GONE
                    // Focus moves into the grid so that D-pad navigation starts there.
                    binding?.rvCategories?.requestFocus()
                }
            }
        }
    }

    //recyclerview setup
    private fun setupCategoriesRecyclerView() {
        // Three dimension resources feed one grid spacing decoration: item spacing, perpendicular
        // spacing and edge spacing.
        binding?.rvCategories?.apply {
            val horizontalSpacing =
                this.resources.getDimensionPixelOffset(R.dimen.horizontal_item_spacing)
            val verticalSpacing =
                this.resources.getDimensionPixelOffset(R.dimen.horizontal_edge_spacing_player_channel_list)
            val perpendicularSpacing =
                this.resources.getDimensionPixelOffset(R.dimen.perpendicular_item_spacing_player_channel_list)

            val decoration = DpadGridSpacingDecoration.create(horizontalSpacing, perpendicularSpacing, verticalSpacing)

            this.addItemDecoration(decoration)
        }

        // Extra layout space of half the list's width is added before the start and none after the
        // end, so items behind the focused one are already laid out when scrolling back.
        binding?.rvCategories?.setExtraLayoutSpaceStrategy(object : ExtraLayoutSpaceStrategy {
            override fun calculateStartExtraLayoutSpace(state: RecyclerView.State): Int {
                return binding?.rvCategories!!.width / 2
            }

            override fun calculateEndExtraLayoutSpace(state: RecyclerView.State): Int {
                return 0
            }
        })

        // Parent and child fractions of 0.5 aim the focused item's centre at the middle of the
        // list, with Edge.MIN given as the parent edge setting.
        val parentAlignment = com.rubensousa.dpadrecyclerview.ParentAlignment(
            edge = com.rubensousa.dpadrecyclerview.ParentAlignment.Edge.MIN,
            fraction = 0.5f
        )
        val childAlignment = ChildAlignment(
            fraction = 0.5f
        )

        binding?.rvCategories?.setParentAlignment(parentAlignment, true)
        binding?.rvCategories?.setChildAlignment(childAlignment, true)

        // A linear interpolator goes to the smooth-scroll behaviour, so scroll animations run at a
        // constant rate.
        val interpolator = LinearInterpolator()
        binding?.rvCategories?.setSmoothScrollBehavior(
            TVGuideCategoriesActivitySetupCategoriesRecyclerViewClosure2(interpolator)
        )
        // Tells RecyclerView that adapter content changes do not change the list's own size, so it
        // need not re-measure itself on item updates.
        binding?.rvCategories?.setHasFixedSize(true)
        // Focus may leave the grid at both ends and at both sides, so D-pad presses can reach
        // views outside it.
        binding?.rvCategories?.setFocusOutAllowed(true, true)
        binding?.rvCategories?.setFocusOutSideAllowed(true, true)

        binding?.rvCategories?.adapter = multiPlayerCategoriesAdapter

        binding?.rvCategories?.addOnLayoutCompletedListener(TVGuideCategoriesActivitySetupCategoriesRecyclerViewClosure3())
    }

    //===============================================================================
    fun handleCategoryClick(categoryId: String?, categoryName: String?) {
        // Opens TVGuideActivity with the category ID and name as string extras; either value may
        // be null.
        val intent = Intent(context, TVGuideActivity::class.java)
            .putExtra("SELECTED_CATEGORY_ID", categoryId)
            .putExtra("SELECTED_CATEGORY_NAME", categoryName)
        startActivity(intent)
    }

    //===============================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before loadCategoriesFromDB, whose coroutine touches its views;
        // that method also reads context and loginSharedPreferences, which are set here too.
        binding = ActivityTvguideCategoriesBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        context = this@TVGuideCategoriesActivity
        loginSharedPreferences = this@TVGuideCategoriesActivity.getSharedPreferences(
            AppConst.LOGIN_SHARED_PREFERENCE,
            MODE_PRIVATE
        )
        loadCategoriesFromDB()

    }

    //===============================================================================
    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Example with 150 ms: DOWN at 0 ms is accepted, UP at 100 ms is swallowed by returning
        // true, and DOWN at 160 ms is accepted because the stored time is still 0. All other keys
        // go straight to super.
        var returnKeyValue = false
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if ((System.currentTimeMillis() - DPADLastPressTime < DpadPauseTime)) {
                    return true
                } else {
                    DPADLastPressTime = System.currentTimeMillis()
                }
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                if ((System.currentTimeMillis() - DPADLastPressTime < DpadPauseTime)) {
                    return true
                } else {
                    DPADLastPressTime = System.currentTimeMillis()
                }
            }
        }
        if (!returnKeyValue) {
            returnKeyValue = super.onKeyDown(keyCode, keyEvent)
        }
        return returnKeyValue
    }


    //===============================================================================
    override fun onResume() {
        try {
            // Favorites are re-read on every resume, before super.onResume. Exceptions are
            // swallowed so that resuming continues.
            getLiveFavoritesFromFirebaseOneTime()
        } catch (ex: Exception) {
        }
        super.onResume()
    }
}
