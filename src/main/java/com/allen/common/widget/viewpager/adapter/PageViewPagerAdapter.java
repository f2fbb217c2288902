/*
 * Supplies a fixed list of prebuilt views to a ViewPager, one page per list entry. instantiateItem
 * attaches the view for a position to the container and returns that same view as the page key,
 * which isViewFromObject then matches by identity.
 */
package com.allen.common.widget.viewpager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的viewPager适配器
 */
public class PageViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;

    // 是否可以循环显示
    private boolean isCanLoop;



    /**
     * A null list is swapped for an empty one, so getCount and instantiateItem never have to check
     * for null.
     */
    public PageViewPagerAdapter(List<View> mViewList, boolean isCanLoop) {
        this.mViewList = mViewList;
        this.isCanLoop = isCanLoop;
        if(mViewList==null){
            this.mViewList=new ArrayList<>();
        }
    }

    /**
     * Leaves isCanLoop at its default of false.
     */
    public PageViewPagerAdapter(List<View> mViewList) {
        this.mViewList = mViewList;
        if(mViewList==null){
            this.mViewList=new ArrayList<>();
        }
    }



    @Override
    public int getCount() {
        if (mViewList.isEmpty())
            return 0;
        else
            return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;

    }


    /**
     * The modulo maps a position back into the list. With getCount equal to the list size it
     * returns the position unchanged, for example 2 % 3 = 2.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int realPosition = position % mViewList.size();
        View view = mViewList.get(realPosition);

        // destroyItem never detaches views, so a revisited page may still be a child of this
        // container. It is removed first because addView on a view that already has a parent
        // throws.
        ViewParent parent = view.getParent();
        if (container.equals(parent)) {
            container.removeView(view);
        }

        container.addView(view);

        return view;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

}
