/*
 * Shows one case image. After binding the title bar and image view, loadImage takes the image path
 * from the report info in DataManager and, when one is present, asks a new ImageCache to load it
 * asynchronously into the view with ImageLoadCallback.
 */
package com.bririria.screen.dest;

import android.os.Bundle;
import android.widget.ImageView;

import com.android.screen.cache.ImageCache;
import com.android.screen.component.CommonTitleBar;
import com.android.screen.data.DataManager;
import com.android.screen.navigation.ScreenActivity;
import com.phol.app.R;

public class ADT_Cases_Main_Sub_Browse_Image extends ScreenActivity {
	
	// 定义控件
	ImageView imageView = null;
	private CommonTitleBar titleBar = null;

	@Override
	protected void onInit(Bundle savedInstanceState) {
		super.onInit(savedInstanceState);
		this.setContentView(R.layout.adt_cases_main_sub_browse_image);
		
		// 查找控件
		findViews();
		loadImage();
	}
	
	private void findViews() {
		titleBar = (CommonTitleBar)findViewById(R.id.adt_cases_main_sub_browse_image_titleBar);
		imageView = (ImageView)findViewById(R.id.adt_cases_main_sub_browse_image_view);

	}
	
	private void loadImage() {
		titleBar.setBarTitle("图片浏览");
		
		String path = DataManager.getInstance().getReportInfo().getImagePath();
		// With a null path nothing is loaded and the view keeps whatever the layout gives it.
		if(path != null) {
    		ImageCache loader = new ImageCache();
    		loader.loadAsync(0, path, imageView, new ImageLoadCallback(this));
    	}
	}
}
