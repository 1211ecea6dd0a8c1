/*
 * Feeds the main screen's sample data into a list, choosing between two row layouts by whether an
 * entry contains "2014". Rows show no text from the data here; each row just gets a click listener
 * that opens the browse screen.
 */
package com.bririria.screen.dest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.phol.app.R;

public class CasesListAdapter extends BaseAdapter {
	final ADT_Cases_Main mainActivity;
	private LayoutInflater inflater;
	public CasesListAdapter(ADT_Cases_Main mainActivity,Context context) {
		this.mainActivity=mainActivity;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Count comes from sampleData, whose entries getItemViewType casts to String.
		return mainActivity.sampleData().size();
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
	public int getViewTypeCount() {
		// Must match the two values getItemViewType returns so the list recycles rows only into
		// views of the same layout.
		return 2;
	}

	// 1 for the entries containing "2014", so recycled rows keep their layout
	@Override
	public int getItemViewType(int position) {
		return ((String) mainActivity.sampleData().get(position)).indexOf("2014") > -1 ? 1 : 0;
	}

	@Override
	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		// reuse views
		if (rowView == null) {
			CaseViewHolder viewHolder = new CaseViewHolder(mainActivity);
			// entries containing "2014" use the top item layout
			if(getItemViewType(position) == 1){
				rowView = inflater.inflate(R.layout.adt_list_cases_item_top, null);
			}else{
				rowView = inflater.inflate(R.layout.adt_list_cases_item, null);
			}			
			// configure view holder
			rowView.setTag(viewHolder);
		} else {
			CaseViewHolder viewHolder = (CaseViewHolder) rowView.getTag();
		}
		// A new click listener is set on every call, recycled rows included.
		rowView.setOnClickListener(new CaseItemClickListener(this));
		return rowView;
	}
}
