package com.brivotor.getseverythingtvboxapp.tvGuideFiles;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.activity.TVGuideActivity;
import com.brivotor.getseverythingtvboxapp.adapter.EPGDayTimeAdapter;
import com.brivotor.getseverythingtvboxapp.adapter.EPGDaysAdapter;
import com.brivotor.getseverythingtvboxapp.adapter.MultiPlayerCategoriesAdapter;
import com.brivotor.getseverythingtvboxapp.databinding.CategoriesPopupTvGuideBinding;
import com.brivotor.getseverythingtvboxapp.databinding.CustomDialogLayoutEpgDaysBinding;
import com.brivotor.getseverythingtvboxapp.databinding.ProgramguideFragmentBinding;
import com.brivotor.getseverythingtvboxapp.entity.ProgramGuideChannel;
import com.brivotor.getseverythingtvboxapp.entity.ProgramGuideSchedule;
import com.brivotor.getseverythingtvboxapp.fragment.TVGuideOptionsFragment;
import com.brivotor.getseverythingtvboxapp.model.LiveStreamsDBModel;
import com.brivotor.getseverythingtvboxapp.row.ProgramGuideRowAdapter;
import com.brivotor.getseverythingtvboxapp.utils.AppConst;
import com.brivotor.getseverythingtvboxapp.utils.Common;
import com.brivotor.getseverythingtvboxapp.utils.FilterOption;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// The TV guide screen: channel rows with their programmes along a time axis, day and time-of-day filters,
// a category picker, an options sidebar, the programme detail box and a preview player.
public abstract class ProgramGuideFragment<T> extends Fragment {

    public static class State {
        public static final State Loading = new State();
        public static final State Content = new State();

        public static final class Error extends State {
            public final String message;

            public Error(String message) {
                this.message = message;
            }
        }
    }

    private static final int[] TIME_OF_DAY_HOURS = {0, 6, 12, 18};
    public static boolean shouldListenToFocusChangeEvent = true;

    public int SELECTABLE_DAYS_IN_PAST = AppConst.INSTANCE.getDEFAULT_EPG_PAST_DAYS();
    public int SELECTABLE_DAYS_IN_FUTURE = AppConst.INSTANCE.getDEFAULT_EPG_FUTURE_DAYS();
    public boolean hamburgerIconFocusable;
    public boolean categoriesBoxFocusable;
    public String getActiveLiveStreamCategoryId = "";
    public String getActiveLiveStreamCategoryName = "";
    public ProgramGuideSchedule<T> currentlySelectedSchedule;
    public String currentlyPlayingChannelStreamID;
    public String currentProgramStreamID = "";
    public String shouldResumePlayback = "false";
    public LocalDate currentDate = LocalDate.now();
    public int currentlySelectedFilterIndex;
    public int currentlySelectedEPGDaysFilterIndex;
    public int currentlySelectedEPGTimeOfDayFilterIndex;
    public boolean isPlayerInFullScreen;
    public ProgramguideFragmentBinding binding;
    public ProgramGuideGridView programGuideGrid;
    public final ProgramGuideManager<T> programGuideManager = new ProgramGuideManager<>();
    public int channelColumnWidth;
    public float widthPerMinute;

    private State state = State.Loading;
    private final List<FilterOption> dayOptions = new ArrayList<>();
    private final List<FilterOption> timeOfDayOptions = new ArrayList<>();
    private Dialog categoriesDialog;
    private ViewGroup.LayoutParams playerLayoutParams;
    private int selectedTimeOfDayIndex;
    private int scrollOffset;
    private boolean syncing;

    private final RecyclerView.OnScrollListener syncListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (syncing || dx == 0) return;
            syncing = true;
            scrollOffset += dx;
            for (RecyclerView row : timeRows()) {
                if (row != recyclerView) row.scrollBy(dx, 0);
            }
            syncing = false;
        }
    };

    public abstract void requestingProgramGuideFor(LocalDate localDate);

    public abstract void requestRefresh();

    public abstract void onScheduleSelected(@Nullable ProgramGuideSchedule<T> schedule, int focusedChannelIndex);

    public abstract void onScheduleClicked(ProgramGuideSchedule<T> schedule);

    public abstract void onScheduleLongHoldPressed(ProgramGuideSchedule<T> schedule);

    public abstract boolean isTopMenuVisible();

    public abstract void resetOffset();

    public abstract void getTotalLoadedItems(int totalLoadedItems);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProgramguideFragmentBinding.inflate(inflater, container, false);
        float density = getResources().getDisplayMetrics().density;
        channelColumnWidth = (int) (200 * density);
        widthPerMinute = 6 * density;
        programGuideGrid = binding.programguideGrid;
        programGuideGrid.setAdapter(new ProgramGuideRowAdapter(this));
        binding.programguideTimeRow.setPadding(channelColumnWidth, 0, 0, 0);
        syncRow(binding.programguideTimeRow);
        binding.programguideJumpToLive.setOnClickListener(v -> autoScrollToBestProgramme());
        binding.programguideDayFilter.getRoot().setOnClickListener(v -> showEPGDaysDialog());
        binding.programguideTimeOfDayFilter.getRoot().setOnClickListener(v -> showEPGTimeOfDayDialog());
        binding.programguideCategoryFilter.getRoot().setOnClickListener(v -> showCategoriesDialog());
        binding.programguideCategoryFilter.getRoot().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) hamburgerIconFocusable = true;
            binding.ivHamburger.setFocusable(hamburgerIconFocusable);
        });
        binding.ivHamburger.setOnClickListener(v -> showOptionsSidebar());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LocalDate today = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE, d MMM");
        dayOptions.clear();
        for (int i = -SELECTABLE_DAYS_IN_PAST; i <= SELECTABLE_DAYS_IN_FUTURE; i++) {
            dayOptions.add(new FilterOption(i == 0 ? getString(R.string.today) : formatter.format(today.plusDays(i))));
        }
        timeOfDayOptions.clear();
        for (int title : new int[]{R.string.night, R.string.morning, R.string.afternoon, R.string.evening}) {
            timeOfDayOptions.add(new FilterOption(getString(title)));
        }
        currentDate = today;
        currentlySelectedFilterIndex = SELECTABLE_DAYS_IN_PAST;
        selectedTimeOfDayIndex = org.threeten.bp.LocalTime.now().getHour() / 6;
        updateFields();
        requestingProgramGuideFor(currentDate);
    }

    @Override
    public void onDestroyView() {
        release();
        dismissCategoriesDialog();
        super.onDestroyView();
        binding = null;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        State previous = this.state;
        this.state = state;
        if (binding == null) return;
        binding.programguideGrid.setVisibility(state == State.Content ? View.VISIBLE : View.INVISIBLE);
        binding.programguideErrorMessage.setVisibility(state instanceof State.Error ? View.VISIBLE : View.GONE);
        if (state instanceof State.Error) binding.programguideErrorMessage.setText(((State.Error) state).message);
        if (state == State.Content && previous != State.Content) autoScrollToBestProgramme();
    }

    // A first chunk (channel index 0) replaces the guide, a later chunk adds its channels below
    public void setData(List<? extends ProgramGuideChannel> channels, Map<String, List<ProgramGuideSchedule<T>>> entries, LocalDate date) {
        if (channels.isEmpty() || channels.get(0).getIndex() == null || channels.get(0).getIndex() == 0) {
            programGuideManager.channels.clear();
            programGuideManager.channelEntriesMap.clear();
        }
        for (ProgramGuideChannel channel : channels) {
            if (entries.containsKey(channel.getId())) programGuideManager.channels.add(channel);
        }
        programGuideManager.channelEntriesMap.putAll(entries);
        currentDate = date;
        if (binding == null) return;
        binding.programguideTimeRow.setDay(dayStartMillis(), widthPerMinute);
        alignRow(binding.programguideTimeRow);
        binding.programguideCurrentDate.getRoot().setText(getProgramGuideSelectedDate());
        if (programGuideGrid.getAdapter() != null) programGuideGrid.getAdapter().notifyDataSetChanged();
        getTotalLoadedItems(programGuideManager.channels.size());
    }

    public long dayStartMillis() {
        return currentDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public void selectSchedule(ProgramGuideSchedule<?> schedule, int channelIndex) {
        hamburgerIconFocusable = false;
        if (binding != null) binding.ivHamburger.setFocusable(false);
        onScheduleSelected((ProgramGuideSchedule<T>) schedule, channelIndex);
    }

    public void clickSchedule(ProgramGuideSchedule<?> schedule) {
        onScheduleClicked((ProgramGuideSchedule<T>) schedule);
    }

    public void longPressSchedule(ProgramGuideSchedule<?> schedule) {
        onScheduleLongHoldPressed((ProgramGuideSchedule<T>) schedule);
    }

    public void syncRow(RecyclerView row) {
        row.addOnScrollListener(syncListener);
    }

    public void alignRow(RecyclerView row) {
        ((LinearLayoutManager) row.getLayoutManager()).scrollToPositionWithOffset(0, -scrollOffset);
    }

    private List<RecyclerView> timeRows() {
        List<RecyclerView> rows = new ArrayList<>();
        if (binding == null) return rows;
        rows.add(binding.programguideTimeRow);
        for (int i = 0; i < programGuideGrid.getChildCount(); i++) {
            RecyclerView row = programGuideGrid.getChildAt(i).findViewById(R.id.row);
            if (row != null) rows.add(row);
        }
        return rows;
    }

    private void scrollAllTo(int x) {
        scrollOffset = Math.max(0, x);
        for (RecyclerView row : timeRows()) alignRow(row);
    }

    // Shows the programme on air (today) or the chosen time of day (other days) and focuses it
    public void autoScrollToBestProgramme() {
        if (binding == null) return;
        long target = currentDate.equals(LocalDate.now()) ? System.currentTimeMillis()
                : dayStartMillis() + TIME_OF_DAY_HOURS[selectedTimeOfDayIndex] * 3600000L;
        scrollAllTo((int) ((target - dayStartMillis()) / 60000f * widthPerMinute));
        programGuideGrid.post(() -> {
            if (binding == null) return;
            RecyclerView row = programGuideGrid.getChildCount() > 0 ? programGuideGrid.getChildAt(0).findViewById(R.id.row) : null;
            for (int i = 0; row != null && i < row.getChildCount(); i++) {
                if (row.getChildAt(i).getRight() > 0) { row.getChildAt(i).requestFocus(); return; }
            }
            programGuideGrid.requestFocus();
        });
    }

    public void updateFields() {
        if (binding == null) return;
        binding.programguideCategoryFilter.categoryName.setText(getActiveLiveStreamCategoryName);
        binding.programguideDayFilter.programguideFilterTitleDay.setText(getProgramGuideSelectedDate());
        binding.programguideTimeOfDayFilter.programguideFilterTitle.setText(getProgramGuideSelectedTimeOfDay());
        binding.programguideCategoryFilter.getRoot().setFocusable(categoriesBoxFocusable);
        binding.ivHamburger.setFocusable(hamburgerIconFocusable);
    }

    public String getProgramGuideSelectedDate() {
        return currentlySelectedFilterIndex < dayOptions.size() ? dayOptions.get(currentlySelectedFilterIndex).getDisplayTitle() : "";
    }

    public String getProgramGuideSelectedTimeOfDay() {
        return selectedTimeOfDayIndex < timeOfDayOptions.size() ? timeOfDayOptions.get(selectedTimeOfDayIndex).getDisplayTitle() : "";
    }

    public boolean checkLoaderisVisible() {
        return state == State.Loading;
    }

    public void showEPGDaysDialog() {
        currentlySelectedEPGDaysFilterIndex = currentlySelectedFilterIndex;
        showFilterDialog(R.string.epg_days, true);
    }

    public void showEPGTimeOfDayDialog() {
        currentlySelectedEPGTimeOfDayFilterIndex = selectedTimeOfDayIndex;
        showFilterDialog(R.string.time_of_day, false);
    }

    private void showFilterDialog(int title, boolean days) {
        Dialog dialog = new Dialog(requireActivity());
        CustomDialogLayoutEpgDaysBinding dialogBinding = CustomDialogLayoutEpgDaysBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.containerTop.setText(title);
        dialogBinding.rvDevices.setAdapter(days ? new EPGDaysAdapter(requireActivity(), dayOptions)
                : new EPGDayTimeAdapter(requireActivity(), timeOfDayOptions));
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnSave.setOnClickListener(v -> {
            dialog.dismiss();
            if (checkSidebarIsOpen()) hideOptionsSidebar(false);
            if (days && currentlySelectedEPGDaysFilterIndex != currentlySelectedFilterIndex) {
                currentlySelectedFilterIndex = currentlySelectedEPGDaysFilterIndex;
                LocalDate date = LocalDate.now().plusDays(currentlySelectedFilterIndex - SELECTABLE_DAYS_IN_PAST);
                currentDate = date;
                programGuideManager.channels.clear();
                programGuideManager.channelEntriesMap.clear();
                if (programGuideGrid.getAdapter() != null) programGuideGrid.getAdapter().notifyDataSetChanged();
                resetOffset();
                requestingProgramGuideFor(date);
            } else if (!days) {
                selectedTimeOfDayIndex = currentlySelectedEPGTimeOfDayFilterIndex;
                autoScrollToBestProgramme();
            }
            updateFields();
        });
        dialog.setOnDismissListener(d -> hideShadowBehindDialog());
        showShadowBehindDialog();
        dialog.show();
    }

    public void showShadowBehindDialog() {
        if (binding != null) binding.dialogShadow.setVisibility(View.VISIBLE);
    }

    public void hideShadowBehindDialog() {
        if (binding != null) binding.dialogShadow.setVisibility(View.GONE);
    }

    private void showCategoriesDialog() {
        if (!(getActivity() instanceof TVGuideActivity)) return;
        ArrayList<com.brivotor.getseverythingtvboxapp.model.LiveStreamCategoryIdDBModel> categories =
                ((TVGuideActivity) getActivity()).getLiveListDetailAvailable();
        categoriesDialog = new Dialog(requireActivity());
        CategoriesPopupTvGuideBinding popup = CategoriesPopupTvGuideBinding.inflate(getLayoutInflater());
        categoriesDialog.setContentView(popup.getRoot());
        popup.containerLoadingCategories.setVisibility(View.GONE);
        popup.tvNoRecordFound.setVisibility(categories == null || categories.isEmpty() ? View.VISIBLE : View.GONE);
        popup.rvCategories.setAdapter(new MultiPlayerCategoriesAdapter(getActivity(), categories == null ? new ArrayList<>() : categories,
                requireContext().getSharedPreferences(AppConst.INSTANCE.getLOGIN_SHARED_PREFERENCE(), 0), LifecycleOwnerKt.getLifecycleScope(this)));
        categoriesDialog.show();
    }

    public void dismissCategoriesDialog() {
        if (categoriesDialog != null && categoriesDialog.isShowing()) categoriesDialog.dismiss();
    }

    public boolean checkSidebarIsOpen() {
        return isAdded() && getChildFragmentManager().findFragmentById(R.id.sidebarContainer) != null;
    }

    private void showOptionsSidebar() {
        binding.sidebarContainer.setVisibility(View.VISIBLE);
        getChildFragmentManager().beginTransaction().replace(R.id.sidebarContainer, new TVGuideOptionsFragment()).commitNow();
    }

    public void hideOptionsSidebar(boolean focusHamburger) {
        Fragment sidebar = getChildFragmentManager().findFragmentById(R.id.sidebarContainer);
        if (sidebar != null) getChildFragmentManager().beginTransaction().remove(sidebar).commitNow();
        if (binding == null) return;
        binding.sidebarContainer.setVisibility(View.GONE);
        if (focusHamburger) binding.ivHamburger.requestFocus();
    }

    // Plays the channel in the preview player; the channel already playing goes full screen
    public void handleLiveChannelClick(LiveStreamsDBModel channel) {
        if (channel == null || binding == null) return;
        if (channel.getStreamId() != null && channel.getStreamId().equals(currentlyPlayingChannelStreamID)) {
            enterFullScreen();
            return;
        }
        String url = channel.getUrl();
        if (url == null || url.isEmpty()) {
            String format = requireContext().getSharedPreferences(AppConst.INSTANCE.getSETTINGS_SHARED_PREFERENCE(), 0)
                    .getString(AppConst.INSTANCE.getLOGIN_PREF_ALLOWED_FORMAT(), "");
            url = Common.INSTANCE.getUrlLive(requireContext(), Common.INSTANCE.parseIntZero(channel.getStreamId()),
                    "m3u8".equals(format) ? ".m3u8" : ".ts", "live");
        }
        currentlyPlayingChannelStreamID = channel.getStreamId();
        currentProgramStreamID = channel.getStreamId();
        if (getActivity() instanceof TVGuideActivity) ((TVGuideActivity) getActivity()).setChannelPlaying(true);
        binding.programguideDetailImage.setVisibility(View.GONE);
        binding.layoutSmartersPlayerLiveIjk.tempView.setVisibility(View.GONE);
        binding.layoutSmartersPlayerLiveIjk.videoView.setVideoURI(Uri.parse(url));
        binding.layoutSmartersPlayerLiveIjk.videoView.start();
    }

    public void release() {
        if (binding != null) binding.layoutSmartersPlayerLiveIjk.videoView.stopPlayback();
        currentlyPlayingChannelStreamID = null;
        if (getActivity() instanceof TVGuideActivity) ((TVGuideActivity) getActivity()).setChannelPlaying(false);
    }

    private void enterFullScreen() {
        isPlayerInFullScreen = true;
        playerLayoutParams = binding.clPlayer.getLayoutParams();
        binding.clPlayer.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.clPlayer.bringToFront();
        binding.programguideGrid.setVisibility(View.INVISIBLE);
    }

    public void onBackPress() {
        if (!isPlayerInFullScreen || binding == null) return;
        isPlayerInFullScreen = false;
        binding.clPlayer.setLayoutParams(playerLayoutParams);
        binding.programguideGrid.setVisibility(View.VISIBLE);
        programGuideGrid.requestFocus();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false;
        onBackPress();
        return true;
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
