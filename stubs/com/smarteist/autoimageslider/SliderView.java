// Stand-in for autoimageslider (not served here): shows one page of its adapter at a time, moves to the next
// page every scroll interval while auto-cycling, and draws a dot per page when the indicator is enabled.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    private SliderViewAdapter<SliderViewAdapter.ViewHolder> adapter;
    private OnSliderPageListener pageListener;
    private int position = -1;
    private long scrollTimeMillis = 2000;
    private boolean indicatorEnabled = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) setCurrentPagePosition((position + 1) % adapter.getCount());
            postDelayed(this, scrollTimeMillis);
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) adapter;
        position = -1;
        removeAllViews();
        if (adapter.getCount() > 0) setCurrentPagePosition(0);
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeMillis = seconds * 1000L;
    }

    public void startAutoCycle() {
        removeCallbacks(next);
        postDelayed(next, scrollTimeMillis);
    }

    public void stopAutoCycle() {
        removeCallbacks(next);
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        pageListener = listener;
    }

    public void setCurrentPagePosition(int position) {
        if (adapter == null || position == this.position || position < 0 || position >= adapter.getCount()) return;
        this.position = position;
        SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        removeAllViews();
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        invalidate();
        if (pageListener != null) pageListener.onSliderPageChanged(position);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoCycle();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!indicatorEnabled || adapter == null) return;
        float r = 4 * getResources().getDisplayMetrics().density;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            paint.setColor(i == position ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(getWidth() / 2f + (i - (count - 1) / 2f) * 4 * r, getHeight() - 3 * r, r, paint);
        }
    }
}
