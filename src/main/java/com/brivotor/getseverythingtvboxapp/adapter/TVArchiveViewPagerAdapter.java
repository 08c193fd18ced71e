/*
 * Supplies a ViewPager2 with one TVArchiveFragment per category string. Every fragment gets the
 * same programme list and opened-channel details, plus its own category, a tag built from its
 * position, and the position itself. Each fragment created is remembered by position so callers
 * can reach a page's fragment through getFragmentAtPosition. When the map has no entry for a
 * position, that method falls back to the activity's fragment manager. The page count equals the
 * number of categories.
 */
package com.brivotor.getseverythingtvboxapp.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brivotor.getseverythingtvboxapp.fragment.TVArchiveFragment;
import com.brivotor.getseverythingtvboxapp.pojo.XMLTVProgrammePojo;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TVArchiveViewPagerAdapter extends FragmentStateAdapter {
    @Nullable
    private final String opened_channel_duration;
    @Nullable
    private final String opened_channel_id;
    @Nullable
    private final String opened_channel_icon;
    @Nullable
    private final String opened_channel_name;
    @Nullable
    private final String opened_num;
    @NotNull
    private final String opened_stream_id;
    @NotNull
    private final ArrayList<XMLTVProgrammePojo> liveStreamsEpgCallback;
    @Nullable
    private final ArrayList<String> liveStreamCategories;
    /**
     * Maps page position to the fragment created for it; an entry is overwritten when
     * createFragment runs again for that position and is never removed.
     */
    @NotNull
    private HashMap<Integer, TVArchiveFragment> fragmentList;
    @NotNull
    private final FragmentActivity fragmentActivity;

    /**
     * The activity goes to FragmentStateAdapter, which uses its fragment manager and lifecycle; it
     * is also kept for the tag lookup in getFragmentAtPosition.
     */
    public TVArchiveViewPagerAdapter(@Nullable ArrayList<String> liveStreamCategories, @NotNull ArrayList<XMLTVProgrammePojo> liveStreamsEpgCallback, @NotNull String openedStreamId, @Nullable String openedNum, @Nullable String openedChannelName, @Nullable String openedChannelIcon, @Nullable String openedChannelId, @Nullable String openedChannelDuration, @NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(liveStreamsEpgCallback, "liveStreamsEpgCallback");
        Intrinsics.checkNotNullParameter(openedStreamId, "opened_stream_id");
        Intrinsics.checkNotNullParameter(fragmentActivity, "fa");

        this.liveStreamCategories = liveStreamCategories;
        this.liveStreamsEpgCallback = liveStreamsEpgCallback;
        this.opened_stream_id = openedStreamId;
        this.opened_num = openedNum;
        this.opened_channel_name = openedChannelName;
        this.opened_channel_icon = openedChannelIcon;
        this.opened_channel_id = openedChannelId;
        this.opened_channel_duration = openedChannelDuration;
        this.fragmentList = new HashMap();
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    @NotNull
    public Fragment createFragment(int i) {
        TVArchiveFragment.Companion companion = TVArchiveFragment.Companion;
        ArrayList<String> arrayList = this.liveStreamCategories;
        // Position i picks category i; with null categories getItemCount is 0, so pages are not
        // requested and the null category path is not reached in normal paging.
        TVArchiveFragment tVArchiveFragment = companion.newInstance(arrayList != null ? arrayList.get(i) : null, this.liveStreamsEpgCallback, this.opened_stream_id, this.opened_num, this.opened_channel_name, this.opened_channel_icon, this.opened_channel_id, this.opened_channel_duration, "frag-" + i, i);

        Integer num = i;
        // Overwrites any earlier fragment for this position, so the map always holds the latest
        // instance for each page.
        this.fragmentList.put(num, tVArchiveFragment);

        return tVArchiveFragment;
    }

    @NotNull
    public final TVArchiveFragment getFragmentAtPosition(int position) {
        HashMap<Integer, TVArchiveFragment> hashMap = this.fragmentList;

        Integer key = position;
        // The map is checked first; for example, page 3 created in this adapter's lifetime is
        // found here directly without a fragment-manager lookup.
        Object obj = hashMap.get(key);
        if (obj == null) {
            // A fragment restored from saved state was not made by createFragment: ViewPager2 tags it "f" + its item id
            obj = this.fragmentActivity.getSupportFragmentManager().findFragmentByTag("f" + position);
        }

        // Using checkNotNull to ensure non-null return
        Intrinsics.checkNotNull(obj);

        // If neither the map nor the fragment manager has a fragment, the check above throws
        // instead of returning null; a fragment found by tag that is not a TVArchiveFragment fails
        // this cast.
        return (TVArchiveFragment) obj;
    }

    @Override
    public int getItemCount() {
        ArrayList<String> arrayList = this.liveStreamCategories;
        // Zero pages when no category list was given.
        return arrayList != null ? arrayList.size() : 0;
    }
}
