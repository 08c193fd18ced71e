/*
 * Fills a RecyclerView with announcements from Common.INSTANCE.getAnnouncementsList(context),
 * which is queried again for the count and for every bind. The calledFrom value picks both the row
 * layout and the row cap: "popup" inflates the compact layout and shows at most four rows, and any
 * other value uses the full layout and shows every entry. Each bound row shows a title, an
 * HTML-rendered message, an unread badge and a relative age, and opens AnnouncementAlertActivity
 * on click. When a row gains focus, its position is recorded in currentlyFocusedItemIndex and its
 * text turns white; when it loses focus, the text returns to the theme colour.
 */
package com.brivotor.getseverythingtvboxapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.activity.AnnouncementAlertActivity;
import com.brivotor.getseverythingtvboxapp.callback.GetAnnouncementsSBPPanelCallback;
import com.brivotor.getseverythingtvboxapp.utils.Common;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnouncementsAdapter extends RecyclerView.Adapter<AnnouncementsAdapter.ViewHolder> {

    /**
     * May be null. The click handler checks it before starting the activity, but the focus handler
     * passes its resources through Objects.requireNonNull, so a row gaining focus with a null
     * context throws NullPointerException.
     */
    @Nullable
    private final Context context;
    /**
     * Compared case-sensitively with the literal "popup" in getItemCount and onCreateViewHolder;
     * any other value, including an empty string, selects the full-list behaviour.
     */
    @NotNull
    private final String calledFrom;
    /**
     * Starts at 0 and is written only when a row gains focus, so after focus leaves the list it
     * still holds the last focused position.
     */
    private int currentlyFocusedItemIndex;

    /**
     * Looks up the five child views once, when the holder is created. Any id missing from the
     * inflated layout leaves that field null, and the bind and focus code skip null views instead
     * of failing.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        private TextView messageHeaderTV;
        @Nullable
        private TextView messageTV;
        @Nullable
        private TextView createdDateTV;
        @Nullable
        private ConstraintLayout container;
        @Nullable
        private ImageView ivBadge;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            messageHeaderTV = (TextView) itemView.findViewById(R.id.tv_message_header);
            messageTV = (TextView) itemView.findViewById(R.id.tv_message);
            createdDateTV = (TextView) itemView.findViewById(R.id.tv_created_date);
            container = (ConstraintLayout) itemView.findViewById(R.id.container_announcement);
            ivBadge = (ImageView) itemView.findViewById(R.id.iv_badge);
        }

        @Nullable
        public final ConstraintLayout getContainer() {
            return container;
        }

        @Nullable
        public final TextView getCreatedDateTV() {
            return createdDateTV;
        }

        @Nullable
        public final ImageView getIvBadge() {
            return ivBadge;
        }

        @Nullable
        public final TextView getMessageHeaderTV() {
            return messageHeaderTV;
        }

        @Nullable
        public final TextView getMessageTV() {
            return messageTV;
        }

        public final void setContainer(@Nullable ConstraintLayout constraintLayout) {
            container = constraintLayout;
        }

        public final void setCreatedDateTV(@Nullable TextView textView) {
            createdDateTV = textView;
        }

        public final void setIvBadge(@Nullable ImageView imageView) {
            ivBadge = imageView;
        }

        public final void setMessageHeaderTV(@Nullable TextView textView) {
            messageHeaderTV = textView;
        }

        public final void setMessageTV(@Nullable TextView textView) {
            messageTV = textView;
        }
    }

    public AnnouncementsAdapter(@Nullable Context context, @NotNull String calledFrom) {
        this.context = context;
        this.calledFrom = calledFrom;
    }

    /**
     * Formats the current time to whole seconds and parses it back with the same pattern, so
     * milliseconds are dropped and both dates are read the same way in the default time zone. The
     * gap is made absolute, so a future createdOn also gives a positive count, and integer
     * division truncates it: 36 hours gives "1" (Yesterday) and 23 hours gives "0" (Today). Any
     * failure, including a null createdOn or text in another format, returns "".
     */
    private final String getdataDifference(String createdOn) {
        String difference;
        try {
            Calendar instance = Calendar.getInstance();
            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(instance.getTime());
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date now = dateFormat.parse(currentDate);
            long time = now.getTime();
            Date created = dateFormat.parse(createdOn);
            // Whole days between now and the creation date (86400000 ms per day)
            difference = Long.toString(Math.abs(time - created.getTime()) / 86400000);
        } catch (Exception e) {
            difference = "";
        }
        return difference;
    }

    public final int getCurrentlyFocusedItemIndex() {
        return currentlyFocusedItemIndex;
    }

    @Override
    public int getItemCount() {
        // Any exception thrown while reading the list makes the count 0, so the list shows nothing
        // rather than crashing.
        try {
            if ("popup".equals(calledFrom)) {
                if (Common.INSTANCE.getAnnouncementsList(context).isEmpty()) {
                    return 0;
                }
                // The popup shows at most four announcements
                if (Common.INSTANCE.getAnnouncementsList(context).size() > 4) {
                    return 4;
                }
                return Common.INSTANCE.getAnnouncementsList(context).size();
            } else if (Common.INSTANCE.getAnnouncementsList(context).isEmpty()) {
                return 0;
            } else {
                return Common.INSTANCE.getAnnouncementsList(context).size();
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public final void setCurrentlyFocusedItemIndex(int index) {
        currentlyFocusedItemIndex = index;
    }

    /**
     * Reads the entry at position from the same list that getItemCount counted. Every view is set
     * in both branches of each check so a recycled holder never keeps the previous row's text or
     * badge. Any exception aborts the rest of the bind silently.
     */
    public void onBindViewHolder(@NotNull final ViewHolder viewHolder, final int position) {
        String message;
        try {
            if (!Common.INSTANCE.getAnnouncementsList(context).isEmpty()) {
                final GetAnnouncementsSBPPanelCallback.GetAnnouncementsSBPPanelPojo getAnnouncementsSBPPanelPojo = Common.INSTANCE.getAnnouncementsList(context).get(position);
                final String id = getAnnouncementsSBPPanelPojo != null ? getAnnouncementsSBPPanelPojo.getId() : null;
                final String title = getAnnouncementsSBPPanelPojo != null ? getAnnouncementsSBPPanelPojo.getTitle() : null;
                // A null or empty title clears the header instead of leaving the old text on a
                // reused view.
                if (title == null || title.length() == 0) {
                    TextView messageHeaderTV = viewHolder.getMessageHeaderTV();
                    if (messageHeaderTV != null) {
                        messageHeaderTV.setText("");
                    }
                } else {
                    TextView messageHeaderTV = viewHolder.getMessageHeaderTV();
                    if (messageHeaderTV != null) {
                        messageHeaderTV.setText(title);
                    }
                }
                final Integer seen = getAnnouncementsSBPPanelPojo != null ? getAnnouncementsSBPPanelPojo.getSeen() : null;
                // The badge is shown only when seen is exactly 0; both null and any non-zero value
                // hide it.
                if (seen == null || seen.intValue() != 0) {
                    ImageView ivBadge = viewHolder.getIvBadge();
                    if (ivBadge != null) {
                        ivBadge.setVisibility(View.GONE);
                    }
                } else {
                    ImageView ivBadge = viewHolder.getIvBadge();
                    if (ivBadge != null) {
                        ivBadge.setVisibility(View.VISIBLE);
                    }
                }
                if (getAnnouncementsSBPPanelPojo != null) {
                    message = getAnnouncementsSBPPanelPojo.getMessage();
                } else {
                    message = null;
                }
                if (message == null || message.length() == 0) {
                    TextView messageTV = viewHolder.getMessageTV();
                    if (messageTV != null) {
                        messageTV.setText("");
                    }
                } else {
                    TextView messageTV = viewHolder.getMessageTV();
                    if (messageTV != null) {
                        // Only the displayed text is rendered from HTML; the raw string kept in
                        // message is what the click handler sends as the description.
                        messageTV.setText(Common.INSTANCE.getTextSequenceFromHTML(message));
                    }
                }
                // A null entry passes a null createdOn, which makes getdataDifference return "".
                String daysDifference = getdataDifference(getAnnouncementsSBPPanelPojo != null ? getAnnouncementsSBPPanelPojo.getCreatedOn() : null);
                // Compared as strings: "0" and "1" get words, and any other result, for example
                // "5", becomes "5 days ago".
                if ("0".equals(daysDifference)) {
                    TextView createdDateTV = viewHolder.getCreatedDateTV();
                    if (createdDateTV != null) {
                        createdDateTV.setText("Today");
                    }
                } else if ("1".equals(daysDifference)) {
                    TextView createdDateTV = viewHolder.getCreatedDateTV();
                    if (createdDateTV != null) {
                        createdDateTV.setText("Yesterday");
                    }
                } else {
                    TextView createdDateTV = viewHolder.getCreatedDateTV();
                    if (createdDateTV != null) {
                        createdDateTV.setText(daysDifference + " days ago");
                    }
                }
                // message is assigned in two branches, so it is not effectively final; this final
                // copy lets the anonymous click listener capture it.
                final String description = message;
                ConstraintLayout container = viewHolder.getContainer();
                if (container != null) {
                    container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            AnnouncementsAdapter announcementsAdapter = AnnouncementsAdapter.this;
                            Intent intent = new Intent(announcementsAdapter.context, AnnouncementAlertActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("description", description);
                            TextView createdDateTV = viewHolder.getCreatedDateTV();
                            // Sends the label as it reads when clicked, such as "Today", not the
                            // raw createdOn value.
                            intent.putExtra("date", String.valueOf(createdDateTV != null ? createdDateTV.getText() : null));
                            intent.putExtra("announcementID", id);
                            // Sent as a string, so a null seen arrives as "null" and 0 arrives as
                            // "0".
                            intent.putExtra("isSeen", String.valueOf(seen));
                            Context context = announcementsAdapter.context;
                            if (context != null) {
                                context.startActivity(intent);
                            }
                        }
                    });
                    // The listener keeps the position from this bind; rebinding the holder
                    // installs a new listener with the new position.
                    container.setOnFocusChangeListener(new OnFocusChangeAccountListener(viewHolder, position));
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Runs only when RecyclerView needs a new holder, so calledFrom decides the layout for every
     * row of this adapter.
     */
    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        if ("popup".equals(calledFrom)) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed only so the layout params resolve.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_announcements_popup, viewGroup, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_announcements, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Inner class, so it reads the adapter's context and writes currentlyFocusedItemIndex through
     * the enclosing instance.
     */
    public final class OnFocusChangeAccountListener implements View.OnFocusChangeListener {

        @Nullable
        private final AnnouncementsAdapter.ViewHolder holder;
        private final int index;

        public OnFocusChangeAccountListener(@Nullable AnnouncementsAdapter.ViewHolder viewHolder, int index) {
            this.holder = viewHolder;
            this.index = index;
        }

        @Override
        @SuppressLint({"ResourceType"})
        public void onFocusChange(@NotNull View v, boolean hasFocus) {
            // The focus-gained branch records the index first, then marks the header selected and
            // turns all three texts white, returning early if the message view is missing.
            if (hasFocus) {
                setCurrentlyFocusedItemIndex(index);
                TextView textView = holder != null ? holder.getMessageHeaderTV() : null;
                if (textView != null) {
                    textView.setSelected(true);
                }
                if (holder != null && (textView = holder.getMessageHeaderTV()) != null) {
                    Context context = AnnouncementsAdapter.this.context;
                    Resources resources = context != null ? context.getResources() : null;
                    // Throws NullPointerException when the adapter was built with a null context.
                    Objects.requireNonNull(resources);
                    textView.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null));
                }
                if (holder != null && (textView = holder.getCreatedDateTV()) != null) {
                    Context context = AnnouncementsAdapter.this.context;
                    Resources resources = context != null ? context.getResources() : null;
                    Objects.requireNonNull(resources);
                    textView.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null));
                }
                if (holder == null || (textView = holder.getMessageTV()) == null) {
                    return;
                }
                Context context = AnnouncementsAdapter.this.context;
                Resources resources = context != null ? context.getResources() : null;
                Objects.requireNonNull(resources);
                textView.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null));
                return;
            }
            // On focus loss, the header is deselected and all three texts are restored to the
            // colour resolved from the defaultTextColor theme attribute, which is looked up once
            // here.
            TextView textView = holder != null ? holder.getMessageHeaderTV() : null;
            if (textView != null) {
                textView.setSelected(false);
            }
            int colorAccordingToTheme = Common.INSTANCE.getColorAccordingToTheme(AnnouncementsAdapter.this.context, R.attr.defaultTextColor);
            if (holder != null && (textView = holder.getMessageHeaderTV()) != null) {
                textView.setTextColor(colorAccordingToTheme);
            }
            if (holder != null && (textView = holder.getCreatedDateTV()) != null) {
                textView.setTextColor(colorAccordingToTheme);
            }
            if (holder == null || (textView = holder.getMessageTV()) == null) {
                return;
            }
            textView.setTextColor(colorAccordingToTheme);
        }
    }
}
