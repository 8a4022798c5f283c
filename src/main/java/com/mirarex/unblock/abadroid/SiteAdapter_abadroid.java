/*
 * Spinner adapter listing site names, one row_site row per entry of sitesNames, with the count
 * taken from the array length. Rows are recycled through a Holder stored as the view tag, so each
 * row's text view is looked up only when the row is first inflated. getItem returns null and
 * getItemId returns 0, so selections are read by position.
 */
package com.mirarex.unblock.abadroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class SiteAdapter_abadroid extends BaseAdapter {
    String[] sitesNames;
    Context context;
    LayoutInflater inflater;

    @SuppressLint("WrongConstant")
    public SiteAdapter_abadroid(Context context, String[] sitesNames) {
        this.context = context;
        this.sitesNames = sitesNames;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return sitesNames.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder = new Holder();
        if (view == null) {
            view = inflater.inflate(R.layout.row_site, null);
            holder.tv_websitename = view.findViewById(R.id.tv_websitename);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        // Position i indexes sitesNames directly, and it stays within range because getCount
        // returns the array's length.
        holder.tv_websitename.setText(sitesNames[i]);
        return view;
    }

    public class Holder {
        TextView tv_websitename;
    }
}
