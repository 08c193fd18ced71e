package com.brivotor.getseverythingtvboxapp.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.leanback.widget.C_2;
import androidx.leanback.widget.E_2;
import androidx.leanback.widget.K_2;
import androidx.leanback.widget.N_2;
import androidx.leanback.widget.a_2;
import androidx.leanback.widget.v_2;
import androidx.leanback.widget.y_2;
import androidx.lifecycle.g_2;

import com.brivotor.getseverythingtvboxapp.utils.SmartersLog;

import e.D_2;

import e0.b_2;

import f0.c_2;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchFragment extends SearchSupportFragmentNew implements SearchSupportFragmentNew.SearchResultProvider {
    @NotNull
    private static final String TAG = "SearchFragment";
    private static final boolean FINISH_ON_RECOGNIZER_CANCELED = true;
    private static final int REQUEST_SPEECH = 0x00000010;
    @NotNull
    public static final Companion Companion = new Companion();

    @Nullable
    private a_2 mRowsAdapter;
    @Nullable
    private String mQuery;
    @NotNull
    private Handler mHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private Context context;
    private final int MY_PERMISSIONS_RECORD_AUDIO = 1;
    private boolean tabsExists;

    @NotNull
    public N0.a_2 getDefaultViewModelCreationExtras() {
        return g_2.a(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRowsAdapter = new a_2(new v_2());
        this.context = getActivity();

        c_2.b(requireContext(), Manifest.permission.RECORD_AUDIO);

        b_2.g(requireActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_RECORD_AUDIO);

        setSearchResultProvider(this);
        setOnItemViewClickedListener(new ItemViewClickedListener());
        SmartersLog.INSTANCE.d(
                TAG, "User is initiating a search. Do we have RECORD_AUDIO permission? " + hasPermission(Manifest.permission.RECORD_AUDIO));
        SmartersLog.INSTANCE.d(TAG, !hasPermission(Manifest.permission.RECORD_AUDIO)
                ? "Does not have RECORD_AUDIO, using SpeechRecognitionCallback"
                : "We DO have RECORD_AUDIO");
    }

    private boolean hasPermission(String permission) {

        this.context = getActivity();

        int res = requireContext().getPackageManager()
                .checkPermission(permission, requireContext().getPackageName());
        return res == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_SPEECH) {
            if (resultCode == Activity.RESULT_OK) {
                setSearchQuery(Objects.requireNonNull(data), true);
            } else if (!hasResults()) {
                SmartersLog.INSTANCE.v(TAG, "Voice search canceled");
            }
        }
    }

    private void loadQuery(String query) {

        tabsExists = false;
        if (!TextUtils.isEmpty(query) && !Objects.equals(query, "nil")) {
            mQuery = query;
        }
    }

    public final boolean hasResults() {
        return true;
    }

    @Override
    public boolean onQueryTextChange(@Nullable String newQuery) {
        SmartersLog.INSTANCE.i(
                TAG, String.format("Search text changed: %s", newQuery)
        );
        if (!Objects.equals(newQuery, mQuery)) {
            loadQuery(Objects.requireNonNull(newQuery));
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(@Nullable String query) {
        SmartersLog.INSTANCE.i(
                TAG, String.format("Search text submitted: %s", query)
        );
        if (!Objects.equals(query, mQuery)) {
            loadQuery(Objects.requireNonNull(query));
        }
        return true;
    }

    @Override
    @NotNull
    public y_2 getResultsAdapter() {
        return Objects.requireNonNull(mRowsAdapter);
    }

    @Override
    @NotNull
    public Handler getMHandler() {
        return mHandler;
    }

    @Override
    public void setMHandler(@NotNull Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void onPause() {
        getMHandler().removeCallbacksAndMessages(null);
        super.onPause();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public final class ItemViewClickedListener implements C_2 {
        @Override
        public void onItemClicked(E_2.a_2 itemViewHolder, Object item, N_2.b_2 rowViewHolder, Object row) {
            D_2.a(row);
            onItemClicked(itemViewHolder, item, rowViewHolder, null);
        }

        public void onItemClicked(
                @NotNull E_2.a_2 itemViewHolder,
                @NotNull Object item,
                @NotNull N_2.b_2 rowViewHolder,
                @NotNull K_2 row
        ) {
            // clicks on search results are not handled
        }
    }
}
