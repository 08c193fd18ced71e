/*
 * Binds the views of the smarters_playerview_multi_layout_2 layout to typed final fields, so
 * callers reach them without repeated lookups. Callers get an instance in one of two ways: inflate
 * creates the view tree from that layout and may attach it to a parent, while bind works on a tree
 * that is already inflated. bind looks up each required child id in a fixed sequence, casts it to
 * its expected widget type and wraps the subtitle child in its own HpSubtitleLayoutTvBinding. Only
 * then does it call the private constructor. If any lookup returns null, it throws a
 * NullPointerException naming the first missing id, so a constructed binding never holds a null
 * view.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.player.SmartersPlayerIJKMultiscreen2;

/**
 * Holds one reference per required view. Every field is final and set once in the private
 * constructor, so an instance never changes and its references point into the single tree that
 * bind was given.
 */
public final class SmartersPlayerviewMultiLayout2Binding {
    /**
     * Taken from R.id.app_aspect_ratio_text_2. This is the first id bind checks, so a tree lacking
     * it fails before the root is even cast to LinearLayout.
     */
    public final TextView appAspectRatioText2;
    /**
     * Private, so callers reach it only through getRoot or getRootLayout. It is the same object as
     * appVideoBox2, because bind passes the root view for both constructor arguments.
     */
    private final LinearLayout rootView;
    /**
     * Not looked up by id: bind fills it with the root view itself. Changing properties here
     * changes the root of the whole tree, and making the layout's root element anything other than
     * a LinearLayout breaks the cast in bind.
     */
    public final LinearLayout appVideoBox2;
    /**
     * From R.id.app_video_loading_2, which is the second lookup in bind, right after the root
     * cast.
     */
    public final ProgressBar appVideoLoading2;
    /**
     * app_video_status_2 and app_video_status_text_2 are looked up back to back, the container
     * before its text. If both are absent, only the container id is reported.
     */
    public final LinearLayout appVideoStatus2;
    public final TextView appVideoStatusText2;
    /**
     * Both seek frames, fl_seek_left_2 and fl_seek_right_2, are required. bind checks left before
     * right, so if both are missing only the left id appears in the error.
     */
    public final FrameLayout flSeekLeft2;
    public final FrameLayout flSeekRight2;
    /**
     * Cast to TableLayout in bind, so the hud_view_2 element must be a TableLayout or a subclass.
     * Any other type makes bind throw ClassCastException instead of the missing-view error.
     */
    public final TableLayout hudView2;
    /**
     * The nine ImageView fields from here down to ivUnlockButton2 are looked up in this same
     * declaration order, each cast to ImageView. A layout element of another type under one of
     * these ids fails the cast.
     */
    public final ImageView ivAudioSubtitleTrack2;
    public final ImageView ivBack2;

    /**
     * From R.id.iv_back_settings_2, looked up right after iv_back_2. The two are distinct ids, and
     * both are required.
     */
    public final ImageView ivBackSettings2;
    public final ImageView ivChannelLogo2;
    public final ImageView ivMoviePosterBox2;
    /**
     * iv_pause_2 and iv_play_2 are separate required views, looked up pause first. The binding
     * holds both at once and sets neither's visibility.
     */
    public final ImageView ivPause2;
    public final ImageView ivPlay2;
    public final ImageView ivRadio2;
    /**
     * The last ImageView lookup. A missing iv_unlock_button_2 is reported before layout_subtitle_2
     * is ever searched for.
     */
    public final ImageView ivUnlockButton2;
    /**
     * Not a widget but a nested binding. bind finds the layout_subtitle_2 view as a plain View and
     * hands it to HpSubtitleLayoutTvBinding.bind, so the views inside that child are reached
     * through the nested binding's own members, not through fields here.
     */
    public final HpSubtitleLayoutTvBinding layoutSubtitle2;
    /**
     * The LinearLayout fields from llAddChannel2 through llVolume2 are looked up one after another
     * in declaration order, each cast to LinearLayout. Their layout elements must therefore be
     * LinearLayouts or subclasses.
     */
    public final LinearLayout llAddChannel2;
    public final LinearLayout llAspectRatio2;
    public final LinearLayout llAudioSubtitleSettings2;
    /**
     * From R.id.ll_audio_subtitle_settings_click_2, a separate id from
     * ll_audio_subtitle_settings_2 just above. Both must exist, and the plain one is checked
     * first.
     */
    public final LinearLayout llAudioSubtitleSettingsClick2;
    public final LinearLayout llBack2;
    /**
     * ll_back_click_2 is looked up right after ll_back_2. As with the other plain and click pairs,
     * each is its own required view.
     */
    public final LinearLayout llBackClick2;
    public final LinearLayout llBottomFooterIcons2;
    public final LinearLayout llBrightness2;
    public final LinearLayout llCrop2;
    public final LinearLayout llPausePlay2;
    public final LinearLayout llPlayerFooter2;
    public final LinearLayout llPlayerHeader2;
    /**
     * ll_player_header_footer_2 is looked up after both ll_player_footer_2 and ll_player_header_2.
     * All three are required independently, whatever their nesting in the layout.
     */
    public final LinearLayout llPlayerHeaderFooter2;
    public final LinearLayout llPlayerInnerIcons2;
    public final LinearLayout llScreenLocked2;
    public final LinearLayout llTopLeftBack2;
    public final LinearLayout llTopRightSetting2;
    /**
     * The last LinearLayout lookup before the ProgressBar and RelativeLayout fields. A missing
     * ll_volume_2 stops the chain before progressBar_2 is searched.
     */
    public final LinearLayout llVolume2;
    /**
     * From R.id.progressBar_2, whose id is written in camel case unlike most ids here. bind refers
     * to that exact constant, so renaming the id in the layout breaks compilation of bind.
     */
    public final ProgressBar progressBar2;
    /**
     * From R.id.rl_epgLayout_2. Like rlMoviePosterBox2 and rlSettingsBox2 it is cast to
     * RelativeLayout, and the three are looked up in declaration order.
     */
    public final RelativeLayout rlEpgLayout2;
    public final RelativeLayout rlMoviePosterBox2;
    public final RelativeLayout rlSettingsBox2;
    /**
     * The two SeekBars are looked up brightness first, then volume. bind sets neither their ranges
     * nor their listeners and only stores the references.
     */
    public final SeekBar sbBrightness2;
    public final SeekBar sbVolume2;
    /**
     * From R.id.temp_view_2, cast to LinearLayout and required like every other field, though bind
     * does nothing with it beyond storing it.
     */
    public final LinearLayout tempView2;
    /**
     * The TextView fields from tvBrightness2 through tvVolume2 are found in declaration order,
     * after temp_view_2 and before video_view_2. A missing one stops the chain at that point.
     */
    public final TextView tvBrightness2;
    public final TextView tvCurrentProgram2;
    public final TextView tvCurrentTime2;
    public final TextView tvEpisodeName2;
    public final TextView tvNextProgram2;
    public final TextView tvNextProgramTime2;
    /**
     * tv_seek_count_left_2, tv_seek_count_right_2, tv_seek_left_2 and tv_seek_right_2 are four
     * distinct required ids, looked up in that order. The count views come before the plain seek
     * views.
     */
    public final TextView tvSeekCountLeft2;
    public final TextView tvSeekCountRight2;
    public final TextView tvSeekLeft2;
    public final TextView tvSeekRight2;
    public final TextView tvVolume2;
    /**
     * Cast to the app's SmartersPlayerIJKMultiscreen2 class, so the video_view_2 element must be
     * that custom view or a subclass. The binding only stores the reference and does not configure
     * it.
     */
    public final SmartersPlayerIJKMultiscreen2 videoView2;
    /**
     * Kept as a plain View with no cast, so the layout may use any view type under
     * R.id.viewDialogShadow2. It is the last lookup bind performs.
     */
    public final View viewDialogShadow2;

    /**
     * Inflates with no parent. Delegating with null and false means the root gets no layout params
     * derived from a parent and is attached nowhere, so the caller must add getRoot() to a
     * container itself.
     */
    public static SmartersPlayerviewMultiLayout2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the root as a general View by delegating to getRootLayout, so both accessors return
     * the same object.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Inflates the layout and binds it, attaching the result to viewGroup only when z is true.
     * When z is true, viewGroup must be non-null, because addView is then called on it directly.
     */
    public static SmartersPlayerviewMultiLayout2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, even when z is true. Passing viewGroup still lets the
        // inflater build the root's layout params from that parent. Because attachToRoot is false,
        // the call returns the inflated root itself rather than viewGroup, and that root is what
        // bind expects.
        View inflate = layoutInflater.inflate(R.layout.smarters_playerview_multi_layout_2, viewGroup, false);
        // Attaching happens before bind runs. If bind then throws for a missing view, the inflated
        // tree has already been added to viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind checks every required id, and any missing one makes this method throw instead of
        // returning a binding.
        return bind(inflate);
    }

    /**
     * Typed accessor for the root. The LinearLayout type always holds, because bind casts the root
     * to LinearLayout before it constructs the binding.
     */
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Private and called only from bind, after every lookup has returned non-null, so no field is
     * ever assigned null. The arguments are positional and many share a type, so swapping two
     * views of the same type in the call from bind would still compile but would attach views to
     * the wrong fields.
     */
    private SmartersPlayerviewMultiLayout2Binding(LinearLayout rootView, TextView appAspectRatioText2, LinearLayout appVideoBox2, ProgressBar appVideoLoading2, LinearLayout appVideoStatus2, TextView appVideoStatusText2, FrameLayout flSeekLeft2, FrameLayout flSeekRight2, TableLayout hudView2, ImageView ivAudioSubtitleTrack2, ImageView ivBack2, ImageView ivBackSettings2, ImageView ivChannelLogo2, ImageView ivMoviePosterBox2, ImageView ivPause2, ImageView ivPlay2, ImageView ivRadio2, ImageView ivUnlockButton2, HpSubtitleLayoutTvBinding layoutSubtitle2, LinearLayout llAddChannel2, LinearLayout llAspectRatio2, LinearLayout llAudioSubtitleSettings2, LinearLayout llAudioSubtitleSettingsClick2, LinearLayout llBack2, LinearLayout llBackClick2, LinearLayout llBottomFooterIcons2, LinearLayout llBrightness2, LinearLayout llCrop2, LinearLayout llPausePlay2, LinearLayout llPlayerFooter2, LinearLayout llPlayerHeader2, LinearLayout llPlayerHeaderFooter2, LinearLayout llPlayerInnerIcons2, LinearLayout llScreenLocked2, LinearLayout llTopLeftBack2, LinearLayout llTopRightSetting2, LinearLayout llVolume2, ProgressBar progressBar2, RelativeLayout rlEpgLayout2, RelativeLayout rlMoviePosterBox2, RelativeLayout rlSettingsBox2, SeekBar sbBrightness2, SeekBar sbVolume2, LinearLayout tempView2, TextView tvBrightness2, TextView tvCurrentProgram2, TextView tvCurrentTime2, TextView tvEpisodeName2, TextView tvNextProgram2, TextView tvNextProgramTime2, TextView tvSeekCountLeft2, TextView tvSeekCountRight2, TextView tvSeekLeft2, TextView tvSeekRight2, TextView tvVolume2, SmartersPlayerIJKMultiscreen2 videoView2, View viewDialogShadow2) {
        // The root is stored here and again as appVideoBox2 just below; bind passes the same
        // object for both parameters.
        this.rootView = rootView;
        this.appAspectRatioText2 = appAspectRatioText2;
        this.appVideoBox2 = appVideoBox2;
        this.appVideoLoading2 = appVideoLoading2;
        this.appVideoStatus2 = appVideoStatus2;
        this.appVideoStatusText2 = appVideoStatusText2;
        this.flSeekLeft2 = flSeekLeft2;
        this.flSeekRight2 = flSeekRight2;
        this.hudView2 = hudView2;
        this.ivAudioSubtitleTrack2 = ivAudioSubtitleTrack2;
        this.ivBack2 = ivBack2;
        this.ivBackSettings2 = ivBackSettings2;
        this.ivChannelLogo2 = ivChannelLogo2;
        this.ivMoviePosterBox2 = ivMoviePosterBox2;
        this.ivPause2 = ivPause2;
        this.ivPlay2 = ivPlay2;
        this.ivRadio2 = ivRadio2;
        this.ivUnlockButton2 = ivUnlockButton2;
        // Stores the nested binding object, not a View. It was built in bind from the
        // layout_subtitle_2 child before any of the later lookups ran.
        this.layoutSubtitle2 = layoutSubtitle2;
        this.llAddChannel2 = llAddChannel2;
        this.llAspectRatio2 = llAspectRatio2;
        this.llAudioSubtitleSettings2 = llAudioSubtitleSettings2;
        this.llAudioSubtitleSettingsClick2 = llAudioSubtitleSettingsClick2;
        this.llBack2 = llBack2;
        this.llBackClick2 = llBackClick2;
        this.llBottomFooterIcons2 = llBottomFooterIcons2;
        this.llBrightness2 = llBrightness2;
        this.llCrop2 = llCrop2;
        this.llPausePlay2 = llPausePlay2;
        this.llPlayerFooter2 = llPlayerFooter2;
        this.llPlayerHeader2 = llPlayerHeader2;
        this.llPlayerHeaderFooter2 = llPlayerHeaderFooter2;
        this.llPlayerInnerIcons2 = llPlayerInnerIcons2;
        this.llScreenLocked2 = llScreenLocked2;
        this.llTopLeftBack2 = llTopLeftBack2;
        this.llTopRightSetting2 = llTopRightSetting2;
        this.llVolume2 = llVolume2;
        this.progressBar2 = progressBar2;
        this.rlEpgLayout2 = rlEpgLayout2;
        this.rlMoviePosterBox2 = rlMoviePosterBox2;
        this.rlSettingsBox2 = rlSettingsBox2;
        this.sbBrightness2 = sbBrightness2;
        this.sbVolume2 = sbVolume2;
        this.tempView2 = tempView2;
        this.tvBrightness2 = tvBrightness2;
        this.tvCurrentProgram2 = tvCurrentProgram2;
        this.tvCurrentTime2 = tvCurrentTime2;
        this.tvEpisodeName2 = tvEpisodeName2;
        this.tvNextProgram2 = tvNextProgram2;
        this.tvNextProgramTime2 = tvNextProgramTime2;
        this.tvSeekCountLeft2 = tvSeekCountLeft2;
        this.tvSeekCountRight2 = tvSeekCountRight2;
        this.tvSeekLeft2 = tvSeekLeft2;
        this.tvSeekRight2 = tvSeekRight2;
        this.tvVolume2 = tvVolume2;
        // The player view reference is stored as it is. Constructing the binding does not
        // configure it or start playback on it.
        this.videoView2 = videoView2;
        this.viewDialogShadow2 = viewDialogShadow2;
    }

    /**
     * Builds a binding over an already inflated tree whose root is this layout's LinearLayout.
     * Lookups run in a fixed order, each nested inside the previous null check, so the first
     * missing id ends the search. id always holds the most recently attempted id. Example: if
     * ll_crop_2 is absent, every lookup up to ll_brightness_2 succeeds and the ll_crop_2 check
     * fails. Control then drops out of all nested blocks with id equal to R.id.ll_crop_2, and the
     * thrown message names that id.
     */
    public static SmartersPlayerviewMultiLayout2Binding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.app_aspect_ratio_text_2;
        // ViewBindings.findChildViewById searches the descendants of view and returns null when
        // none has the id. Each null check in this chain tests for exactly that case.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        // The root is cast only inside this branch. A tree missing app_aspect_ratio_text_2 is
        // therefore reported as a missing view even if its root is not a LinearLayout.
        if (textView != null) {
            // the root layout also serves as appVideoBox2
            LinearLayout linearLayout = (LinearLayout) view;
            // No separate lookup is made for appVideoBox2, because the root cast above already
            // covers it. The search continues with the loading indicator.
            id = R.id.app_video_loading_2;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            // Every check from here on follows the same rule. A non-null result nests one level
            // deeper; a null result skips everything below it and falls through to the throw after
            // the chain.
            if (progressBar != null) {
                id = R.id.app_video_status_2;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout2 != null) {
                    id = R.id.app_video_status_text_2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // The seek frames are cast to FrameLayout. A view of another type under
                        // these ids throws ClassCastException at the cast, before the null check
                        // is reached.
                        id = R.id.fl_seek_left_2;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            id = R.id.fl_seek_right_2;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout2 != null) {
                                id = R.id.hud_view_2;
                                // hud_view_2 must exist and be a TableLayout. If it is missing, id
                                // still holds R.id.hud_view_2 when control reaches the throw.
                                TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(view, id);
                                if (tableLayout != null) {
                                    id = R.id.iv_audio_subtitle_track_2;
                                    // The ImageView run starts here and continues through
                                    // iv_unlock_button_2. Each lookup reassigns id first, so the
                                    // error names the ImageView that failed, not the last one that
                                    // succeeded.
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = R.id.iv_back_2;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView2 != null) {
                                            id = R.id.iv_back_settings_2;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView3 != null) {
                                                id = R.id.iv_channel_logo_2;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageView4 != null) {
                                                    id = R.id.iv_movie_poster_box_2;
                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView5 != null) {
                                                        // Pause is looked up before play. With both missing,
                                                        // the error names iv_pause_2.
                                                        id = R.id.iv_pause_2;
                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (imageView6 != null) {
                                                            id = R.id.iv_play_2;
                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (imageView7 != null) {
                                                                id = R.id.iv_radio_2;
                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (imageView8 != null) {
                                                                    id = R.id.iv_unlock_button_2;
                                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (imageView9 != null) {
                                                                        id = R.id.layout_subtitle_2;
                                                                        // Looked up as a plain View, with no widget cast,
                                                                        // because the nested binding handles its contents.
                                                                        View subtitleView = ViewBindings.findChildViewById(view, id);
                                                                        if (subtitleView != null) {
                                                                            // Runs before the remaining lookups. The nested
                                                                            // binding is therefore created even when a later id
                                                                            // in this layout turns out to be missing, and in
                                                                            // that case bind throws and the nested object is
                                                                            // dropped unused.
                                                                            HpSubtitleLayoutTvBinding bind = HpSubtitleLayoutTvBinding.bind(subtitleView);
                                                                            // id is reassigned only after the nested bind call.
                                                                            // A failure reported below therefore names an id
                                                                            // from this layout, never one handled inside the
                                                                            // nested binding.
                                                                            id = R.id.ll_add_channel_2;
                                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (linearLayout3 != null) {
                                                                                id = R.id.ll_aspect_ratio_2;
                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (linearLayout4 != null) {
                                                                                    id = R.id.ll_audio_subtitle_settings_2;
                                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (linearLayout5 != null) {
                                                                                        id = R.id.ll_audio_subtitle_settings_click_2;
                                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (linearLayout6 != null) {
                                                                                            // ll_back_2 and then ll_back_click_2 are checked as
                                                                                            // two independent lookups. A tree that has only one
                                                                                            // of them still fails.
                                                                                            id = R.id.ll_back_2;
                                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (linearLayout7 != null) {
                                                                                                id = R.id.ll_back_click_2;
                                                                                                LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (linearLayout8 != null) {
                                                                                                    id = R.id.ll_bottom_footer_icons_2;
                                                                                                    LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (linearLayout9 != null) {
                                                                                                        id = R.id.ll_brightness_2;
                                                                                                        LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (linearLayout10 != null) {
                                                                                                            // ll_crop_2 comes right after ll_brightness_2. This
                                                                                                            // is the case traced in bind's comment, where a
                                                                                                            // missing ll_crop_2 leaves id at R.id.ll_crop_2.
                                                                                                            id = R.id.ll_crop_2;
                                                                                                            LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (linearLayout11 != null) {
                                                                                                                id = R.id.ll_pause_play_2;
                                                                                                                LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (linearLayout12 != null) {
                                                                                                                    id = R.id.ll_player_footer_2;
                                                                                                                    LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (linearLayout13 != null) {
                                                                                                                        id = R.id.ll_player_header_2;
                                                                                                                        LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (linearLayout14 != null) {
                                                                                                                            id = R.id.ll_player_header_footer_2;
                                                                                                                            LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (linearLayout15 != null) {
                                                                                                                                id = R.id.ll_player_inner_icons_2;
                                                                                                                                LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (linearLayout16 != null) {
                                                                                                                                    // ll_screen_locked_2 is required, even though the
                                                                                                                                    // binding only stores it and sets no state on it.
                                                                                                                                    id = R.id.ll_screen_locked_2;
                                                                                                                                    LinearLayout linearLayout17 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (linearLayout17 != null) {
                                                                                                                                        id = R.id.ll_top_left_back_2;
                                                                                                                                        LinearLayout linearLayout18 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (linearLayout18 != null) {
                                                                                                                                            id = R.id.ll_top_right_setting_2;
                                                                                                                                            LinearLayout linearLayout19 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (linearLayout19 != null) {
                                                                                                                                                id = R.id.ll_volume_2;
                                                                                                                                                LinearLayout linearLayout20 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (linearLayout20 != null) {
                                                                                                                                                    // The constant's name mixes camel case with the
                                                                                                                                                    // numeric suffix. It must match the id declared in
                                                                                                                                                    // the layout exactly, or this line does not compile.
                                                                                                                                                    id = R.id.progressBar_2;
                                                                                                                                                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (progressBar2 != null) {
                                                                                                                                                        // The three RelativeLayout lookups run in the order
                                                                                                                                                        // epg, movie poster box, settings box, which matches
                                                                                                                                                        // the field declarations.
                                                                                                                                                        id = R.id.rl_epgLayout_2;
                                                                                                                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (relativeLayout != null) {
                                                                                                                                                            id = R.id.rl_movie_poster_box_2;
                                                                                                                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (relativeLayout2 != null) {
                                                                                                                                                                id = R.id.rl_settings_box_2;
                                                                                                                                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (relativeLayout3 != null) {
                                                                                                                                                                    // The SeekBar casts require the layout to declare
                                                                                                                                                                    // SeekBar or a subclass under these ids. A plain
                                                                                                                                                                    // ProgressBar there would fail the cast.
                                                                                                                                                                    id = R.id.sb_brightness_2;
                                                                                                                                                                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (seekBar != null) {
                                                                                                                                                                        id = R.id.sb_volume_2;
                                                                                                                                                                        SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (seekBar2 != null) {
                                                                                                                                                                            // temp_view_2 is checked before any TextView, so its
                                                                                                                                                                            // absence is reported ahead of a missing
                                                                                                                                                                            // tv_brightness_2.
                                                                                                                                                                            id = R.id.temp_view_2;
                                                                                                                                                                            LinearLayout linearLayout21 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (linearLayout21 != null) {
                                                                                                                                                                                // The TextView run starts here and ends with
                                                                                                                                                                                // tv_volume_2, following the same declaration order
                                                                                                                                                                                // as the fields.
                                                                                                                                                                                id = R.id.tv_brightness_2;
                                                                                                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (textView3 != null) {
                                                                                                                                                                                    id = R.id.tv_current_program_2;
                                                                                                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (textView4 != null) {
                                                                                                                                                                                        id = R.id.tv_current_time_2;
                                                                                                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (textView5 != null) {
                                                                                                                                                                                            id = R.id.tv_episode_name_2;
                                                                                                                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (textView6 != null) {
                                                                                                                                                                                                id = R.id.tv_next_program_2;
                                                                                                                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (textView7 != null) {
                                                                                                                                                                                                    id = R.id.tv_next_program_time_2;
                                                                                                                                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                                                        // The two count views are looked up before the two
                                                                                                                                                                                                        // plain seek views. If several are missing, only the
                                                                                                                                                                                                        // first in this order is named.
                                                                                                                                                                                                        id = R.id.tv_seek_count_left_2;
                                                                                                                                                                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                                                                            id = R.id.tv_seek_count_right_2;
                                                                                                                                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                                                                id = R.id.tv_seek_left_2;
                                                                                                                                                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                                                                    id = R.id.tv_seek_right_2;
                                                                                                                                                                                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                                                                        // The last TextView lookup, after which only the
                                                                                                                                                                                                                        // player view and the shadow view remain.
                                                                                                                                                                                                                        id = R.id.tv_volume_2;
                                                                                                                                                                                                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (textView13 != null) {
                                                                                                                                                                                                                            id = R.id.video_view_2;
                                                                                                                                                                                                                            // The cast to SmartersPlayerIJKMultiscreen2 means
                                                                                                                                                                                                                            // the layout must inflate that class under
                                                                                                                                                                                                                            // video_view_2. A stock view under this id throws
                                                                                                                                                                                                                            // ClassCastException here.
                                                                                                                                                                                                                            SmartersPlayerIJKMultiscreen2 smartersPlayerIJKMultiscreen2 = (SmartersPlayerIJKMultiscreen2) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (smartersPlayerIJKMultiscreen2 != null) {
                                                                                                                                                                                                                                // This id has no underscores, unlike the others in
                                                                                                                                                                                                                                // this chain, and is used exactly as R declares it.
                                                                                                                                                                                                                                id = R.id.viewDialogShadow2;
                                                                                                                                                                                                                                View shadowView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (shadowView != null) {
                                                                                                                                                                                                                                    // Reached only when every lookup succeeded.
                                                                                                                                                                                                                                    // linearLayout appears twice, filling both rootView
                                                                                                                                                                                                                                    // and appVideoBox2. The remaining arguments must
                                                                                                                                                                                                                                    // follow the constructor's parameter order exactly,
                                                                                                                                                                                                                                    // since type checking cannot catch a swap between
                                                                                                                                                                                                                                    // two views of the same type.
                                                                                                                                                                                                                                    return new SmartersPlayerviewMultiLayout2Binding(linearLayout, textView, linearLayout, progressBar, linearLayout2, textView2, frameLayout, frameLayout2, tableLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, bind, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, linearLayout16, linearLayout17, linearLayout18, linearLayout19, linearLayout20, progressBar2, relativeLayout, relativeLayout2, relativeLayout3, seekBar, seekBar2, linearLayout21, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, smartersPlayerIJKMultiscreen2, shadowView);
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
        // Reached whenever any null check fails. getResourceName turns the int id into its full
        // name in the form package:type/entry, for example one ending in id/ll_crop_2, so the
        // message names the view that is missing rather than a bare number.
        String resourceName = view.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object. A view
        // of the wrong type fails earlier with ClassCastException, so the exception type tells a
        // missing view apart from a mistyped one.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
