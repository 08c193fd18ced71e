/*
 * Runs an interactive internet speed test screen. A button click hides the button, shows the
 * location row and starts two threads: a server-list handler and a worker CustomThread. The worker
 * waits for the handler, picks the nearest host that is not blacklisted, and then runs the ping,
 * download and upload test threads one after another, polling each one every 100 or 300 ms. Each
 * poll posts UI updates to the activity's main thread: text readouts, a rotating needle whose
 * angle comes from getPositionByRate, and line charts rebuilt from every sample so far. The
 * fragment fields hold the running threads and are shared with the worker through the accessors.
 * destroyThread interrupts and clears those threads on pause, stop and destruction.
 */
package com.brivotor.getseverythingtvboxapp.fragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.databinding.FragmentSpeedTestBinding;
import com.brivotor.getseverythingtvboxapp.utils.Common;
import com.brivotor.getseverythingtvboxapp.utils.DownloadTest;
import com.brivotor.getseverythingtvboxapp.utils.GetSpeedTestHandler;
import com.brivotor.getseverythingtvboxapp.utils.HttpUploadTest;
import com.brivotor.getseverythingtvboxapp.utils.PingTest;
import com.brivotor.getseverythingtvboxapp.utils.SmartersLog;


import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

/**
 * Holds the test threads, needle angles, chart colours and formatter in fields that both the UI
 * thread and CustomThread read and write through the accessors below.
 */
public final class SpeedTestFragment extends Fragment {
    /**
     * Set in onCreateView from requireContext(). It is used for theme colour lookups and is handed
     * to the worker through setProperties.
     */
    @Nullable
    private Context context;

    /**
     * Null until onCreateView inflates the layout, so every view access below null-checks it
     * first.
     */
    @Nullable
    private FragmentSpeedTestBinding binding;
    /**
     * Non-null means a handler has been created and started. testCheckSpeed only creates one while
     * this is null. destroyThread clears it, which also ends the worker's wait loop, because that
     * loop stops when the getter returns null.
     */
    @Nullable
    private GetSpeedTestHandler getSpeedTestHandler;

    /**
     * The three stage tests are created by the worker once a host is chosen; destroyThread
     * interrupts and clears each of them.
     */
    @Nullable
    private PingTest pingTest;
    @Nullable
    private DownloadTest downloadTest;
    @Nullable
    private HttpUploadTest uploadTest;
    /**
     * testCheckSpeed replaces the worker only when this is null or the old thread is no longer
     * alive, so clicks during a run do not start a second worker.
     */
    @Nullable
    private CustomThread thread;
    /**
     * Needle angle in degrees for the latest download or upload sample, computed by
     * getPositionByRate on the worker thread.
     */
    private int position;
    /**
     * Angle the next needle animation starts from; the worker copies position into it after each
     * sample.
     */
    private int lastPosition;
    /**
     * Latest needle animation, rebuilt by animateNeedle for every sample.
     */
    @Nullable
    private RotateAnimation rotate;
    /**
     * Set to "#.##" in onCreateView, so readouts show at most two decimals and drop trailing
     * zeros: 3.0 shows as "3" and 12.50 as "12.5".
     */
    @Nullable
    private DecimalFormat dec;
    /**
     * Host ids, taken from index 5 of a host's value list, that the nearest-host search skips;
     * onCreateView starts it empty.
     */
    @Nullable
    private HashSet<String> tempBlackList;
    /**
     * Chart line colour, read from a theme attribute; the worker copies it into all three chart
     * renderers.
     */
    private int colorStroke;
    /**
     * Chart fill colour below the line, read from a theme attribute and applied to every chart's
     * fill.
     */
    private int colorFill;

    /**
     * Inflates the speed test layout and sets up its views.
     *
     * @param inflater           The layout inflater.
     * @param container          The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The created view.
     */
    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initialize() runs so the meter image and button listeners
        // can be attached. The view is inflated without attaching it, because the returned root is
        // added by the fragment framework.
        binding = FragmentSpeedTestBinding.inflate(inflater, container, false);
        this.context = requireContext();
        // Both colours are read once per view creation; the worker reads them through the getters
        // when it builds its renderers.
        colorStroke = Common.INSTANCE.getColorAccordingToTheme(this.context, R.attr.md_theme_primary_fixed_dim);
        colorFill = Common.INSTANCE.getColorAccordingToTheme(this.context, R.attr.md_ref_palette_primary40);
        dec = new DecimalFormat("#.##");
        tempBlackList = new HashSet<>();
        this.initialize();
        // If the binding is null, the method returns null, which the Nullable return type allows.
        FragmentSpeedTestBinding currentBinding = binding;
        View root;
        if (currentBinding != null) {
            root = currentBinding.getRoot();
        } else {
            root = null;
        }

        return root;
    }

    /**
     * Called when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        // Each lifecycle exit calls destroyThread. It null-checks and clears every thread field,
        // so running it from several callbacks in a row only repeats the log lines.
        this.destroyThread();
        super.onDestroy();
    }

    /**
     * Called when the fragment is stopped.
     */
    @Override
    public void onStop() {
        this.destroyThread();
        super.onStop();
    }

    /**
     * Called when the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The test stops as soon as the fragment is paused, not only when it is destroyed.
        this.destroyThread();
    }

    /**
     * Called when the fragment's view is destroyed.
     */
    @Override
    public void onDestroyView() {
        this.destroyThread();
        super.onDestroyView();
    }

    /**
     * Get the meter needle position for the rate.
     *
     * @param rate The rate.
     * @return int value.
     */
    public final int getPositionByRate(double rate) {
        // Maps a rate, shown to the user in Mbps, to a needle angle on a piecewise-linear scale
        // that gives low rates more room. 0 to 1 maps to 0 to 30 degrees, just above 1 up to 10
        // maps to 36 to 90, 10 to 30 maps to 90 to 150, 30 to 50 maps to 150 to 180, and 50 to 100
        // maps to 180 to 240.
        int result;
        // Examples: 0.5 gives (int) 15.0 = 15. A negative rate also lands in this branch and gives
        // a negative angle.
        if (rate <= (double) 1) {
            result = (int) (30 * rate);
        } else if (rate <= (double) 10) {
            // For example, 5 gives 6*5+30 = 60, and 10 gives 90, which matches the start of the
            // next band.
            result = (int) (6 * rate) + 30;
        } else if (rate <= (double) 30) {
            // For example, 20 gives 3*(20-10)+90 = 120.
            result = (int) (3 * (rate - (double) 10)) + 90;
        } else if (rate <= (double) 50) {
            // For example, 40 gives 1.5*(40-30)+150 = 165.
            result = (int) (1.5 * (rate - (double) 30)) + 150;
        } else {
            // For example, 75 gives 1.2*25+180 = 210. Any rate above 100, and NaN (every
            // comparison with it is false), returns 0 and sends the needle back to the start.
            result = rate <= (double) 100 ? (int) (1.2 * (rate - (double) 50)) + 180 : 0;
        }

        return result;
    }

    /**
     * Start the speed test.
     */
    private final void testCheckSpeed() {
        // Any exception while starting threads is swallowed. The click handler has already hidden
        // the button and shown the location row, so those views stay as they are.
        try {
            // A handler is created only while none exists. After destroyThread clears it, the next
            // click fetches the server list again.
            if (this.getSpeedTestHandler == null) {
                this.getSpeedTestHandler = new GetSpeedTestHandler();
                GetSpeedTestHandler handler = this.getSpeedTestHandler;
                if (handler != null) {
                    handler.start();
                }
            }

            if (this.getSpeedTestHandler != null) {
                FragmentSpeedTestBinding currentBinding = this.binding;
                View graphChart = currentBinding != null ? currentBinding.graphChart : null;
                if (graphChart != null) {
                    // 0 is View.VISIBLE; the chart area is shown before the worker begins posting
                    // samples into it.
                    graphChart.setVisibility(0);
                }
                // setProperties must run before start(), because the worker's UI helpers only use
                // the weak references it sets. Without them, every UI update finds a null activity
                // or binding and does nothing.
                if (this.thread == null || !this.thread.isAlive()) {
                    this.thread = this.new CustomThread();
                    CustomThread customThread = this.thread;
                    if (customThread != null) {
                        customThread.setProperties(this.binding, this.context, this.getActivity());
                    }

                    customThread = this.thread;
                    if (customThread != null) {
                        customThread.start();
                    }
                }
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Initialize the fragment.
     */
    private final void initialize() {
        // Picks the meter artwork by night mode and wires the start button. It relies on
        // onCreateView having set the binding first; if the binding is null, nothing is attached.
        FragmentSpeedTestBinding currentBinding;
        ImageView meter;
        if (Common.INSTANCE.getNightMode(this.getActivity())) {
            currentBinding = this.binding;
            if (currentBinding != null) {
                meter = currentBinding.ivSpeedtestMeter;
                if (meter != null) {
                    meter.setImageResource(R.drawable.speedtest_meter);
                }
            }
        } else {
            currentBinding = this.binding;
            if (currentBinding != null) {
                meter = currentBinding.ivSpeedtestMeter;
                if (meter != null) {
                    meter.setImageResource(R.drawable.speedtest_meter_black_text);
                }
            }
        }

        currentBinding = this.binding;
        View button;
        if (currentBinding != null) {
            button = currentBinding.llButton;
        } else {
            button = null;
        }

        if (button != null) {
            // Focus changes recolour the button text; see OnFocusChangeAccountListener.
            button.setOnFocusChangeListener(this.new OnFocusChangeAccountListener());
        }

        currentBinding = this.binding;
        if (currentBinding != null) {
            button = currentBinding.llButton;
            if (button != null) {
                // A click swaps the button (8 is View.GONE) for the location row, which the worker
                // fills in, and then starts the test.
                button.setOnClickListener(view -> {
                    FragmentSpeedTestBinding clickBinding = this.binding;
                    View llButton = clickBinding != null ? clickBinding.llButton : null;
                    if (llButton != null) {
                        llButton.setVisibility(8);
                    }
                    clickBinding = this.binding;
                    View llLocation = clickBinding != null ? clickBinding.llLocation : null;
                    if (llLocation != null) {
                        llLocation.setVisibility(0);
                    }
                    this.testCheckSpeed();
                });
            }
        }

    }

    /**
     * Stop all threads.
     */
    private final void destroyThread() {
        // Interrupts and clears, in order, the worker and then the ping, upload, download and
        // handler threads. Each one has its own try block, so an exception on one does not skip
        // the rest. All five are assigned to a Thread variable, so they are Thread subclasses and
        // interrupt() is the Thread method.
        Thread runningThread;
        try {
            runningThread = this.thread;
            if (runningThread != null) {
                runningThread.interrupt();
            }

            // Clearing the field lets testCheckSpeed start a fresh worker. The interrupted worker
            // returns at its next sleep in the test loop, where the interrupt surfaces as an
            // exception.
            this.thread = (CustomThread) null;
            SmartersLog.INSTANCE.e("threads", "Thread interrupted");
        } catch (Exception ignored) {
        }

        try {
            runningThread = this.pingTest;
            if (runningThread != null) {
                runningThread.interrupt();
            }

            this.pingTest = (PingTest) null;
            SmartersLog.INSTANCE.e("threads", "pingTest interrupted");
        } catch (Exception ignored) {
        }

        try {
            runningThread = this.uploadTest;
            if (runningThread != null) {
                runningThread.interrupt();
            }

            this.uploadTest = (HttpUploadTest) null;
            SmartersLog.INSTANCE.e("threads", "uploadTest interrupted");
        } catch (Exception ignored) {
        }

        try {
            runningThread = this.downloadTest;
            if (runningThread != null) {
                runningThread.interrupt();
            }

            this.downloadTest = (DownloadTest) null;
            SmartersLog.INSTANCE.e("threads", "downloadTest interrupted");
        } catch (Exception ignored) {
        }

        try {
            runningThread = this.getSpeedTestHandler;
            if (runningThread != null) {
                runningThread.interrupt();
            }

            // With the field null, a worker still in its wait loop reads null through the getter
            // and leaves the loop.
            this.getSpeedTestHandler = (GetSpeedTestHandler) null;
            SmartersLog.INSTANCE.e("threads", "getSpeedTestHandler interrupted");
        } catch (Exception ignored) {
        }

    }

    /**
     * The accessors are how CustomThread reads and writes fragment state. Each call reads the
     * field at that moment, so a value cleared by destroyThread shows up as null on the next
     * access.
     */
    public final int getColorFill() {
        return this.colorFill;
    }

    public final void setColorFill(int colorFill) {
        this.colorFill = colorFill;
    }

    public final int getColorStroke() {
        return this.colorStroke;
    }

    public final void setColorStroke(int colorStroke) {
        this.colorStroke = colorStroke;
    }

    @Nullable
    public final DecimalFormat getDec() {
        return this.dec;
    }

    public final void setDec(@Nullable DecimalFormat dec) {
        this.dec = dec;
    }

    /**
     * Read by the worker once for every host it considers during the nearest-host search.
     */
    @Nullable
    public final HashSet<String> getTempBlackList() {
        return this.tempBlackList;
    }

    public final void setTempBlackList(@Nullable HashSet<String> tempBlackList) {
        this.tempBlackList = tempBlackList;
    }

    /**
     * The worker re-reads the handler through this getter before each use instead of keeping its
     * own reference.
     */
    @Nullable
    public final GetSpeedTestHandler getGetSpeedTestHandler() {
        return this.getSpeedTestHandler;
    }

    public final void setGetSpeedTestHandler(@Nullable GetSpeedTestHandler getSpeedTestHandler) {
        this.getSpeedTestHandler = getSpeedTestHandler;
    }

    @Nullable
    public final PingTest getPingTest() {
        return this.pingTest;
    }

    public final void setPingTest(@Nullable PingTest pingTest) {
        this.pingTest = pingTest;
    }

    @Nullable
    public final DownloadTest getDownloadTest() {
        return this.downloadTest;
    }

    public final void setDownloadTest(@Nullable DownloadTest downloadTest) {
        this.downloadTest = downloadTest;
    }

    @Nullable
    public final HttpUploadTest getUploadTest() {
        return this.uploadTest;
    }

    public final void setUploadTest(@Nullable HttpUploadTest uploadTest) {
        this.uploadTest = uploadTest;
    }

    /**
     * Written on the worker thread and read by animateNeedle on the UI thread.
     */
    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final int getLastPosition() {
        return this.lastPosition;
    }

    public final void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Nullable
    public final RotateAnimation getRotate() {
        return this.rotate;
    }

    public final void setRotate(@Nullable RotateAnimation rotate) {
        this.rotate = rotate;
    }

    /**
     * Request focus on the first item in the layout.
     */
    public final void requestFocusFirstItem() {
        // Gives focus to the start button. It does nothing while the binding is null, and any
        // exception is swallowed.
        try {
            FragmentSpeedTestBinding currentBinding = this.binding;
            if (currentBinding != null) {
                View button = currentBinding.llButton;
                if (button != null) {
                    button.requestFocus();
                }
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Changes the test button's text colour when the button gains or loses focus.
     */
    public final class OnFocusChangeAccountListener implements View.OnFocusChangeListener {
        /**
         * Acts only on views tagged "ll_button". The button text turns white on focus and takes
         * the theme's textColor attribute otherwise, so attaching this listener to a view with
         * another tag changes nothing.
         */
        @Override
        public void onFocusChange(@Nullable View view, boolean hasFocus) {
            int color;
            try {
                if (hasFocus) {
                    if (view == null || !Intrinsics.areEqual(view.getTag(), "ll_button")) {
                        return;
                    }

                    FragmentSpeedTestBinding currentBinding = SpeedTestFragment.this.binding;
                    if (currentBinding == null) {
                        return;
                    }

                    TextView testButton = currentBinding.testButton;
                    if (testButton == null) {
                        return;
                    }

                    Resources resources = SpeedTestFragment.this.getResources();
                    // Passing a null theme gives the colour resource's plain value, without
                    // resolving any theme attributes.
                    color = ResourcesCompat.getColor(resources, R.color.white, (Resources.Theme) null);
                    testButton.setTextColor(color);
                } else {
                    // The theme colour is resolved before the tag check, so a view that is then
                    // ignored still triggers this lookup.
                    color = Common.INSTANCE.getColorAccordingToTheme(SpeedTestFragment.this.context, R.attr.textColor);
                    if (view == null || !Intrinsics.areEqual(view.getTag(), "ll_button")) {
                        return;
                    }

                    FragmentSpeedTestBinding currentBinding = SpeedTestFragment.this.binding;
                    if (currentBinding == null) {
                        return;
                    }

                    TextView testButton = currentBinding.testButton;
                    if (testButton == null) {
                        return;
                    }

                    testButton.setTextColor(color);
                }
            } catch (Exception ignored) {
            }

        }
    }

    /**
     * Inner custom thread class that extends Thread.
     */
    public final class CustomThread extends Thread {
        /**
         * Weak references keep a running worker from holding the binding, context or activity
         * reachable. Each helper calls get() again and skips its work once the target has been
         * collected.
         */
        @Nullable
        private WeakReference<FragmentSpeedTestBinding> binding;
        @Nullable
        private WeakReference<Context> weakContext;
        @Nullable
        private WeakReference<FragmentActivity> weakActivity;

        /**
         * Wraps whatever is passed, including null. A null argument makes the matching get()
         * return null, so the UI steps that need it become no-ops.
         */
        public final void setProperties(@Nullable FragmentSpeedTestBinding binding, @Nullable Context context, @Nullable FragmentActivity activity) {
            this.binding = new WeakReference<>(binding);
            this.weakContext = new WeakReference<>(context);
            this.weakActivity = new WeakReference<>(activity);
        }

        @Nullable
        public final WeakReference<FragmentSpeedTestBinding> getBinding() {
            return this.binding;
        }

        public final void setBinding(@Nullable WeakReference<FragmentSpeedTestBinding> binding) {
            this.binding = binding;
        }

        @Nullable
        public final WeakReference<Context> getWeakContext() {
            return this.weakContext;
        }

        public final void setWeakContext(@Nullable WeakReference<Context> weakContext) {
            this.weakContext = weakContext;
        }

        @Nullable
        public final WeakReference<FragmentActivity> getWeakActivity() {
            return this.weakActivity;
        }

        public final void setWeakActivity(@Nullable WeakReference<FragmentActivity> weakActivity) {
            this.weakActivity = weakActivity;
        }

        /**
         * Returns null when setProperties was never called or the referenced object has been
         * collected.
         */
        @Nullable
        private FragmentSpeedTestBinding currentBinding() {
            return this.binding != null ? this.binding.get() : null;
        }

        @Nullable
        private FragmentActivity currentActivity() {
            return this.weakActivity != null ? this.weakActivity.get() : null;
        }

        @Nullable
        private Context currentContext() {
            return this.weakContext != null ? this.weakContext.get() : null;
        }

        /**
         * Posts the action to the UI thread of the activity, if it is still there.
         */
        private void runOnUi(Runnable action) {
            // Views must only be touched on the main thread, so every UI helper is posted through
            // here. If the activity is gone, the action is dropped and the worker keeps polling
            // regardless.
            try {
                FragmentActivity activity = currentActivity();
                if (activity != null) {
                    activity.runOnUiThread(action);
                }
            } catch (Exception ignored) {
            }
        }

        @Nullable
        private String formatValue(@Nullable Object value) {
            // Reads the fragment's formatter on every call; if it is null, the result is null.
            DecimalFormat dec = SpeedTestFragment.this.getDec();
            return dec != null ? dec.format(value) : null;
        }

        /**
         * Splits the host URL by "/" and drops trailing empty parts.
         */
        private String[] splitHostPath(String hostUrl) {
            // Kotlin's Regex.split with limit 0 keeps trailing empty strings, so the loop walks
            // back from the end to the last non-empty part and keeps everything up to it. For
            // example, "a/b/c.x/" splits into "a", "b", "c.x", ""; the last non-empty index is 2,
            // so three parts are kept. An empty string, or one made only of slashes, gives an
            // empty array.
            List<String> parts = new Regex("/").split(hostUrl, 0);
            if (!parts.isEmpty()) {
                ListIterator<String> iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        return CollectionsKt.take(parts, iterator.nextIndex() + 1).toArray(new String[0]);
                    }
                }
            }
            return CollectionsKt.emptyList().toArray(new String[0]);
        }

        /**
         * Runs the thread to perform the speed test.
         */
        @Override
        public void run() {
            // Runs once per worker. It waits for the server list, picks a host, then drives ping,
            // download and upload in turn. It returns when upload finishes, when an interrupt hits
            // a test-loop sleep, or when the wait times out or no host list is available.
            if (!this.isInterrupted()) {
                runOnUi(this::showPingBasedLabel);

                // Wait up to 600 steps of 100 ms for the server list.
                int passedSeconds = 600;
                while (true) {
                    GetSpeedTestHandler handler = SpeedTestFragment.this.getGetSpeedTestHandler();
                    // Ends the wait when the handler reports finished or has been cleared. In the
                    // cleared case the maps below come back null, and the run ends at
                    // showHostProblem.
                    if (handler == null || handler.isFinished()) {
                        break;
                    }
                    --passedSeconds;

                    try {
                        // An interrupt during this sleep is ignored, so only the handler state or
                        // the step counter ends the loop.
                        Thread.sleep(100L);
                    } catch (InterruptedException ignored) {
                    }

                    // After 600 steps, about one minute, the handler reference is dropped so the
                    // next click creates a new one.
                    if (passedSeconds <= 0) {
                        runOnUi(this::showNoConnection);
                        SpeedTestFragment.this.setGetSpeedTestHandler((GetSpeedTestHandler) null);
                        return;
                    }
                }

                // Each value is read through the getter again, because destroyThread can clear the
                // handler from the UI thread between reads.
                GetSpeedTestHandler handler = SpeedTestFragment.this.getGetSpeedTestHandler();
                HashMap<Integer, String> getSpeedTestHandlerKeyMap = handler != null ? handler.getKeyMap() : null;
                handler = SpeedTestFragment.this.getGetSpeedTestHandler();
                HashMap<Integer, List<String>> getSpeedTestHandlerValueMap = handler != null ? handler.getValueMap() : null;
                handler = SpeedTestFragment.this.getGetSpeedTestHandler();
                Double selfLatitude = handler != null ? handler.getLatSelf() : null;
                handler = SpeedTestFragment.this.getGetSpeedTestHandler();
                Double selfLongitude = handler != null ? handler.getLonSelf() : null;

                // Pick the nearest host that is not blacklisted.
                int finalClosestKey = 0;
                // Stays 0 unless a host is chosen; later it is divided by 1000 for display in km.
                double finalClosestDistance = 0.0;
                if (getSpeedTestHandlerKeyMap != null) {
                    // Starting upper bound in metres, the unit of Location.distanceTo; a host at
                    // or beyond this distance is never chosen. If no host qualifies,
                    // finalClosestKey stays 0, and key 0 is looked up below.
                    double minDistance = 1.9349458E7;
                    for (Integer key : getSpeedTestHandlerKeyMap.keySet()) {
                        double distance;
                        try {
                            HashSet<String> blackList = SpeedTestFragment.this.getTempBlackList();
                            if (blackList != null) {
                                List<String> entry;
                                String hostId;
                                // Index 5 of a host's value list is compared with the blacklist. A
                                // host without a value list is checked as a null id.
                                if (getSpeedTestHandlerValueMap != null && (entry = getSpeedTestHandlerValueMap.get(key)) != null) {
                                    hostId = entry.get(5);
                                } else {
                                    hostId = null;
                                }
                                if (CollectionsKt.contains(blackList, hostId)) {
                                    continue;
                                }
                            }

                            // A missing own position counts as latitude and longitude 0. A null
                            // host coordinate leaves the Location default in place, and one that
                            // fails to parse throws, so the catch skips that host.
                            Location loc1 = new Location("Source");
                            loc1.setLatitude(selfLatitude != null ? selfLatitude : 0.0);
                            loc1.setLongitude(selfLongitude != null ? selfLongitude : 0.0);
                            List<String> hostEntry = getSpeedTestHandlerValueMap != null ? getSpeedTestHandlerValueMap.get(key) : null;

                            Location loc2 = new Location("Dest");
                            if (hostEntry != null && hostEntry.get(0) != null) {
                                loc2.setLatitude(Double.parseDouble(hostEntry.get(0)));
                            }
                            if (hostEntry != null && hostEntry.get(1) != null) {
                                loc2.setLongitude(Double.parseDouble(hostEntry.get(1)));
                            }
                            // Only a strictly smaller distance wins, so on equal distances the
                            // first key in HashMap iteration order is kept. Example: hosts met at
                            // 300 km and then 120 km leave the 120 km host selected with
                            // finalClosestDistance 120000.
                            distance = loc1.distanceTo(loc2);
                            if (!(minDistance > distance)) {
                                continue;
                            }
                        } catch (Exception e) {
                            continue;
                        }

                        try {
                            finalClosestKey = key;
                        } catch (Exception ignored) {
                        }
                        minDistance = distance;
                        finalClosestDistance = minDistance;
                    }
                }

                // When the search chose nothing, key 0 is looked up here. If neither map has that
                // key, hostInfo is null and the user gets the host-problem toast.
                String hostUrl = null;
                if (getSpeedTestHandlerKeyMap != null) {
                    hostUrl = getSpeedTestHandlerKeyMap.get(finalClosestKey);
                }
                if (hostUrl == null) {
                    // An empty string keeps the URL splitting and replacing below from receiving
                    // null.
                    hostUrl = "";
                }

                final List<String> hostInfo = getSpeedTestHandlerValueMap != null ? getSpeedTestHandlerValueMap.get(finalClosestKey) : null;

                if (hostInfo == null) {
                    runOnUi(this::showHostProblem);
                    return;
                }

                final double hostDistance = finalClosestDistance;
                // Posted before the tests start, so the location row shows the host name and
                // distance while ping runs.
                runOnUi(() -> showHostLocation(hostInfo, hostDistance));

                // The three multi-renderers are built once here and reused by every redraw. All of
                // them share the stroke and fill colours, line width 3, hidden legend, no labels,
                // transparent axes and margins, and no zoom; only the ping chart allows panning.
                final XYSeriesRenderer renderer = new XYSeriesRenderer();
                final XYMultipleSeriesRenderer multiPingRenderer = new XYMultipleSeriesRenderer();
                final XYMultipleSeriesRenderer multiDownloadRenderer = new XYMultipleSeriesRenderer();
                final XYMultipleSeriesRenderer multiUploadRenderer = new XYMultipleSeriesRenderer();

                try {
                    XYSeriesRenderer.FillOutsideLine.Type fillType = XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL;
                    XYSeriesRenderer.FillOutsideLine fillLine = new XYSeriesRenderer.FillOutsideLine(fillType);
                    fillLine.setColor(SpeedTestFragment.this.getColorFill());
                    renderer.addFillOutsideLine(fillLine);
                    renderer.setDisplayChartValues(false);
                    renderer.setShowLegendItem(false);
                    renderer.setColor(SpeedTestFragment.this.getColorStroke());
                    renderer.setLineWidth(3.0F);
                    // setXLabels(0) and setYLabels(0) ask for no axis labels. "#00000000" and an
                    // alpha of 0 in argb are fully transparent.
                    multiPingRenderer.setXLabels(0);
                    multiPingRenderer.setYLabels(0);
                    multiPingRenderer.setZoomEnabled(false);
                    multiPingRenderer.setXAxisColor(Color.parseColor("#00000000"));
                    multiPingRenderer.setYAxisColor(Color.parseColor("#00000000"));
                    multiPingRenderer.setPanEnabled(true, true);
                    multiPingRenderer.setZoomButtonsVisible(false);
                    multiPingRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
                    multiPingRenderer.addSeriesRenderer(renderer);
                } catch (Exception ignored) {
                }

                try {
                    XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
                    XYSeriesRenderer.FillOutsideLine.Type fillType = XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL;
                    XYSeriesRenderer.FillOutsideLine fillLine = new XYSeriesRenderer.FillOutsideLine(fillType);
                    fillLine.setColor(SpeedTestFragment.this.getColorFill());
                    seriesRenderer.addFillOutsideLine(fillLine);
                    seriesRenderer.setDisplayChartValues(false);
                    seriesRenderer.setColor(SpeedTestFragment.this.getColorStroke());
                    seriesRenderer.setShowLegendItem(false);
                    seriesRenderer.setLineWidth(3.0F);
                    multiDownloadRenderer.setXLabels(0);
                    multiDownloadRenderer.setYLabels(0);
                    multiDownloadRenderer.setZoomEnabled(false);
                    multiDownloadRenderer.setXAxisColor(Color.parseColor("#00000000"));
                    multiDownloadRenderer.setYAxisColor(Color.parseColor("#00000000"));
                    multiDownloadRenderer.setPanEnabled(false, false);
                    multiDownloadRenderer.setZoomButtonsVisible(false);
                    multiDownloadRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
                    multiDownloadRenderer.addSeriesRenderer(seriesRenderer);
                } catch (Exception ignored) {
                }

                try {
                    XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
                    XYSeriesRenderer.FillOutsideLine.Type fillType = XYSeriesRenderer.FillOutsideLine.Type.BOUNDS_ALL;
                    XYSeriesRenderer.FillOutsideLine fillLine = new XYSeriesRenderer.FillOutsideLine(fillType);
                    fillLine.setColor(SpeedTestFragment.this.getColorFill());
                    seriesRenderer.addFillOutsideLine(fillLine);
                    seriesRenderer.setDisplayChartValues(false);
                    seriesRenderer.setColor(SpeedTestFragment.this.getColorStroke());
                    seriesRenderer.setShowLegendItem(false);
                    seriesRenderer.setLineWidth(3.0F);
                    multiUploadRenderer.setXLabels(0);
                    multiUploadRenderer.setYLabels(0);
                    multiUploadRenderer.setZoomEnabled(false);
                    multiUploadRenderer.setXAxisColor(Color.parseColor("#00000000"));
                    multiUploadRenderer.setYAxisColor(Color.parseColor("#00000000"));
                    multiUploadRenderer.setPanEnabled(false, false);
                    multiUploadRenderer.setZoomButtonsVisible(false);
                    multiUploadRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
                    multiUploadRenderer.addSeriesRenderer(seriesRenderer);
                } catch (Exception ignored) {
                }

                // Clears earlier readouts and charts, so a restarted test begins from 0 ms and 0
                // Mbps with empty chart containers.
                runOnUi(this::resetViews);

                // Sample lists are appended on this thread and copied by the draw helpers on the
                // UI thread; each one gets one value per poll of its stage.
                final List<Double> pingRateList = new ArrayList<>();
                final List<Double> downloadRateList = new ArrayList<>();
                final List<Double> uploadRateList = new ArrayList<>();

                try {
                    String pingHost;
                    String rawPingHost;
                    // Index 6 of the host list gives the ping host, with every ":8080" removed
                    // from it; a missing value leaves an empty host.
                    if (hostInfo == null || (rawPingHost = hostInfo.get(6)) == null
                            || (pingHost = StringsKt.replace(rawPingHost, ":8080", "", false)) == null) {
                        pingHost = "";
                    }
                    SpeedTestFragment.this.setPingTest(new PingTest(pingHost, 6));

                    // The download URL is the upload URL with its last path part removed. For
                    // example, "a/b/up.x" ends in "up.x" and becomes "a/b/". Note that replace
                    // removes every occurrence of that part, not only the final one.
                    String[] pathParts = splitHostPath(hostUrl);
                    String downloadUrl = StringsKt.replace(hostUrl, pathParts[splitHostPath(hostUrl).length - 1], "", false);
                    if (downloadUrl == null) {
                        downloadUrl = "";
                    }
                    SpeedTestFragment.this.setDownloadTest(new DownloadTest(downloadUrl));
                    // The upload test uses the host URL unchanged.
                    SpeedTestFragment.this.setUploadTest(new HttpUploadTest(hostUrl));
                } catch (Exception ignored) {
                }

                // Stage flags: the FirstTime flags record that a test was started, and the
                // Finished flags that it reported done. The Finished flags are refreshed at the
                // end of each pass, so the next stage starts on the pass after the previous one
                // finishes.
                boolean pingFirstTime = false;
                boolean downFirstTime = false;
                boolean uplFirstTime = false;
                boolean pingFinished = false;
                boolean downFinished = false;
                boolean uplFinished = false;

                while (true) {
                    if (!pingFirstTime) {
                        PingTest pingResult = SpeedTestFragment.this.getPingTest();
                        if (pingResult != null) {
                            pingResult.start();
                        }

                        pingFirstTime = true;
                    }

                    // Download starts only after ping is done, and upload only after download, so
                    // the three stages run one at a time.
                    if (pingFinished && !downFirstTime) {
                        DownloadTest downportRate = SpeedTestFragment.this.getDownloadTest();
                        if (downportRate != null) {
                            downportRate.start();
                        }

                        downFirstTime = true;
                    }

                    if (downFinished && !uplFirstTime) {
                        HttpUploadTest uplportRate = SpeedTestFragment.this.getUploadTest();
                        if (uplportRate != null) {
                            uplportRate.start();
                        }

                        uplFirstTime = true;
                    }

                    // Once ping is done, its average is shown on every pass. An average that
                    // truncates to 0 ms leaves the last instant reading on screen.
                    if (pingFinished) {
                        try {
                            PingTest pingResult = SpeedTestFragment.this.getPingTest();
                            if (!(pingResult != null && (int) pingResult.getAvgRtt() == 0)) {
                                runOnUi(this::showFinalPing);
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        try {
                            PingTest pingResult = SpeedTestFragment.this.getPingTest();
                            double instantRtt;
                            if (pingResult != null) {
                                instantRtt = pingResult.getInstantRtt();
                            } else {
                                instantRtt = 0.0;
                            }

                            // While ping runs, every pass appends one sample and redraws the whole
                            // chart from the list.
                            pingRateList.add(instantRtt);
                            runOnUi(this::showInstantPing);
                        } catch (Exception ignored) {
                        }

                        runOnUi(() -> drawPingChart(pingRateList, multiPingRenderer));
                    }

                    if (pingFinished) {
                        if (downFinished) {
                            DownloadTest downportRate = SpeedTestFragment.this.getDownloadTest();
                            // Same rule as for ping: a final download rate that truncates to 0
                            // leaves the instant reading in place.
                            if (!(downportRate != null && (int) downportRate.getFinalDownloadRate() == 0)) {
                                runOnUi(this::showFinalDownload);
                            }
                        } else {
                            try {
                                DownloadTest downportRate = SpeedTestFragment.this.getDownloadTest();
                                double instantDownloadRate;
                                if (downportRate != null) {
                                    instantDownloadRate = downportRate.getInstantDownloadRate();
                                } else {
                                    instantDownloadRate = 0.0;
                                }

                                downloadRateList.add(instantDownloadRate);
                                // The needle angle comes from the instant rate; for example, 20
                                // Mbps gives 120 degrees. showInstantDownload then animates the
                                // needle from lastPosition to this angle.
                                SpeedTestFragment.this.setPosition(SpeedTestFragment.this.getPositionByRate(instantDownloadRate));
                                runOnUi(this::showInstantDownload);
                            } catch (Exception ignored) {
                            }

                            // The current angle becomes the starting angle for the next sample's
                            // animation.
                            SpeedTestFragment.this.setLastPosition(SpeedTestFragment.this.getPosition());
                            runOnUi(() -> drawDownloadChart(downloadRateList, multiDownloadRenderer));
                        }
                    }

                    if (downFinished) {
                        if (uplFinished) {
                            HttpUploadTest uplportRate = SpeedTestFragment.this.getUploadTest();
                            if (!(uplportRate != null && (int) uplportRate.getFinalUploadRate() == 0)) {
                                runOnUi(this::showFinalUpload);
                            }
                        } else {
                            try {
                                if (SpeedTestFragment.this.getUploadTest() != null) {
                                    HttpUploadTest uplportRate = SpeedTestFragment.this.getUploadTest();
                                    double instantUploadRate;
                                    if (uplportRate != null) {
                                        instantUploadRate = uplportRate.getInstantUploadRate();
                                    } else {
                                        instantUploadRate = 0.0;
                                    }

                                    uploadRateList.add(instantUploadRate);
                                    SpeedTestFragment.this.setPosition(SpeedTestFragment.this.getPositionByRate(instantUploadRate));
                                }
                            } catch (Exception ignored) {
                            }

                            // Posted even on a pass where no sample was taken; the readout then
                            // reads the upload test directly.
                            runOnUi(this::showInstantUpload);

                            SpeedTestFragment.this.setLastPosition(SpeedTestFragment.this.getPosition());
                            runOnUi(() -> drawUploadChart(uploadRateList, multiUploadRenderer));
                        }
                    }

                    // This check reads isFinished() directly rather than the uplFinished flag, so
                    // it can end the run on the same pass the upload completes.
                    if (pingFinished && downFinished) {
                        boolean finished = false;
                        try {
                            HttpUploadTest uplportRate = SpeedTestFragment.this.getUploadTest();
                            if (uplportRate != null) {
                                finished = uplportRate.isFinished();
                            }
                        } catch (Exception e) {
                            // An exception here skips the rest of the pass, including the sleep,
                            // and loops straight back.
                            continue;
                        }
                        if (finished) {
                            runOnUi(this::showTestComplete);
                            System.out.println("Thread interrupted in speed test fragment");
                            return;
                        }
                    }

                    boolean waitForPing;
                    try {
                        PingTest pingResult = SpeedTestFragment.this.getPingTest();
                        if (pingResult != null && pingResult.isFinished()) {
                            pingFinished = true;
                        }
                        DownloadTest downportRate = SpeedTestFragment.this.getDownloadTest();
                        if (downportRate != null && downportRate.isFinished()) {
                            downFinished = true;
                        }
                        HttpUploadTest uplportRate = SpeedTestFragment.this.getUploadTest();
                        if (uplportRate != null && uplportRate.isFinished()) {
                            uplFinished = true;
                        }
                        // While ping is still running the loop polls every 300 ms; otherwise it
                        // polls every 100 ms.
                        waitForPing = pingFirstTime && !pingFinished;
                    } catch (Exception e) {
                        continue;
                    }

                    if (waitForPing) {
                        try {
                            // An interrupt from destroyThread surfaces here or in the sleep below
                            // as an exception and ends the run.
                            Thread.sleep(300L);
                        } catch (Exception ignored) {
                            return;
                        }
                        continue;
                    }

                    try {
                        Thread.sleep(100L);
                    } catch (Exception ignored) {
                        return;
                    }
                }
            }
        }

        /**
         * Shows the ping_based string in the location row while a host is being chosen;
         * showHostLocation later replaces it.
         */
        private void showPingBasedLabel() {
            try {
                FragmentSpeedTestBinding viewBinding = currentBinding();
                TextView tvLocation = viewBinding != null ? viewBinding.tvLocation : null;
                if (tvLocation != null) {
                    String text = null;
                    FragmentActivity activity = currentActivity();
                    if (activity != null) {
                        Resources resources = activity.getResources();
                        if (resources != null) {
                            text = resources.getString(R.string.ping_based);
                        }
                    }
                    tvLocation.setText(text);
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Restores the start state after the server-list wait times out. It shows a no_connection
         * toast, shows the button again (0 is VISIBLE), hides the location row (8 is GONE),
         * focuses the button and relabels it restart_test.
         */
        private void showNoConnection() {
            try {
                FragmentActivity activity = currentActivity();
                Resources resources;
                String message;
                if (activity == null || (resources = activity.getResources()) == null
                        || (message = resources.getString(R.string.no_connection)) == null) {
                    message = "";
                }
                Common.INSTANCE.showToast(currentContext(), message);

                FragmentSpeedTestBinding viewBinding = currentBinding();
                View llButton = viewBinding != null ? viewBinding.llButton : null;
                if (llButton != null) {
                    llButton.setVisibility(0);
                }
                viewBinding = currentBinding();
                View llLocation = viewBinding != null ? viewBinding.llLocation : null;
                if (llLocation != null) {
                    llLocation.setVisibility(8);
                }
                viewBinding = currentBinding();
                if (viewBinding != null && viewBinding.llButton != null) {
                    viewBinding.llButton.requestFocus();
                }
                viewBinding = currentBinding();
                TextView testButton = viewBinding != null ? viewBinding.testButton : null;
                if (testButton != null) {
                    String text = null;
                    activity = currentActivity();
                    if (activity != null) {
                        resources = activity.getResources();
                        if (resources != null) {
                            text = resources.getString(R.string.restart_test);
                        }
                    }
                    testButton.setText(text);
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Performs the same reset as showNoConnection but keeps the button label and shows the
         * problem_host toast instead.
         */
        private void showHostProblem() {
            try {
                FragmentSpeedTestBinding viewBinding = currentBinding();
                View llButton = viewBinding != null ? viewBinding.llButton : null;
                if (llButton != null) {
                    llButton.setVisibility(0);
                }
                viewBinding = currentBinding();
                View llLocation = viewBinding != null ? viewBinding.llLocation : null;
                if (llLocation != null) {
                    llLocation.setVisibility(8);
                }
                viewBinding = currentBinding();
                if (viewBinding != null && viewBinding.llButton != null) {
                    viewBinding.llButton.requestFocus();
                }
                Context toastContext = currentContext();
                FragmentActivity activity = currentActivity();
                Resources resources;
                String message;
                if (activity == null || (resources = activity.getResources()) == null
                        || (message = resources.getString(R.string.problem_host)) == null) {
                    message = "";
                }
                Common.INSTANCE.showToast(toastContext, message);
            } catch (Exception ignored) {
            }
        }

        /**
         * Index 2 of the host list is the name shown. The distance arrives in metres and is shown
         * in km with up to two decimals, so 12345.6 m becomes "12.35 km". The formatter is built
         * here rather than taken from the fragment's dec.
         */
        private void showHostLocation(@Nullable List<String> hostInfo, double distance) {
            try {
                if (hostInfo != null && !hostInfo.isEmpty() && hostInfo.get(2) != null) {
                    FragmentSpeedTestBinding viewBinding = currentBinding();
                    TextView tvLocation = viewBinding != null ? viewBinding.tvLocation : null;
                    if (tvLocation != null) {
                        String hostName = hostInfo.get(2);
                        String text = String.format("Host Location: %s [Distance: %s km]",
                                hostName == null ? "" : hostName,
                                new DecimalFormat("#.##").format(distance / 1000));
                        tvLocation.setText(text);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Zeroes the three readouts and removes the chart views, so the next draw adds into an
         * empty container.
         */
        private void resetViews() {
            try {
                FragmentSpeedTestBinding viewBinding = currentBinding();
                TextView pingText = viewBinding != null ? viewBinding.pingText : null;
                if (pingText != null) {
                    pingText.setText("0 ms");
                }
                viewBinding = currentBinding();
                if (viewBinding != null && viewBinding.ping != null) {
                    viewBinding.ping.removeAllViews();
                }
                viewBinding = currentBinding();
                TextView downText = viewBinding != null ? viewBinding.downText : null;
                if (downText != null) {
                    downText.setText("0 Mbps");
                }
                viewBinding = currentBinding();
                if (viewBinding != null && viewBinding.download != null) {
                    viewBinding.download.removeAllViews();
                }
                viewBinding = currentBinding();
                TextView uplText = viewBinding != null ? viewBinding.uplText : null;
                if (uplText != null) {
                    uplText.setText("0 Mbps");
                }
                viewBinding = currentBinding();
                if (viewBinding != null && viewBinding.upload != null) {
                    viewBinding.upload.removeAllViews();
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Shows the average round-trip time in ms; showInstantPing below shows the latest single
         * reading.
         */
        private void showFinalPing() {
            try {
                PingTest pingResult = SpeedTestFragment.this.getPingTest();
                if (pingResult != null) {
                    FragmentSpeedTestBinding viewBinding = currentBinding();
                    TextView pingText = viewBinding != null ? viewBinding.pingText : null;
                    if (pingText != null) {
                        PingTest current = SpeedTestFragment.this.getPingTest();
                        pingText.setText(formatValue(current != null ? current.getAvgRtt() : null) + " ms");
                    }
                }
            } catch (Exception ignored) {
            }
        }

        private void showInstantPing() {
            try {
                PingTest pingResult = SpeedTestFragment.this.getPingTest();
                if (pingResult != null) {
                    FragmentSpeedTestBinding viewBinding = currentBinding();
                    TextView pingText = viewBinding != null ? viewBinding.pingText : null;
                    if (pingText != null) {
                        PingTest current = SpeedTestFragment.this.getPingTest();
                        pingText.setText(formatValue(current != null ? current.getInstantRtt() : null) + " ms");
                    }
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Shows the final download rate in Mbps, formatted through dec, replacing the instant
         * value.
         */
        private void showFinalDownload() {
            try {
                DownloadTest downportRate = SpeedTestFragment.this.getDownloadTest();
                if (downportRate != null) {
                    FragmentSpeedTestBinding viewBinding = currentBinding();
                    TextView downText = viewBinding != null ? viewBinding.downText : null;
                    if (downText != null) {
                        DownloadTest current = SpeedTestFragment.this.getDownloadTest();
                        downText.setText(formatValue(current != null ? current.getFinalDownloadRate() : null) + " Mbps");
                    }
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Rotates the meter needle from the last position to the current one.
         */
        private void animateNeedle() {
            // Builds a 100 ms linear rotation from lastPosition to position, pivoting on the
            // centre of the needle view (1 is Animation.RELATIVE_TO_SELF, 0.5 the middle). It has
            // no try block of its own; both callers wrap it in theirs.
            SpeedTestFragment.this.setRotate(new RotateAnimation(SpeedTestFragment.this.getLastPosition(),
                    SpeedTestFragment.this.getPosition(), 1, 0.5F, 1, 0.5F));
            Animation rotation = SpeedTestFragment.this.getRotate();
            if (rotation != null) {
                rotation.setInterpolator(new LinearInterpolator());
            }
            rotation = SpeedTestFragment.this.getRotate();
            if (rotation != null) {
                rotation.setDuration(100L);
            }
            FragmentSpeedTestBinding viewBinding = currentBinding();
            if (viewBinding != null && viewBinding.barSpeed != null) {
                viewBinding.barSpeed.startAnimation(SpeedTestFragment.this.getRotate());
            }
        }

        /**
         * Moves the needle before updating the text, so an exception in the animation also skips
         * the text update.
         */
        private void showInstantDownload() {
            try {
                animateNeedle();
                FragmentSpeedTestBinding viewBinding = currentBinding();
                TextView downText = viewBinding != null ? viewBinding.downText : null;
                if (downText != null) {
                    DownloadTest current = SpeedTestFragment.this.getDownloadTest();
                    downText.setText(formatValue(current != null ? current.getInstantDownloadRate() : null) + " Mbps");
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Shows the final upload rate in Mbps, formatted through dec.
         */
        private void showFinalUpload() {
            try {
                FragmentSpeedTestBinding viewBinding = currentBinding();
                TextView uplText = viewBinding != null ? viewBinding.uplText : null;
                if (uplText != null) {
                    HttpUploadTest current = SpeedTestFragment.this.getUploadTest();
                    uplText.setText(formatValue(current != null ? current.getFinalUploadRate() : null) + " Mbps");
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Runs the same needle and text steps as showInstantDownload, using the upload test's
         * instant rate.
         */
        private void showInstantUpload() {
            try {
                animateNeedle();
                FragmentSpeedTestBinding viewBinding = currentBinding();
                TextView uplText = viewBinding != null ? viewBinding.uplText : null;
                if (uplText != null) {
                    HttpUploadTest current = SpeedTestFragment.this.getUploadTest();
                    uplText.setText(formatValue(current != null ? current.getInstantUploadRate() : null) + " Mbps");
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Rebuilds the chart from scratch on each call. It plots the samples with x as the sample
         * index and y as the value, removes the old view and adds the new one at index 0. The loop
         * runs over a copy made at draw time, not the list the worker keeps appending to.
         */
        private void drawPingChart(List<Double> pingRateList, XYMultipleSeriesRenderer multiPingRenderer) {
            try {
                XYSeries series = new XYSeries("");
                series.setTitle("");
                int index = 0;
                for (Double rate : new ArrayList<>(pingRateList)) {
                    series.add(index, rate.doubleValue());
                    index++;
                }
                XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                dataset.addSeries(series);
                GraphicalView lineChartView = ChartFactory.getLineChartView(currentContext(), dataset, multiPingRenderer);
                FragmentSpeedTestBinding viewBinding = currentBinding();
                if (viewBinding != null && viewBinding.ping != null) {
                    viewBinding.ping.removeAllViews();
                    viewBinding.ping.addView(lineChartView, 0);
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Works like drawPingChart, with the download container and renderer.
         */
        private void drawDownloadChart(List<Double> downloadRateList, XYMultipleSeriesRenderer multiDownloadRenderer) {
            try {
                XYSeries series = new XYSeries("");
                series.setTitle("");
                int index = 0;
                for (Double rate : new ArrayList<>(downloadRateList)) {
                    series.add(index, rate.doubleValue());
                    index++;
                }
                XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                dataset.addSeries(series);
                GraphicalView lineChartView = ChartFactory.getLineChartView(currentContext(), dataset, multiDownloadRenderer);
                FragmentSpeedTestBinding viewBinding = currentBinding();
                if (viewBinding != null && viewBinding.download != null) {
                    viewBinding.download.removeAllViews();
                    viewBinding.download.addView(lineChartView, 0);
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Works like the other charts but plots sample 0 as zero. For example, samples 4.2 and 8.1
         * plot as (0, 0) and (1, 8.1).
         */
        private void drawUploadChart(List<Double> uploadRateList, XYMultipleSeriesRenderer multiUploadRenderer) {
            try {
                XYSeries series = new XYSeries("");
                series.setTitle("");
                int index = 0;
                for (Double rate : new ArrayList<>(uploadRateList)) {
                    double value = rate.doubleValue();
                    // The upload chart always starts at zero.
                    if (index == 0) {
                        value = 0.0;
                    }
                    series.add(index, value);
                    index++;
                }
                XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
                dataset.addSeries(series);
                GraphicalView lineChartView = ChartFactory.getLineChartView(currentContext(), dataset, multiUploadRenderer);
                FragmentSpeedTestBinding viewBinding = currentBinding();
                if (viewBinding != null && viewBinding.upload != null) {
                    viewBinding.upload.removeAllViews();
                    viewBinding.upload.addView(lineChartView, 0);
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Final state after a full run: the button is shown again with restart_test text and given
         * focus, and the location row is hidden. Readouts and charts keep their last values until
         * the next run's resetViews.
         */
        private void showTestComplete() {
            try {
                FragmentSpeedTestBinding viewBinding = currentBinding();
                View llButton = viewBinding != null ? viewBinding.llButton : null;
                if (llButton != null) {
                    llButton.setVisibility(0);
                }
                viewBinding = currentBinding();
                View llLocation = viewBinding != null ? viewBinding.llLocation : null;
                if (llLocation != null) {
                    llLocation.setVisibility(8);
                }
                viewBinding = currentBinding();
                TextView testButton = viewBinding != null ? viewBinding.testButton : null;
                if (testButton != null) {
                    FragmentActivity activity = currentActivity();
                    Resources resources;
                    String text;
                    if (activity == null || (resources = activity.getResources()) == null
                            || (text = resources.getString(R.string.restart_test)) == null) {
                        text = "";
                    }
                    testButton.setText(text);
                }
                viewBinding = currentBinding();
                if (viewBinding != null && viewBinding.llButton != null) {
                    viewBinding.llButton.requestFocus();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public SpeedTestFragment() {
    }
}
