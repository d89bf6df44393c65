/*
 * Feeds a spinner with city entries: each closed or dropped-down row is a time_list layout whose
 * spinnerText shows the entry's city name, and a reverse lookup maps a name back to its position.
 */
package com.ralmetro.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralmetro.R;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends ArrayAdapter<GetterSetter> {
    private List<GetterSetter> stateList = new ArrayList<>();

    public CityAdapter(Context context, int resource, int textViewResourceId, List<GetterSetter> objects) {
        super(context, resource, textViewResourceId, objects);
        // Holds the caller's list object itself, so getItem and the name lookup see any later
        // changes the caller makes to it.
        this.stateList = objects;
    }

    @Override
    public GetterSetter getItem(int position) {
        return stateList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position);
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        return initView(position);
    }

    /**
     * Inflates a new row on each call instead of reusing convertView, and with no parent, so the
     * row root's layout params are not applied.
     */
    private View initView(int position) {
        GetterSetter state = getItem(position);
        View v = ((LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.time_list, null);
        TextView textView = v.findViewById(R.id.spinnerText);
        textView.setText(state.getCityname());
        return v;
    }

    /**
     * Returns the index of the item whose city name matches the given name
     *
     * @param name
     * @return index, or 0 if no item matches
     */
    public int getItemIndexById(String name) {
        // Scans in order and returns the first match's index, e.g. names [A, B] with "B" gives 1;
        // an absent name also gives 0, the same as the first item, and a null name throws.
        for (GetterSetter item : stateList) {
            if (item.getCityname().toString().equals(name.toString())) {

                return stateList.indexOf(item);
            }
        }
        return 0;
    }
}
