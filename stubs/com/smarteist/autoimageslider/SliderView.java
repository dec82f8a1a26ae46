package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import base.BaseRecyclerAdapter;

/**
 * Stand-in for the image slider (com.smarteist.autoimageslider, not served): every page of the
 * adapter in one scrolling row, made and bound while the slider is on screen, as the slider's own
 * pages are.
 */
public class SliderView extends HorizontalScrollView {
    public final LinearLayout pages;
    public BaseRecyclerAdapter<?> adapter;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        addView(pages);
    }

    public void setSliderAdapter(BaseRecyclerAdapter<?> adapter) {
        this.adapter = adapter;
        if (isAttachedToWindow()) {
            showPages(adapter);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            showPages(adapter);
        }
    }

    public <VH extends BaseRecyclerAdapter.BaseViewHolder> void showPages(BaseRecyclerAdapter<VH> adapter) {
        pages.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            VH holder = adapter.onCreateViewHolder(pages);
            adapter.onBindViewHolder(holder, i);
            pages.addView(holder.itemView);
        }
    }
}
