// Stand-in for CityPicker (com.zaaach.citypicker): a dialog listing the located city, the hot
// cities and all cities (by pinyin), with a search box that filters by name or pinyin. A tap picks
// the city (OnPickListener.onPick), "重新定位" asks for a new location (onLocate), closing the
// dialog otherwise cancels (onCancel). Like the library's (which commits a dialog fragment through
// the FragmentManager), show() may be called from any thread: the dialog is built on the main one.
package com.zaaach.citypicker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CityPicker {
    private final FragmentActivity activity;
    private boolean animation = true;
    private LocatedCity located;
    private final List<HotCity> hotCities = new ArrayList<>();
    private final List<City> allCities = new ArrayList<>();
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        this.animation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        this.located = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities.clear();
        if (cities != null) {
            hotCities.addAll(cities);
        }
        return this;
    }

    public CityPicker setALlcity(List<City> cities) {
        allCities.clear();
        if (cities != null) {
            allCities.addAll(cities);
        }
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return;
        }
        final List<City> shown = new ArrayList<>();
        final List<City> base = new ArrayList<>();
        if (located != null) {
            base.add(located);
        }
        base.addAll(hotCities);
        List<City> sorted = new ArrayList<>(allCities);
        Collections.sort(sorted, new Comparator<City>() {
            @Override
            public int compare(City a, City b) {
                return String.valueOf(a.getPinyin()).compareToIgnoreCase(String.valueOf(b.getPinyin()));
            }
        });
        base.addAll(sorted);
        shown.addAll(base);

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels(shown));
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        final EditText search = new EditText(activity);
        search.setSingleLine(true);
        search.setHint("输入城市名或拼音");
        content.addView(search);
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        content.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        final boolean[] picked = {false};
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("选择城市")
                .setView(content)
                .setNegativeButton("取消", null)
                .setNeutralButton("重新定位", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The neutral button also closes this dialog, so no new location is shown
                        // in it, unlike the library, whose picker stays open until the app reports
                        // the result through locateComplete.
                        picked[0] = true;
                        if (listener != null) {
                            listener.onLocate();
                        }
                    }
                })
                .create();
        if (!animation && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(0);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (!picked[0] && listener != null) {
                    listener.onCancel();
                }
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picked[0] = true;
                dialog.dismiss();
                if (listener != null) {
                    listener.onPick(position, shown.get(position));
                }
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String q = s.toString().trim().toLowerCase(Locale.ROOT);
                shown.clear();
                for (City c : base) {
                    if (q.isEmpty() || String.valueOf(c.getName()).contains(q)
                            || String.valueOf(c.getPinyin()).toLowerCase(Locale.ROOT).startsWith(q)) {
                        shown.add(c);
                    }
                }
                adapter.clear();
                adapter.addAll(labels(shown));
            }
        });
        dialog.show();
    }

    private static List<String> labels(List<City> cities) {
        List<String> labels = new ArrayList<>();
        for (City c : cities) {
            if (c instanceof LocatedCity) {
                labels.add("定位城市：" + c.getName());
            } else if (c instanceof HotCity) {
                labels.add("热门：" + c.getName());
            } else {
                labels.add(c.getName());
            }
        }
        return labels;
    }
}
