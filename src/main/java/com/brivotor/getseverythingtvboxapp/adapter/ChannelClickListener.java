/*
 * Keeps one channel row's data, fixed when the listener is built, and on a click passes all of it
 * together with the clicked view to the static LiveTVChannelsAdapter.onAddToFavClick. The listener
 * therefore acts on the values it was given, even if the row is later rebound.
 */
package com.brivotor.getseverythingtvboxapp.adapter;

import android.view.View;

// Custom click listener class for channel items
public final class ChannelClickListener  implements View.OnClickListener {
    public final LiveTVChannelsAdapter adapter;
    public final String streamId;
    public final int position;
    public final LiveTVChannelsAdapter.ViewHolder holder;
    public final String title;
    public final String url;
    public final String category;
    public final String icon;

    public ChannelClickListener(LiveTVChannelsAdapter adapter, String streamId, int position,
                                LiveTVChannelsAdapter.ViewHolder holder, String title,
                                String url, String category, String icon) {
        this.adapter = adapter;
        this.streamId = streamId;
        this.position = position;
        this.holder = holder;
        this.title = title;
        this.url = url;
        this.category = category;
        this.icon = icon;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is passed in explicitly because the target method is static; the arguments
        // keep constructor order, and the clicked view goes last.
        LiveTVChannelsAdapter.onAddToFavClick(
                adapter, streamId, position, holder, title, url, category, icon, view
        );
    }
}
