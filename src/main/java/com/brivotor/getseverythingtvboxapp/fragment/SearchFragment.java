/*
 * A Leanback search screen that acts as its own result provider. onCreate creates the row adapter,
 * requests RECORD_AUDIO and registers itself and a click listener. Typed or submitted text goes
 * through loadQuery, which keeps the latest query in mQuery unless that query is empty or "nil". A
 * voice recognition result comes back through onActivityResult and is set as the query. onPause
 * clears any callbacks still pending on the main-thread handler.
 */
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

import androidx.leanback.app.SearchSupportFragment;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.brivotor.getseverythingtvboxapp.utils.SmartersLog;


import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchFragment extends SearchSupportFragment implements SearchSupportFragment.SearchResultProvider {
    @NotNull
    private static final String TAG = "SearchFragment";
    private static final boolean FINISH_ON_RECOGNIZER_CANCELED = true;
    /**
     * Equals 16. onActivityResult handles only results carrying this request code.
     */
    private static final int REQUEST_SPEECH = 0x00000010;
    @NotNull
    public static final Companion Companion = new Companion();

    @Nullable
    private ArrayObjectAdapter mRowsAdapter;
    @Nullable
    private String mQuery;
    /**
     * Runs on the main looper. onPause removes every callback and message on it, because a null
     * token matches all of them.
     */
    @NotNull
    private Handler mHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private Context context;
    /**
     * Request code 1 is sent with the permission request, distinct from the speech code 16.
     */
    private final int MY_PERMISSIONS_RECORD_AUDIO = 1;
    private boolean tabsExists;

    @NotNull
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getResultsAdapter returns this adapter, so it must exist before setSearchResultProvider
        // registers the fragment. ListRowPresenter draws each row as a horizontal list.
        mRowsAdapter = new ArrayObjectAdapter(new ListRowPresenter());
        this.context = getActivity();

        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO);

        // The system permission dialog is shown, and its answer arrives asynchronously under
        // request code 1.
        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_RECORD_AUDIO);

        setSearchResultProvider(this);
        setOnItemViewClickedListener(new ItemViewClickedListener());
        SmartersLog.INSTANCE.d(
                TAG, "User is initiating a search. Do we have RECORD_AUDIO permission? " + hasPermission(Manifest.permission.RECORD_AUDIO));
        SmartersLog.INSTANCE.d(TAG, !hasPermission(Manifest.permission.RECORD_AUDIO)
                ? "Does not have RECORD_AUDIO, using SpeechRecognitionCallback"
                : "We DO have RECORD_AUDIO");
    }

    /**
     * Asks PackageManager about this app's own package name. Returns true only for
     * PERMISSION_GRANTED.
     */
    private boolean hasPermission(String permission) {

        this.context = getActivity();

        int res = requireContext().getPackageManager()
                .checkPermission(permission, requireContext().getPackageName());
        return res == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_SPEECH) {
            // setSearchQuery with the Intent takes the recognized text, and the true flag submits
            // it at once. On a cancel, a message is logged only when hasResults is false.
            if (resultCode == Activity.RESULT_OK) {
                // Throws NullPointerException if a successful result arrives without an Intent.
                setSearchQuery(Objects.requireNonNull(data), true);
            } else if (!hasResults()) {
                SmartersLog.INSTANCE.v(TAG, "Voice search canceled");
            }
        }
    }

    private void loadQuery(String query) {

        // The flag is reset on every call, even when the query is then ignored.
        tabsExists = false;
        // For example, "" or "nil" leaves mQuery unchanged, while "news" becomes the stored query.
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
        // Equal text is skipped, including null when mQuery is still null. A null query while
        // mQuery holds text reaches requireNonNull and throws.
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
    public ObjectAdapter getResultsAdapter() {
        // Throws if called before onCreate has created the adapter.
        return Objects.requireNonNull(mRowsAdapter);
    }

    @NotNull
    public Handler getMHandler() {
        return mHandler;
    }

    public void setMHandler(@NotNull Handler mHandler) {
        this.mHandler = mHandler;
    }

    @Override
    public void onPause() {
        getMHandler().removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * Holds nothing but a private constructor.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * An inner class, so each listener holds a reference to its enclosing fragment.
     */
    public final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(
                @NotNull Presenter.ViewHolder itemViewHolder,
                @NotNull Object item,
                @NotNull RowPresenter.ViewHolder rowViewHolder,
                @NotNull Row row
        ) {
            // clicks on search results are not handled
        }
    }
}
