package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class LiveTvChannelsAdapterPlayerBinding {
    private final ConstraintLayout rootView;
    /**
     * Points at the root ConstraintLayout, not a nested one; bind fills it and rootView with the
     * same object.
     */
    public final ConstraintLayout clLiveChannel;
    public final ConstraintLayout containerLock;
    public final ImageView ivAddToFav;
    public final ImageView ivChannelLogo;
    public final ImageView ivLockIcon;
    /**
     * The pb_seekbar view must be a SeekBar in this layout for the cast in bind to succeed.
     */
    public final SeekBar pbSeekbar;
    /**
     * The shadow_top view is cast to CardView, so the layout must declare it as a CardView or one
     * of its subclasses.
     */
    public final CardView shadowTop;
    public final TextView tvChannelName;
    public final TextView tvLock;
    public final TextView tvProgramInfo;

    public static LiveTvChannelsAdapterPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    /**
     * attachToParent only controls the later addView call, because the inflater always gets false.
     * That means viewGroup serves only for layout parameters unless the flag is true, and then it
     * must not be null.
     */
    public static LiveTvChannelsAdapterPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.live_tv_channels_adapter_player, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * The arguments arrive in this exact sequence from bind. The ImageViews are ordered favourite,
     * logo, lock, and the TextViews name, lock, program info. Since several parameters share a
     * type, a misordered call still compiles.
     */
    private LiveTvChannelsAdapterPlayerBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, SeekBar seekBar, CardView cardView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.clLiveChannel = constraintLayout2;
        this.containerLock = constraintLayout3;
        this.ivAddToFav = imageView;
        this.ivChannelLogo = imageView2;
        this.ivLockIcon = imageView3;
        this.pbSeekbar = seekBar;
        this.shadowTop = cardView;
        this.tvChannelName = textView;
        this.tvLock = textView2;
        this.tvProgramInfo = textView3;
    }

    /**
     * The view is cast to ConstraintLayout up front, which rejects any other root type before the
     * children are checked.
     */
    public static LiveTvChannelsAdapterPlayerBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Because each lookup is nested inside the null check of the one before it, the first
        // absent child stops the chain. The later ids are then never searched.
        int id = R.id.container_lock;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout2 != null) {
            id = R.id.iv_add_to_fav;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.iv_channel_logo;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.iv_lock_icon;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = R.id.pb_seekbar;
                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
                        if (seekBar != null) {
                            id = R.id.shadow_top;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                            if (cardView != null) {
                                id = R.id.tv_channel_name;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.tv_lock;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = R.id.tv_program_info;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null.
                                            return new LiveTvChannelsAdapterPlayerBinding(constraintLayout, constraintLayout, constraintLayout2, imageView, imageView2, imageView3, seekBar, cardView, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the id held at the point the chain stopped. For example, if container_lock is
        // missing, no other lookup runs and the message names container_lock.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
