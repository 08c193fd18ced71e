/*
 * Supplies pages to the auto image slider from a list of SliderItem, each with a description and
 * an image given as a drawable resource id. Creating a holder inflates the slide layout and
 * resolves the theme's textColor into a shared field. Binding then sets each slide's description
 * text and that color, and loads the image resource. The page count is simply the item list size.
 */
package com.brivotor.getseverythingtvboxapp.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.model.SliderItem;
import com.brivotor.getseverythingtvboxapp.utils.Common;
import com.smarteist.autoimageslider.SliderViewAdapter;


import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Adapter for image slider
public final class SliderAdapterExample extends SliderViewAdapter {
    @NotNull
    private final Context context;
    @NotNull
    private List<SliderItem> mSliderItems;
    /**
     * Written in onCreateViewHolder and read in onBindViewHolder, so it holds 0 until the first
     * holder has been created; every slide shares the last resolved value.
     */
    private int slider_desc_text_color;

    /**
     * Looks up the image and description views once per slide; the checks throw if the layout
     * lacks either id.
     */
    public final class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        @NotNull
        private ImageView imageViewBackground;
        @NotNull
        private TextView textViewDescription;
        @NotNull
        private View itemVieww;

        public SliderAdapterVH(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            View findViewById = itemView.findViewById(R.id.iv_slider_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.imageViewBackground = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_info);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.textViewDescription = (TextView) findViewById2;
            this.itemVieww = itemView;
        }

        @NotNull
        public final ImageView getImageViewBackground() {
            return this.imageViewBackground;
        }

        public final void setImageViewBackground(@NotNull ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            this.imageViewBackground = imageView;
        }

        @NotNull
        public final TextView getTextViewDescription() {
            return this.textViewDescription;
        }

        public final void setTextViewDescription(@NotNull TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            this.textViewDescription = textView;
        }

        @NotNull
        public final View getItemVieww() {
            return this.itemVieww;
        }

        public final void setItemVieww(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "<set-?>");
            this.itemVieww = view;
        }
    }

    public SliderAdapterExample(@NotNull Context context, @NotNull ArrayList<SliderItem> sliderItem) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sliderItem, "sliderItem");

        this.context = context;
        new ArrayList();
        // The adapter keeps a reference to the caller's list, so later changes to that list show
        // up in getCount and binding.
        this.mSliderItems = sliderItem;
    }

    @Override
    @NotNull
    public SliderAdapterVH onCreateViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated with a null root, so layout_ attributes on the layout's root element get no
        // parent to apply them, and the slider supplies the params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, (ViewGroup) null);
        // Re-resolved on every holder creation, so a theme change is picked up when the next slide
        // view is created.
        this.slider_desc_text_color = Common.INSTANCE.getColorAccordingToTheme(this.context, R.attr.textColor);
        Intrinsics.checkNotNull(v);
        return new SliderAdapterVH(v);
    }

    @Override
    public void onBindViewHolder(SliderViewAdapter.ViewHolder viewHolder, int position) {
        onBindViewHolder((SliderAdapterVH) viewHolder, position);
    }

    public void onBindViewHolder(@Nullable SliderAdapterVH viewHolder, int position) {
        // The item is fetched before the holder null checks, so an out-of-range position throws
        // even when the holder is null.
        SliderItem sliderItem = this.mSliderItems.get(position);

        TextView textViewDescription = viewHolder != null ? viewHolder.getTextViewDescription() : null;
        if (textViewDescription != null) {
            textViewDescription.setText(sliderItem.getDescription());
        }

        if (viewHolder != null) {
            TextView textViewDescription2 = viewHolder.getTextViewDescription();
            if (textViewDescription2 != null) {
                textViewDescription2.setTextColor(this.slider_desc_text_color);
            }
        }

        if (viewHolder != null) {
            ImageView imageViewBackground = viewHolder.getImageViewBackground();
            if (imageViewBackground != null) {
                // getImageUrl returns an int used as a resource id, so slide images come from
                // packaged drawables rather than being loaded from a link.
                imageViewBackground.setImageResource(sliderItem.getImageUrl());
            }
        }
    }

    @Override
    public int getCount() {
        // Matches the item list, so an empty list gives a slider with no pages.
        return this.mSliderItems.size();
    }
}
