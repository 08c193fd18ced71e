/*
 * Shows a list of integer buffer sizes as selectable rows and marks the row at positionToSelect
 * with a tick. Clicking a row moves positionToSelect to that row. When the adapter's context is a
 * SettingsActivity, the click also stores the value under the buffer-size preference key and
 * passes it to updateBufferSizeLimitSettings. Every row is then redrawn so only the new choice
 * carries the tick. Focus tints a row's title and tick white, and leaving focus restores the
 * theme's default text colour.
 */
package com.brivotor.getseverythingtvboxapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.activity.SettingsActivity;
import com.brivotor.getseverythingtvboxapp.utils.AppConst;
import com.brivotor.getseverythingtvboxapp.utils.Common;


import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BufferSizeLimitAdapter extends RecyclerView.Adapter<BufferSizeLimitAdapter.ViewHolder> {

    /**
     * Holds the values shown as row titles and saved on click; getItemCount requires it to be
     * non-null.
     */
    @Nullable
    private final ArrayList<Integer> itemsList;
    @NotNull
    private final Context context;
    /**
     * Index of the ticked row, changed only by the click handler; a value outside 0..size-1 leaves
     * every tick invisible.
     */
    private int positionToSelect;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        private ImageView ivTick;
        @Nullable
        private TextView tvTitle;
        @Nullable
        private ConstraintLayout llContainer;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            ivTick = (ImageView) itemView.findViewById(R.id.iv_tick);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            llContainer = (ConstraintLayout) itemView.findViewById(R.id.ll_container);

        }

        @Nullable
        public final ImageView getIvTick() {
            return ivTick;
        }

        @Nullable
        public final ConstraintLayout getLlContainer() {
            return llContainer;
        }

        @Nullable
        public final TextView getTvTitle() {
            return tvTitle;
        }

        public final void setIvTick(@Nullable ImageView imageView) {
            ivTick = imageView;
        }

        public final void setLlContainer(@Nullable ConstraintLayout constraintLayout) {
            llContainer = constraintLayout;
        }

        public final void setTvTitle(@Nullable TextView textView) {
            tvTitle = textView;
        }
    }

    public BufferSizeLimitAdapter( @NotNull Context context, @Nullable ArrayList<Integer> itemsList, int positionToSelect) {
        this.context = context;
        this.itemsList = itemsList;
        this.positionToSelect = positionToSelect;
    }

    @Override
    public int getItemCount() {
        ArrayList<Integer> list = itemsList;
        // A null list throws NullPointerException here instead of reporting zero rows.
        Objects.requireNonNull(list);
        return list.size();
    }

    public void onBindViewHolder(@NotNull final ViewHolder viewHolder, final int position) {
        try {
            TextView tvTitle = viewHolder.getTvTitle();
            if (tvTitle != null) {
                ArrayList<Integer> list = itemsList;
                tvTitle.setText(String.valueOf(list != null ? list.get(position) : null));
            }
            // Only the row whose index matches positionToSelect shows the tick, and every other
            // row hides it, so reused holders never keep a stale tick.
            if (position == positionToSelect) {
                ImageView ivTick = viewHolder.getIvTick();
                if (ivTick != null) {
                    ivTick.setVisibility(View.VISIBLE);
                }
            } else {
                ImageView ivTick = viewHolder.getIvTick();
                if (ivTick != null) {
                    // INVISIBLE rather than GONE keeps the tick's space reserved in the layout.
                    ivTick.setVisibility(View.INVISIBLE);
                }
            }
            ConstraintLayout llContainer = viewHolder.getLlContainer();
            if (llContainer != null) {
                llContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        BufferSizeLimitAdapter bufferSizeLimitAdapter = BufferSizeLimitAdapter.this;
                        // For example, with the tick on row 1, clicking row 2 sets
                        // positionToSelect to 2, and the rebind below hides row 1's tick and shows
                        // row 2's.
                        bufferSizeLimitAdapter.positionToSelect = position;
                        Context context = bufferSizeLimitAdapter.context;
                        // Preferences and settings are updated only when the adapter was created
                        // directly with a SettingsActivity; otherwise the click just moves the
                        // tick.
                        if (context instanceof SettingsActivity) {
                            SharedPreferences sharedPrefs = ((SettingsActivity) context).getSharedPrefs();
                            SharedPreferences.Editor edit = sharedPrefs != null ? sharedPrefs.edit() : null;
                            if (edit != null) {
                                String login_PREF_BUFFER_SIZE = AppConst.INSTANCE.getLOGIN_PREF_BUFFER_SIZE();
                                ArrayList<Integer> list = bufferSizeLimitAdapter.itemsList;
                                Objects.requireNonNull(list);
                                SharedPreferences.Editor putInt = edit.putInt(login_PREF_BUFFER_SIZE, list.get(position));
                                if (putInt != null) {
                                    // apply() updates the in-memory preferences at once and writes
                                    // to disk in the background.
                                    putInt.apply();
                                }
                            }
                            SettingsActivity settingsActivity = (SettingsActivity) bufferSizeLimitAdapter.context;
                            ArrayList<Integer> list = bufferSizeLimitAdapter.itemsList;
                            settingsActivity.updateBufferSizeLimitSettings(String.valueOf(list != null ? list.get(position) : null));
                        }
                        // Rebinding every row is needed because the previously ticked row, not
                        // just the clicked one, must change.
                        bufferSizeLimitAdapter.notifyDataSetChanged();
                    }
                });
                // The position given to the listener is fixed at bind time.
                llContainer.setOnFocusChangeListener(new OnFocusChangeAccountListener(viewHolder, position));
            }
        } catch (Exception e) {
        }
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // Inflates with the parent's context, not the stored one; attachToRoot is false because
        // RecyclerView attaches the row.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_buffer_size_limit_adapter, viewGroup, false);
        Objects.requireNonNull(view);
        return new ViewHolder(view);
    }

    public final class OnFocusChangeAccountListener implements View.OnFocusChangeListener {
        private int position;

        @Nullable
        private final ViewHolder holder;

        public OnFocusChangeAccountListener(@Nullable BufferSizeLimitAdapter.ViewHolder viewHolder, int position) {
            this.holder = viewHolder;
            this.position = position;
        }

        public final int getPosition() {
            return position;
        }

        @Override
        @SuppressLint({"ResourceType"})
        public void onFocusChange(@NotNull View v, boolean hasFocus) {
            if (hasFocus) {
                try {
                    if (holder != null) {
                        ImageView ivTick = holder.getIvTick();
                        if (ivTick != null) {
                            // SRC_IN paints the tick's opaque pixels white and keeps its
                            // transparency.
                            ivTick.setColorFilter(ResourcesCompat.getColor(context.getResources(), R.color.white, null), PorterDuff.Mode.SRC_IN);
                        }

                    }
                    if (holder != null) {
                        TextView tvTitle = holder.getTvTitle();
                        if (tvTitle != null) {
                            tvTitle.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
                        }
                    }
                } catch (Exception e) {
                }
            } else {
                // Resolved from the defaultTextColor theme attribute on every focus loss.
                // ImageView.setColorFilter(int) applies this colour with SRC_ATOP mode.
                int colorAccordingToTheme = Common.INSTANCE.getColorAccordingToTheme(context, R.attr.defaultTextColor);
                if (holder != null) {
                    TextView tvTitle = holder.getTvTitle();
                    if (tvTitle != null) {
                        tvTitle.setTextColor(colorAccordingToTheme);
                    }
                }
                if (holder != null) {
                    ImageView ivTick = holder.getIvTick();
                    if (ivTick != null) {
                        ivTick.setColorFilter(colorAccordingToTheme);
                    }
                }
            }
        }

        public final void setPosition(int position) {
            this.position = position;
        }
    }
}
