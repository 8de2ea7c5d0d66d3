// Stand-in for com.synnapps.carouselview.CarouselView of the carouselview library
// (com.synnapps:carouselview), which no registry here serves. Only the members the app calls: a
// ViewPager whose pages come from a ViewListener.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A horizontally paged carousel of views. */
public class CarouselView extends FrameLayout {
    private final ViewPager containerViewPager;
    private int pageCount;
    private ViewListener mViewListener;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        containerViewPager = new ViewPager(context);
        containerViewPager.setId(View.generateViewId());
        addView(containerViewPager, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Sets the number of pages and rebuilds the pager. */
    public void setPageCount(int newCount) {
        pageCount = newCount;
        setData();
    }

    /** Sets where each page's view comes from; it is asked when a page is first shown. */
    public void setViewListener(ViewListener viewListener) {
        mViewListener = viewListener;
        setData();
    }

    private void setData() {
        containerViewPager.setAdapter(new CarouselPagerAdapter());
    }

    private final class CarouselPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViewListener == null ? 0 : pageCount;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup collection, int position) {
            View view = mViewListener.setViewForPosition(position);
            if (view == null) {
                throw new RuntimeException("View can not be null for position " + position);
            }
            collection.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
