/*
 * Shows a list of billing devices in a RecyclerView, one row per BillingDeviceInfo with its device
 * name and a radio button. Clicking a row stores its position as the single active device and
 * rebinds every row, so only that row's radio button is checked. Each row also gets a focus
 * listener that turns its text and radio tint white while focused and back to a theme-derived
 * color when focus leaves. The context and device list are fixed at construction, and a null list
 * yields zero rows.
 */
package com.brivotor.getseverythingtvboxapp.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.pojo.BillingDeviceInfo;
import com.brivotor.getseverythingtvboxapp.utils.Common;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DevicesListAdapter extends RecyclerView.Adapter {
    @Nullable
    private final Context context;
    @Nullable
    private List<BillingDeviceInfo> devicesList;
    /**
     * Position of the selected row; -1 matches no position because positions start at 0, so every
     * radio button starts unchecked.
     */
    private int activeDevice = -1;

    /**
     * Looks up the row's three child views once per inflated row rather than on every bind; any of
     * them may be null if the layout lacks that id, which is why binding checks each one.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        /**this contains text view to display device list**/
        @Nullable
        private TextView tvName;
        /**this contains the radio button that marks one device among the device list as selected**/
        @Nullable
        private RadioButton ivCheckbox;
        /**
         * Root of the row, which carries both the click listener that selects the device and the
         * focus listener that recolors the row.
         */
        @Nullable
        private ConstraintLayout containerDeviceListItem;

        @Nullable
        public final TextView getTvName() {
            return this.tvName;
        }

        public final void setTvName(@Nullable TextView view) {
            this.tvName = view;
        }

        @Nullable
        public final RadioButton getIvCheckbox() {
            return this.ivCheckbox;
        }

        public final void setIvCheckbox(@Nullable RadioButton appCompatImageView) {
            this.ivCheckbox = appCompatImageView;
        }

        @Nullable
        public final ConstraintLayout getContainerDeviceListItem() {
            return this.containerDeviceListItem;
        }

        public final void setContainerDeviceListItem(@Nullable ConstraintLayout constraintLayout) {
            this.containerDeviceListItem = constraintLayout;
        }

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            this.tvName = itemView.findViewById(R.id.tv_name);
            this.ivCheckbox = itemView.findViewById(R.id.iv_checkbox);
            this.containerDeviceListItem = itemView.findViewById(R.id.cl_device_list);
        }
    }

    public DevicesListAdapter(@Nullable Context context, @Nullable List<BillingDeviceInfo> devicesList) {
        this.context = context;
        this.devicesList = devicesList;
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // lets the row's layout params be resolved against it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.list_devices_adapter, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((ViewHolder) viewHolder, position);
    }

    public void onBindViewHolder(@NotNull ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Any exception while binding, such as a position beyond the list, is swallowed and leaves
        // the row showing what it was last bound with.
        try {
            List<BillingDeviceInfo> list = this.devicesList;
            BillingDeviceInfo model = list != null ? list.get(position) : null;
            String str = model != null ? model.getDevicename() : null;
            TextView tvName = holder.getTvName();
            if (tvName != null) {
                tvName.setText(str);
            }

            ConstraintLayout containerDeviceListItem = holder.getContainerDeviceListItem();
            if (containerDeviceListItem != null) {
                // Remember the clicked item as the active device
                containerDeviceListItem.setOnClickListener(view -> {
                    // Uses the position captured at bind time. For example, clicking row 2 sets
                    // activeDevice to 2, and the full rebind unchecks whichever row was checked
                    // before.
                    this.activeDevice = position;
                    notifyDataSetChanged();
                });
            }

            RadioButton ivCheckbox = (RadioButton) holder.getIvCheckbox();
            if (ivCheckbox != null) {
                // Must be set on every bind, because recycled holders would otherwise keep the
                // checked state of the row they showed before.
                ivCheckbox.setChecked(this.activeDevice == position);
            }

            ConstraintLayout containerDeviceListItem2 = holder.getContainerDeviceListItem();
            if (containerDeviceListItem2 != null) {
                // A fresh listener per bind replaces the previous one on the recycled view, so the
                // colors always apply to this holder's views.
                containerDeviceListItem2.setOnFocusChangeListener(new OnFocusChangeAccountListener(holder));
            }
        } catch (Exception unused) {
        }
    }

    // Recolors the item's name and radio button when its focus changes
    public final class OnFocusChangeAccountListener implements View.OnFocusChangeListener {
        @Nullable
        private final ViewHolder holder;
        public OnFocusChangeAccountListener(@Nullable ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onFocusChange(@NotNull View view, boolean hasFocus) {
            Intrinsics.checkNotNullParameter(view, "v");

            if (hasFocus) {
                ViewHolder vh = this.holder;
                if (vh != null) {
                    TextView tvName = vh.getTvName();
                    if (tvName != null) {
                        Context context = DevicesListAdapter.this.context;
                        Resources resources = context != null ? context.getResources() : null;
                        Intrinsics.checkNotNull(resources);
                        tvName.setTextColor(ResourcesCompat.getColor(resources, R.color.white, (Resources.Theme) null));
                    }
                }

                ViewHolder vh2 = this.holder;
                CompoundButton ivCheckbox = vh2 != null ? vh2.getIvCheckbox() : null;
                if (ivCheckbox != null) {
                    Context context2 = DevicesListAdapter.this.context;
                    Resources resources2 = context2 != null ? context2.getResources() : null;
                    Intrinsics.checkNotNull(resources2);
                    ivCheckbox.setButtonTintList(ColorStateList.valueOf(ResourcesCompat.getColor(resources2, R.color.white, (Resources.Theme) null)));
                }
            } else {
                // One color, from Common.getColorAccordingToTheme for R.attr.textColor, is used
                // for both the text and the tint when focus is lost.
                Common common = Common.INSTANCE;
                Context context3 = DevicesListAdapter.this.context;
                int colorAccordingToTheme = common.getColorAccordingToTheme(context3, R.attr.textColor);

                ViewHolder vh3 = this.holder;
                if (vh3 != null) {
                    TextView tvName2 = vh3.getTvName();
                    if (tvName2 != null) {
                        tvName2.setTextColor(colorAccordingToTheme);
                    }
                }

                ViewHolder vh4 = this.holder;
                CompoundButton ivCheckbox2 = vh4 != null ? vh4.getIvCheckbox() : null;
                if (ivCheckbox2 != null) {
                    // ColorStateList.valueOf gives the same tint in every button state, checked or
                    // not.
                    ivCheckbox2.setButtonTintList(ColorStateList.valueOf(colorAccordingToTheme));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list makes checkNotNull throw, and the catch then returns 0, so a null list shows
        // no rows.
        int i = 0;
        try {
            List<BillingDeviceInfo> list = this.devicesList;
            Intrinsics.checkNotNull(list != null ? Integer.valueOf(list.size()) : null);
            return list.size();
        } catch (Exception unused) {
            return i;
        }
    }

}
