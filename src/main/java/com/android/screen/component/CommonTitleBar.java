/*
 * A title bar view that inflates its own layout into itself and exposes setters for the back area,
 * the title and two right-hand controls. Both constructors run initViews, which inflates the
 * layout, looks up the child views and attaches back handlers that call MenuControl's goBack.
 */
package com.android.screen.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.phol.app.R;

public class CommonTitleBar extends RelativeLayout {
	private LinearLayout backContainer = null;
	private TextView backText = null;
	private TextView titleText = null;
	private TextView rightText = null;
	private TextView rightImage = null;

	public CommonTitleBar(Context context) {
		super(context);
		initViews();
	}

	public CommonTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflating with this as root attaches the layout's views as children, so the findViewById
		// calls below can find them; they must come after this.
		inflater.inflate(R.layout.common_title_bar, this);

		backContainer = (LinearLayout) findViewById(R.id.common_titlt_bar_back);
		backText = (TextView) findViewById(R.id.common_titlt_bar_back_2);
		titleText = (TextView) findViewById(R.id.common_titlt_bar_title);
		rightText = (TextView) findViewById(R.id.common_titlt_bar_right);
		rightImage = (TextView) findViewById(R.id.common_titlt_bar_right_img);

		// The container and the back text get separate listeners with the same action;
		// setLeftBtnClickEvent later replaces only the container's listener.
		backContainer.setOnClickListener(new BackClickListener(this));
		backText.setOnClickListener(new BackSecondClickListener(this));

	}

	public void setBackVisable(boolean visible) {
		if (visible) {
			backContainer.setVisibility(View.VISIBLE);
		} else {
			backContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * strId is a string resource id, resolved by TextView.setText.
	 */
	public void setBarTitle(int strId) {
		this.titleText.setText(strId);

	}

	public void setBarTitle(String title) {
		this.titleText.setText(title);
	}

	/**
	 * rightImage is a TextView whose background resource shows the image.
	 */
	public void setCollectBtnBackground(int srcId) {
		this.rightImage.setBackgroundResource(srcId);
	}

	public void setCollectBtnClick(View.OnClickListener listener) {
		rightImage.setOnClickListener(listener);
	}

	public void setCollectBtnVisibility(boolean visible) {
		if (visible) {
			rightImage.setVisibility(View.VISIBLE);
		} else {
			rightImage.setVisibility(View.GONE);
		}
	}

	public void setLeftBtnClickEvent(View.OnClickListener backClick) {
		// Replaces the default back listener on the container; a tap on the back text still calls
		// goBack.
		backContainer.setOnClickListener(backClick);
	}

	public void setRightBackground(int srcId) {
		this.rightText.setBackgroundResource(srcId);
	}

	public void setRightBtnClickEvent(View.OnClickListener listener) {
		rightText.setOnClickListener(listener);
	}

	public void setRightBtnVisiblity(boolean visible) {
		if (visible) {
			this.rightText.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the right text's space in the layout, while the other visibility
			// setters use GONE and free the space.
			this.rightText.setVisibility(View.INVISIBLE);
		}
	}

	public void setRightText(String text) {
		rightText.setText(text);
	}
}
