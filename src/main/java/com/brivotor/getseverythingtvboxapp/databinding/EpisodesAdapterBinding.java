/*
 * Holds typed references to the views of the episodes_adapter layout. Its ConstraintLayout root
 * contains a CardView, two ConstraintLayouts, a LinearLayout, two Guidelines, three ImageViews, a
 * SeekBar and four TextViews. inflate builds that tree and passes it to bind, which resolves the
 * fourteen children one after another and constructs the object only when all are present, so the
 * private constructor never receives a null. A missing child ends the lookups with a
 * NullPointerException naming its resource, and a child of the wrong class fails with
 * ClassCastException at its cast. getRoot and getRootLayout return the same root.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;

public final class EpisodesAdapterBinding {

    @NonNull
    public final CardView cardView;

    /**
     * Resolved under R.id.constraintLayout_rating. A second ConstraintLayout, rlOuter, comes from
     * R.id.rl_outer, and neither of them is the root.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutRating;

    @NonNull
    public final LinearLayout containerEpisodeTitle;

    /**
     * Guidelines from R.id.guideline_end and R.id.guideline_start; bind requires both to exist in
     * the tree like any other child.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * ivEpisodePlayHover, ivPlaylistIcon and ivRating are all ImageView; they differ only in the
     * id they were resolved from.
     */
    @NonNull
    public final ImageView ivEpisodePlayHover;

    @NonNull
    public final ImageView ivPlaylistIcon;

    @NonNull
    public final ImageView ivRating;

    /**
     * Declared as SeekBar, so the view under R.id.pb_watched_episode must be a SeekBar or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final SeekBar pbWatchedEpisode;

    @NonNull
    public final ConstraintLayout rlOuter;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEpisodeDescription;

    @NonNull
    public final TextView tvEpisodeName;

    @NonNull
    public final TextView tvEpisodeRating;

    @NonNull
    public final TextView tvEpisodeTime;

    private EpisodesAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayoutRating, @NonNull LinearLayout containerEpisodeTitle, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull ImageView ivEpisodePlayHover, @NonNull ImageView ivPlaylistIcon, @NonNull ImageView ivRating, @NonNull SeekBar pbWatchedEpisode, @NonNull ConstraintLayout rlOuter, @NonNull TextView tvEpisodeDescription, @NonNull TextView tvEpisodeName, @NonNull TextView tvEpisodeRating, @NonNull TextView tvEpisodeTime) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.constraintLayoutRating = constraintLayoutRating;
        this.containerEpisodeTitle = containerEpisodeTitle;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ivEpisodePlayHover = ivEpisodePlayHover;
        this.ivPlaylistIcon = ivPlaylistIcon;
        this.ivRating = ivRating;
        this.pbWatchedEpisode = pbWatchedEpisode;
        this.rlOuter = rlOuter;
        this.tvEpisodeDescription = tvEpisodeDescription;
        this.tvEpisodeName = tvEpisodeName;
        this.tvEpisodeRating = tvEpisodeRating;
        this.tvEpisodeTime = tvEpisodeTime;
    }

    @NonNull
    public static EpisodesAdapterBinding bind(@NonNull View rootView) {
        // These are fourteen nested lookups, each reached only if every earlier one returned
        // non-null, and id always holds the id of the lookup in progress. For example, if
        // guideline_start is missing, the first four lookups succeeded, id is
        // R.id.guideline_start, and the nine lookups after it never run.
        int id = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.constraintLayout_rating;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                id = R.id.container_episode_title;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = R.id.guideline_end;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        id = R.id.guideline_start;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (guideline2 != null) {
                            id = R.id.iv_episode_play_hover;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                id = R.id.iv_playlist_icon;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageView2 != null) {
                                    id = R.id.iv_rating;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageView3 != null) {
                                        id = R.id.pb_watched_episode;
                                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                        if (seekBar != null) {
                                            id = R.id.rl_outer;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (constraintLayout2 != null) {
                                                id = R.id.tv_episode_description;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textView != null) {
                                                    id = R.id.tv_episode_name;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (textView2 != null) {
                                                        id = R.id.tv_episode_rating;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView3 != null) {
                                                            id = R.id.tv_episode_time;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView4 != null) {
                                                                // Arguments follow the same order as the lookups and
                                                                // the constructor parameters. Several share a type
                                                                // (three ImageViews, four TextViews, two Guidelines,
                                                                // two ConstraintLayouts), so a swapped pair would
                                                                // still compile yet wire fields to the wrong views.
                                                                return new EpisodesAdapterBinding((ConstraintLayout) rootView, cardView, constraintLayout, linearLayout, guideline, guideline2, imageView, imageView2, imageView3, seekBar, constraintLayout2, textView, textView2, textView3, textView4);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EpisodesAdapterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so layout attributes on the root are ignored and the view is
        // not attached to anything.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EpisodesAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind casts to
        // ConstraintLayout. Adding it afterwards needs a non-null parent when attachToParent is
        // true.
        View inflate = inflater.inflate(R.layout.episodes_adapter, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Same object that getRoot returns, but typed as ConstraintLayout.
        return this.rootView;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }
}
