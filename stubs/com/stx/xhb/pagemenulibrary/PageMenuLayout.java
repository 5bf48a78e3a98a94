// Stand-in for PageMenuLayout (com.stx.xhb.pagemenulibrary): a menu of entries laid out as a grid
// of 2 rows by 5 columns per page, the pages side by side in a ViewPager; each entry is inflated
// from the creator's layout and bound by the creator's holder.
package com.stx.xhb.pagemenulibrary;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class PageMenuLayout<T> extends FrameLayout {
    /**
     * This stub fixes every page at 2 rows by 5 columns, unlike PageMenuLayout, which reads the
     * row and column counts from its XML attributes.
     */
    private static final int ROWS = 2;
    private static final int COLUMNS = 5;

    private final ViewPager pager;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPageDatas(List<T> datas, PageMenuViewHolderCreator creator) {
        List<T> all = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
        int perPage = ROWS * COLUMNS;
        List<List<T>> pages = new ArrayList<>();
        for (int i = 0; i < all.size(); i += perPage) {
            pages.add(all.subList(i, Math.min(all.size(), i + perPage)));
        }
        pager.setAdapter(new PagesAdapter(pages, creator));
    }

    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    private class PagesAdapter extends PagerAdapter {
        private final List<List<T>> pages;
        private final PageMenuViewHolderCreator creator;

        PagesAdapter(List<List<T>> pages, PageMenuViewHolderCreator creator) {
            this.pages = pages;
            this.creator = creator;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RecyclerView grid = new RecyclerView(getContext());
            grid.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
            grid.setAdapter(new EntriesAdapter(pages.get(position), position * ROWS * COLUMNS, creator));
            container.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return grid;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private class EntriesAdapter extends RecyclerView.Adapter<AbstractHolder> {
        private final List<T> entries;
        private final int offset;
        private final PageMenuViewHolderCreator creator;

        EntriesAdapter(List<T> entries, int offset, PageMenuViewHolderCreator creator) {
            this.entries = entries;
            this.offset = offset;
            this.creator = creator;
        }

        @Override
        public AbstractHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(itemView);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(AbstractHolder holder, int position) {
            holder.bindView(holder, entries.get(position), offset + position);
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }
}
