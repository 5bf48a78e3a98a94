/*
 * First fragment of the search screen: it shows the saved history, loaded through the host
 * activity, and hot searches from the view model as two label groups. Tapping any label runs
 * `searchKeyword` on the host. The delete icon removes the saved history and empties the history
 * labels. The fragment must be hosted by `SearchHistoryActivity`.
 */
package com.dorrano.mingji.ui.search;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.HotSearch;
import com.dorrano.mingji.databinding.FragmentSearchLabelBinding;
import com.example.baselibary.base.BaseFragment;
import com.example.baselibary.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchLabelFragment extends BaseFragment<SearchLabelViweModel, FragmentSearchLabelBinding> {

    private SearchHistoryActivity activity;

    public static SearchLabelFragment newInstance(String params, String title) {
        SearchLabelFragment fragment = new SearchLabelFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_label;
    }

    @Override
    public SearchLabelViweModel initViewModel() {
        return ViewModelProviders.of(this).get(SearchLabelViweModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // The cast throws ClassCastException under any other host, and it must come before
        // initHistoryLabel and the label listeners, which use activity.
        activity = (SearchHistoryActivity) getActivity();
        dataBinding.imgDeleteHistory.setOnClickListener(v -> {
            // Removes the saved history and shows an empty history label list.
            SPUtils.getInstance().remove("SEARCH_HISTORY");
            dataBinding.historyLabels.setLabels(new ArrayList<>());

        });
        initHistoryLabel();
        // Starts the request for hot searches; the observer registered next receives the result.
        viewModel.getHotSearchs();
        viewModel.hotsearchs.observe(this, data -> {
            // A null or empty result hides the hot label view entirely instead of showing an empty
            // group.
            if (data != null && data.size() != 0) {
                List<String> lists = new ArrayList<>();
                for (HotSearch hotSearch : data) {
                    // Each hot search contributes only its content text as a label.
                    lists.add(hotSearch.getContent());
                }
                dataBinding.hotLabels.setLabels(lists);

            } else {
                dataBinding.hotLabels.setVisibility(View.GONE);
            }
        });

        // Both label groups pass the tapped label's text to the host, which stores it as the
        // keyword and shows results for the selected tab.
        dataBinding.hotLabels.setItemListener((position, name) -> activity.searchKeyword(name));
        dataBinding.historyLabels.setItemListener((position, name) -> activity.searchKeyword(name));
    }

    private void initHistoryLabel() {

        // Reloads history from saved storage through the host each time initData runs.
        dataBinding.historyLabels.setLabels(activity.getSearchHistory());
    }
}
