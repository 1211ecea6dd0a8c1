/*
 * Shows the full case list. onInit sets the layout, findViews binds the list, title bar and bottom
 * button, and setupViews fills them. The list content comes from CasesListAdapter, and the bottom
 * button starts case creation through CaseCreateClickListener.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.screen.component.CommonTitleBar;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 病例管理
 */
public class ADT_Cases_Main extends ScreenActivity {
	
	// 定义控件
	private CommonTitleBar titleBar = null;
	private ListView listView = null;
	private TextView unusedTitle = null;
	private LinearLayout bottomButton = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		
		// 设置view
		this.setContentView(R.layout.adt_cases_main);

		findViews();
		setupViews();
	}
	

	private void findViews() {
		listView = (ListView) findViewById(R.id.adt_cases_main_listView);
		titleBar = (CommonTitleBar) findViewById(R.id.adt_cases_main_sub_title_bar);
		
		bottomButton = (LinearLayout) findViewById(R.id.adt_cases_main_btn_bottom1);
	}
	
	// 设置视图内容
	private void setupViews() {
		// 预置标题栏标题
		titleBar.setBarTitle("全部病历");

		// This activity is passed as both constructor arguments of the adapter.
		listView.setAdapter(new CasesListAdapter(this, this));
		
		bottomButton.setOnClickListener(new CaseCreateClickListener(this));
	}
	
	// 模拟列表数据
	final List sampleData() {
		// Returns a new list of eight fixed strings in two groups of four, each led by a
		// month-and-count line and followed by three sample entries.
		List<String> data = new ArrayList<String>();

		data.add("2014-10 3个");
		data.add("测试数据1");
		data.add("测试数据2");
		data.add("测试数据3");

		data.add("2014-10 1个");
		data.add("测试数据11");
		data.add("测试数据12");
		data.add("测试数据13");
		
		return data;
	}
}
