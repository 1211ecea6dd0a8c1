/*
 * Shows the ADT_Cases_Main_sub screen's items as rows of two images each, reading that list live
 * so its size sets the row count. Each SessionInfo row carries two image paths, its token for the
 * first slot and its account for the second, in the pairing CasePathListHandler builds. Images
 * load through the shared ImageLoader, and a click on an image opens a PhotoBrowseClickListener
 * with that image's path. Views are recycled through a CaseImageHolder kept in the view's tag.
 */
package com.bririria.screen.dest;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.screen.data.SessionInfo;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.phol.app.R;

public class CaseImageAdapter extends BaseAdapter {
    final ADT_Cases_Main_sub outer;
private LayoutInflater inflater;


    public CaseImageAdapter(ADT_Cases_Main_sub activity, Context context) {
        this.outer = activity;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        Log.d("ADT", "getCount:"+this.outer.items.size());
        return this.outer.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        CaseImageHolder holder;
        System.out.println("=========getView="+position);
        if(view == null) {
            holder = new CaseImageHolder(this.outer);
            view = inflater.inflate(R.layout.adt_list_cases_main_sub_one, null);
            holder.firstImage = (ImageView) view.findViewById(R.id.adt_list_cases_main_sub_one_image1);
            holder.secondImage = (ImageView) view.findViewById(R.id.adt_list_cases_main_sub_one_image2);

            view.setTag(holder);
        }else {
            holder = (CaseImageHolder) view.getTag();
        }
        // CasePathListHandler sets the token on every row it builds, so only the second slot can
        // be empty, which happens when the path count is odd; with paths a, b and c the rows are
        // {a, b} and {c, null}, and the second row's second image goes through the else branch
        // below.
        SessionInfo row = this.outer.items.get(position);
        if(row.getToken() != null) {
            System.out.println("=========getView lod="+position);
            ImageLoader.getInstance().displayImage(row.getToken(), holder.firstImage);
            holder.firstImage.setOnClickListener(new PhotoBrowseClickListener(this.outer, row.getToken()));
        }

        if(row.getAccount() != null) {
            System.out.println("=========getView lod2="+position);
            ImageLoader.getInstance().displayImage(row.getAccount(), holder.secondImage);
            holder.secondImage.setOnClickListener(new PhotoBrowseClickListener(this.outer, row.getAccount()));

        } else {
            // a recycled row keeps no picture of another row
            ImageLoader.getInstance().cancelDisplayTask(holder.secondImage);
            holder.secondImage.setImageDrawable(null);
            holder.secondImage.setOnClickListener(null);
        }
        System.out.println("=========getView ok="+position);
        return view;
    }
}
