/*
 * Spinner adapter that draws one row per flag, pairing flags[i] with countryNames[i] in the
 * flagcountry layout. The row count comes from flags.length, so countryNames needs at least as
 * many entries. getItem and getItemId return fixed values, so callers work with positions rather
 * than items.
 */
package com.mirarex.unblock.abadroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomAdapter_abadroid extends BaseAdapter {
    int[] flags;
    String[] countryNames;
    Context context;
    LayoutInflater inflater;

    @SuppressLint("WrongConstant")
   public CustomAdapter_abadroid(Context context, int[] flags, String[] countryNames) {
        this.context =context;
        this.flags =flags;
        this.countryNames =countryNames;
        inflater =(LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return flags.length;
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
       // A recycled row already carries its Holder as its tag, so the new Holder is used only when
       // inflating; the tag lookup avoids repeated findViewById calls.
       Holder holder=new Holder();
       if (view==null){
           view=inflater.inflate(R.layout.flagcountry,null);
           holder.textView = view.findViewById(R.id.tv_View);
           holder.iv_View=view.findViewById(R.id.iv_View);
           view.setTag(holder);
       }else {
           holder =(Holder) view.getTag();
       }
       holder.iv_View.setImageResource(flags[i]);
       holder.textView.setText(countryNames[i]);
       return view;
    }


    public class Holder {
        ImageView iv_View;
        TextView textView;
    }
}
