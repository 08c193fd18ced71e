/*
 * Shows one announcement passed in through intent extras and, when the announcement is not yet
 * marked seen, reports it as read to a remote endpoint. onCreate inflates the view binding and
 * lets checkIntentData fill in the title, HTML description and date and capture the id and seen
 * flag. It then builds a month-stamped hash and calls announcementRead. That request runs
 * asynchronously through Retrofit, and on a successful reply readAnnouncementFirebaseSuccess marks
 * the matching entry in the locally stored announcements list as seen. The shadow helpers toggle a
 * dim overlay view on the same binding.
 */
package com.brivotor.getseverythingtvboxapp.activity;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.callback.GetAnnouncementsSBPPanelCallback.GetAnnouncementsSBPPanelPojo;
import com.brivotor.getseverythingtvboxapp.callback.ReadAnnouncementFirebaseCallback;
import com.brivotor.getseverythingtvboxapp.databinding.ActivityAnnouncementAlertBinding;
import com.brivotor.getseverythingtvboxapp.utils.AppConst;
import com.brivotor.getseverythingtvboxapp.utils.Common;
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog;
import com.brivotor.getseverythingtvboxapp.webrequest.RetrofitPost;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class AnnouncementAlertActivity extends BaseActivity {
    /**
     * Set in onCreate; every access checks it and its child view for null, so absent views are
     * skipped rather than throwing.
     */
    private ActivityAnnouncementAlertBinding binding;
    /**
     * These fields stay null when the matching intent extra is absent; isSeen and announcementID
     * decide and shape the read request sent from onCreate.
     */
    private String title;
    private String description;
    private String date;
    private String announcementID;
    private String isSeen;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        ActivityAnnouncementAlertBinding inflate = ActivityAnnouncementAlertBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate != null ? inflate.getRoot() : null);
        // The custom background is applied only when the global flag is on and the root view
        // exists; otherwise the layout's own background stays.
        if (AppConst.INSTANCE.getUseCustomAppBackgrounds()) {
            View rootView;
            ActivityAnnouncementAlertBinding activityAnnouncementAlertBinding = this.binding;
            if (!(activityAnnouncementAlertBinding == null || (rootView = activityAnnouncementAlertBinding.clRoot) == null)) {
                rootView.setBackgroundResource(R.drawable.custom_bg);
            }
        }
        AppConst.INSTANCE.setShouldAnimateFragmentOnResume(false);
        // Must run after setContentView, since it writes into the bound views, and before the
        // isSeen test, since it sets isSeen and announcementID.
        checkIntentData();
        SmartersLog.INSTANCE.e("anouncement", "isSeen value - " + this.isSeen);
        // Sends the read request only for a present, non-empty flag other than "1": "0" triggers
        // it, while "1", "" or a missing extra skip it.
        if (this.isSeen != null && !isSeen.equals("") && !isSeen.equals("1")) {
            Date date = new Date();
            // The month stamp is the device clock formatted as yyyy-MM, and this one value goes
            // both into the hash and into the request's d field.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
            String format = simpleDateFormat.format(date);
            Common common = Common.INSTANCE;
            // GetRandomNumber runs before the hash; getRandomNumber is read here and again in
            // announcementRead for the r field, so both reads must give the same number for the
            // hash to cover the value that is sent.
            common.GetRandomNumber();
            // The signature is the MD5 of username, salt, random number and month stamp joined by
            // '*'.
            String md5 = common.md5(AppConst.INSTANCE.getSBP_PANEL_API_USERNAME() + "*" + AppConst.INSTANCE.getSBP_PANEL_SALT() + "*" + common.getRandomNumber() + "*" + format);
            String sbp_panel_api_username = AppConst.INSTANCE.getSBP_PANEL_API_USERNAME();
            String sbp_panel_api_password = AppConst.INSTANCE.getSBP_PANEL_API_PASSWORD();
            announcementRead(sbp_panel_api_username, sbp_panel_api_password, format, md5, common.getDeviceUUID(this));
        }
        // Set on every open, whether or not a read request was sent.
        AppConst.INSTANCE.setBackPressedFromAnnouncementsDetailScreen(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each extra is optional and handled on its own; a missing intent or extra leaves the field
     * null and its view untouched.
     */
    private final void checkIntentData() {
        if (getIntent() != null) {
            TextView textView = null;
            if (getIntent().hasExtra("title")) {
                this.title = getIntent().getStringExtra("title");
                ActivityAnnouncementAlertBinding activityAnnouncementAlertBinding = this.binding;
                TextView textView2 = activityAnnouncementAlertBinding != null ? activityAnnouncementAlertBinding.announcementTitle : null;
                if (textView2 != null) {
                    textView2.setText(this.title);
                }
            }
            if (getIntent().hasExtra("description")) {
                this.description = getIntent().getStringExtra("description");
                ActivityAnnouncementAlertBinding activityAnnouncementAlertBinding2 = this.binding;
                TextView textView3 = activityAnnouncementAlertBinding2 != null ? activityAnnouncementAlertBinding2.announcementMessage : null;
                if (textView3 != null) {
                    // LinkMovementMethod lets links in the text converted from HTML respond to
                    // clicks; it is set before the text is applied.
                    textView3.setMovementMethod(LinkMovementMethod.getInstance());
                }
                ActivityAnnouncementAlertBinding activityAnnouncementAlertBinding3 = this.binding;
                TextView textView4 = activityAnnouncementAlertBinding3 != null ? activityAnnouncementAlertBinding3.announcementMessage : null;
                if (textView4 != null) {
                    textView4.setText(Common.INSTANCE.getTextSequenceFromHTML(this.description));
                }
            }
            if (getIntent().hasExtra("date")) {
                this.date = getIntent().getStringExtra("date");
                ActivityAnnouncementAlertBinding activityAnnouncementAlertBinding4 = this.binding;
                if (activityAnnouncementAlertBinding4 != null) {
                    textView = activityAnnouncementAlertBinding4.announcementDate;
                }
                if (textView != null) {
                    textView.setText(this.date);
                }
            }
            // announcementID is only stored, not shown; it is sent with the request and later used
            // to find the list entry to mark as seen.
            if (getIntent().hasExtra("announcementID")) {
                this.announcementID = getIntent().getStringExtra("announcementID");
            }
            if (getIntent().hasExtra("isSeen")) {
                this.isSeen = getIntent().getStringExtra("isSeen");
            }
        }
    }

    /**
     * Builds a JSON body from the passed values plus the stored announcementID and posts it;
     * nothing is sent if the Retrofit instance or the call is null. The reply arrives in the
     * callback after onCreate has returned.
     */
    private final void announcementRead(String apiUsername, String apiPassword, String monthStamp, String signature, String deviceId) {
        SmartersLog.INSTANCE.e("anouncement", "requesting announcement read");
        Common common = Common.INSTANCE;
        Retrofit retrofitObjectFirebase = common.retrofitObjectFirebase(this);
        if (retrofitObjectFirebase != null) {
            RetrofitPost retrofitPost = retrofitObjectFirebase.create(RetrofitPost.class);
            JsonObject params = new JsonObject();
            params.addProperty("a", apiUsername);
            params.addProperty("s", apiPassword);
            params.addProperty("r", common.getRandomNumber());
            params.addProperty("d", monthStamp);
            params.addProperty("sc", signature);
            params.addProperty("action", AppConst.INSTANCE.getFIREBASE_ACTION_READ_ANNOUNCEMENT());
            params.addProperty("deviceid", deviceId);
            params.addProperty("announcement_id", this.announcementID);
            // The request carries the panel credentials, so only the announcement id is logged
            SmartersLog.INSTANCE.e("anouncement", "announcement read params - announcement_id: " + this.announcementID);
            Call<ReadAnnouncementFirebaseCallback> readAnnouncementFirebase = retrofitPost.readAnnouncementFirebase(params);
            if (readAnnouncementFirebase != null) {
                readAnnouncementFirebase.enqueue(new Callback<ReadAnnouncementFirebaseCallback>() {
                    // Failures are only logged, and the stored announcements list is left
                    // unchanged.
                    @Override
                    public void onFailure(@NotNull Call<ReadAnnouncementFirebaseCallback> call, @NotNull Throwable t) {
                        SmartersLog.INSTANCE.e("anouncement", "announcement read response failure - " + t.getMessage());
                    }

                    // Both a body and a 2xx status are required; any other reply only writes a log
                    // line.
                    @Override
                    public void onResponse(@NotNull Call<ReadAnnouncementFirebaseCallback> call,
                            @NotNull Response<ReadAnnouncementFirebaseCallback> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            SmartersLog.INSTANCE.e("anouncement", "announcement read response success");
                            AnnouncementAlertActivity.this.readAnnouncementFirebaseSuccess(response.body());
                        } else {
                            SmartersLog.INSTANCE.e("anouncement", "announcement read response not success");
                        }
                    }
                });
            }
        }
    }

    /**
     * Acts only when result equals "success" exactly; any other value or a null result leaves the
     * stored list as it was, and exceptions are printed rather than thrown.
     */
    private final void readAnnouncementFirebaseSuccess(ReadAnnouncementFirebaseCallback readAnnouncementFirebaseCallback) {
        try {
            if (!(readAnnouncementFirebaseCallback == null || readAnnouncementFirebaseCallback.getResult() == null || !readAnnouncementFirebaseCallback.getResult().equals("success"))) {
                ArrayList<GetAnnouncementsSBPPanelPojo> announcementsList = Common.INSTANCE.getAnnouncementsList(this);
                // An empty stored list is not written back.
                if (!announcementsList.isEmpty()) {
                    int size = announcementsList.size();
                    // Every entry whose id equals announcementID gets seen = 1, so duplicates are
                    // all marked: ids ["4","7","4"] with announcementID "4" mark positions 0 and
                    // 2. Objects.equals also lets a null announcementID match entries whose id is
                    // null.
                    for (int i = 0; i < size; i++) {
                        GetAnnouncementsSBPPanelPojo getAnnouncementsSBPPanelPojo = announcementsList.get(i);
                        if (Objects.equals(getAnnouncementsSBPPanelPojo != null ? getAnnouncementsSBPPanelPojo.getId() : null, this.announcementID)) {
                            GetAnnouncementsSBPPanelPojo getAnnouncementsSBPPanelPojo2 = announcementsList.get(i);
                            if (getAnnouncementsSBPPanelPojo2 != null) {
                                getAnnouncementsSBPPanelPojo2.setSeen(1);
                            }
                            announcementsList.set(i, getAnnouncementsSBPPanelPojo2);
                        }
                    }
                    // The whole list is saved back, unchanged entries included.
                    Common.INSTANCE.setAnnouncementsList(this, announcementsList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses 0, View.VISIBLE, to show the overlay; hideShadowBehindDialog uses 8, View.GONE, which
     * also frees the overlay's layout space.
     */
    public final void showShadowBehindDialog() {
        View view;
        ActivityAnnouncementAlertBinding activityAnnouncementAlertBinding = this.binding;
        if (!(activityAnnouncementAlertBinding == null || (view = activityAnnouncementAlertBinding.viewDialogShadow) == null)) {
            view.setVisibility(0);
        }
    }

    public final void hideShadowBehindDialog() {
        View view;
        ActivityAnnouncementAlertBinding activityAnnouncementAlertBinding = this.binding;
        if (!(activityAnnouncementAlertBinding == null || (view = activityAnnouncementAlertBinding.viewDialogShadow) == null)) {
            view.setVisibility(8);
        }
    }
}
