/*
 * List adapter over the LoginInfo entries held by an ADT_Cases_Browse activity. It calls
 * browse.getCourses() on every count and row request, so it always reflects whatever list the
 * activity holds at that moment. Each row shows token followed by account as its title and
 * password as its content, and gets a CaseItemClickListener2 for its entry.
 */
package com.bririria.screen.dest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.screen.data.LoginInfo;
import com.phol.app.R;

public class CasesListAdapter2 extends BaseAdapter {

    final ADT_Cases_Browse browse;
    public CasesListAdapter2(ADT_Cases_Browse activity,
                             Context context) {
        browse=activity;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return browse.getCourses().size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        LoginInfo info = (LoginInfo) browse.getCourses()
                .get(position);
        ViewHolder holder = null;
        // A null convertView means a new row is needed: it is inflated and its two TextViews are
        // cached in a ViewHolder tag. A recycled row reuses the holder from its tag and skips the
        // findViewById calls.
        if (convertView == null) {
            ViewHolder newHolder = new ViewHolder(browse);
            View view = this.inflater.inflate(R.layout.adt_list_cases_browse,null);
            view.setTag(newHolder);
            newHolder.titleView = ((TextView) view.findViewById(R.id.adt_list_cases_browses_title));
            newHolder.contentView = ((TextView) view.findViewById(R.id.adt_list_cases_browses_content));
            view.setTag(newHolder);
            convertView = view;
            holder = newHolder;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // As filled by CasesListResponseHandler, token holds course_date, account holds
        // course_stat and password holds course_result.
        holder.titleView.setText(info.getToken() + info.getAccount());
        holder.contentView.setText(info.getPassword());
        // A new listener is set on every bind, so a recycled row opens the entry it currently
        // shows, not the one it showed before.
        convertView.setOnClickListener(new CaseItemClickListener2(this,info));
        return convertView;
    }

    private LayoutInflater inflater;

}
