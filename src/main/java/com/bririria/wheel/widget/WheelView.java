/*
 * Custom view that draws strings from an ArrayWheelAdapter, with the current item bold inside a
 * tinted middle band. A GestureDetector with FlingListener turns drag distance and fling speed
 * into whole-item steps. scrollItems clamps those steps on a non-cyclic wheel, and setCurrentItem
 * wraps them on a cyclic one, then notifies the changing listeners and redraws. Measuring uses the
 * text size, while drawing spaces the rows by the view's real height.
 */
package com.bririria.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical choice wheel: shows visibleItems items around the current one, which is
 * highlighted in the middle. Dragging or flinging moves the current item by whole items;
 * a cyclic wheel wraps around its ends.
 */
public class WheelView extends View {
	private ArrayWheelAdapter adapter = null;
	private int currentItem = 0;
	private int visibleItems = 5;
	private boolean cyclic = false;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint bandPaint = new Paint();
	private final GestureDetector gestures;
	/**
	 * Scroll distance not yet turned into whole items; it is reset at the start and end of each
	 * gesture.
	 */
	private float dragged = 0;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This is 18 sp in pixels; the size sets the wanted width (4×) and item height (2×).
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
				context.getResources().getDisplayMetrics());
		textPaint.setTextSize(size);
		textPaint.setColor(Color.GRAY);
		textPaint.setTextAlign(Paint.Align.CENTER);
		currentPaint.set(textPaint);
		currentPaint.setColor(Color.BLACK);
		currentPaint.setFakeBoldText(true);
		bandPaint.setColor(0x3333B5E5);
		gestures = new GestureDetector(context, new FlingListener());
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		// The measured height depends on the count, so a layout pass is needed as well as a
		// redraw.
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	public void setAdapter(ArrayWheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/**
	 * Moves to index (wrapped on a cyclic wheel, ignored when out of range otherwise) and tells
	 * the changing listeners when the item changes.
	 */
	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		if (cyclic) {
			// This wraps negatives too: with 5 items, -1 becomes ((-1 % 5) + 5) % 5 = 4, and 7
			// becomes 2.
			index = ((index % count) + count) % count;
		} else if (index < 0 || index >= count) {
			return;
		}
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			for (OnWheelChangedListener listener : changingListeners) {
				// currentItem is already updated here, so a listener that calls getCurrentItem
				// sees the new index.
				listener.onChanged(this, old, index);
			}
			invalidate();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private float itemHeight() {
		return textPaint.getTextSize() * 2;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = resolveSize((int) (textPaint.getTextSize() * 4), widthMeasureSpec);
		// For example, 18 sp at scaled density 2 is 36 px, so items are 72 px and five of them ask
		// for 360 px. resolveSize keeps an exact spec and caps an at-most one.
		int height = resolveSize((int) (itemHeight() * visibleItems), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		float height = getHeight() / (float) visibleItems;
		float middle = getHeight() / 2f;
		canvas.drawRect(0, middle - height / 2, getWidth(), middle + height / 2, bandPaint);
		if (count == 0) {
			return;
		}
		// Negating half of ascent plus descent centres each line of text on its row's y.
		float baseline = -(textPaint.ascent() + textPaint.descent()) / 2;
		// These are integer halves: five visible items give offsets -2 to 2, and four also give -2
		// to 2, so the outer rows are centred on the view's edges.
		for (int offset = -visibleItems / 2; offset <= visibleItems / 2; offset++) {
			int index = currentItem + offset;
			if (cyclic) {
				index = ((index % count) + count) % count;
			} else if (index < 0 || index >= count) {
				continue;
			}
			canvas.drawText(adapter.getItem(index), getWidth() / 2f,
					middle + offset * height + baseline, offset == 0 ? currentPaint : textPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (gestures.onTouchEvent(event)) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			dragged = 0;
		}
		return true;
	}

	/** Moves by items; a wheel that is not cyclic stops at its ends. */
	private void scrollItems(int items) {
		int target = currentItem + items;
		if (!cyclic && adapter != null) {
			// Clamping lands an overshoot on the first or last item, since setCurrentItem ignores
			// out-of-range indexes. With 10 items, 8 plus 5 becomes 9.
			target = Math.max(0, Math.min(adapter.getItemsCount() - 1, target));
		}
		setCurrentItem(target);
	}

	/** Scrolls by whole items as the finger moves; a fling adds items by its speed. */
	private class FlingListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			dragged = 0;
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// distanceY is positive when the finger moves up, which advances to higher indexes.
			dragged += distanceY;
			float height = getHeight() / (float) visibleItems;
			int items = (int) (dragged / height);
			if (items != 0) {
				// Whole items are removed and the remainder is kept: with 72 px rows, 150 px gives
				// 2 items and leaves 6.
				dragged -= items * height;
				scrollItems(items);
			}
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			float height = getHeight() / (float) visibleItems;
			// Upward flings have negative velocityY and move forward. With 72 px rows, -2000 px/s
			// divided by 720 truncates to -2, so the wheel moves two items; a fling slower than
			// 720 px/s moves nothing.
			scrollItems(-(int) (velocityY / (height * 10)));
			return true;
		}
	}
}
