/*
 * Shows a grid of case history entries, currently twelve generated items labelled 1 to 12, each
 * handled on tap by CaseHistoryItemClickListener. The items list backs the SimpleAdapter, which
 * copies each map's "name" value into grid_text of grid_view_item. The title bar has its right
 * button hidden and its left button wired to CaseHistoryBackClickListener.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ADT_Cases_History extends ScreenActivity {
	
	// 定义布局参数
	private CommonTitleBar titleBar = null;
	private GridView gridView = null;
	private SimpleAdapter adapter = null;
	private ArrayList items = null;
	
	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		// 设置view资源
		this.setContentView(R.layout.adt_cases_history);
		
		// 获取并注册组件
		titleBar = (CommonTitleBar)findViewById(R.id.adt_cases_history_title_bar);
		gridView = (GridView)findViewById(R.id.adt_cases_history_grid);

		// The adapter keeps this list, so items are added to it afterwards and then announced with
		// notifyDataSetChanged.
		items = new ArrayList();
		adapter = new SimpleAdapter(this, items, R.layout.grid_view_item,
		         new String[] { "name" },new int[] { R.id.grid_text });
		gridView.setAdapter(adapter);
		
		gridView.setOnItemClickListener(new  CaseHistoryItemClickListener(this));
		
		// 创建item
		for(int i=0; i<12; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			
			// The value stored is an Integer; SimpleAdapter writes it as text through toString, so
			// loop index 0 shows "1" and index 11 shows "12".
			item.put("name", i+1);
			items.add(item);
		}
		adapter.notifyDataSetChanged();
		
		// 预置title
		titleBar.setBarTitle("病例");
		titleBar.setRightBtnVisiblity(false);
		// 注册监听器
		titleBar.setLeftBtnClickEvent(new CaseHistoryBackClickListener(this));
	}
	
	@Override
	public boolean onKeyHandled(int keyCode, KeyEvent event) {
		return super.onKeyHandled(keyCode, event);
	}
	
	@Override
	protected void onResumed() {
		// 可选项
		super.onResumed();
	}

	@Override
	protected void onPaused() {
		// 可选项
		super.onPaused();
	}
}
