package com.elrovex.dynamicMvpLibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.widget.ScrollView;

import com.elrovex.dynamicMvpLibrary.R;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class VerticalScrollView extends ScrollView
{
	public interface verticalScrollViewDidScrollListener
	{
		void onScroll(int l, int t, int oldl, int oldt);
	}
	public interface OptionallyInterceptScrolling
	{
		boolean shouldAllowParentToInterceptScrolling();
	}

	private verticalScrollViewDidScrollListener listener;

	private boolean canInterceptChildTouchEvents = true;

	private int[] reusableArray = new int[2]; // For use in the onInterceptTouchEvent function to save on repeated object instantiation
	/**
	 * This list is rebuilt on every layout. It holds only the outermost matching views, because
	 * their subtrees are not searched.
	 */
	ArrayList<OptionallyInterceptScrolling> descendentsThatCanOverrideScrolling = new ArrayList<>();

	public void setVerticalScollViewListener(verticalScrollViewDidScrollListener l)
	{
		listener = l;
	}

	public VerticalScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		setEdgeColor(context);
	}

	public void setCanInterceptChildTouchEvents(boolean canInterceptChildTouchEvents)
	{
		this.canInterceptChildTouchEvents = canInterceptChildTouchEvents;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged(l, t, oldl, oldt);

		if(listener != null)
		{
			listener.onScroll(l, t, oldl, oldt);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		/*
		 * Go through the list of views that can override the scrolling of this Vertical Scroll View.
		 *
		 * For each of them, check if the touch event coordinates are within the view being inspected. If they are,
		 * then we ask that view whether the touch event should be allowed to control the scrolling of this
		 * scroll view or if it should have priority over the parent's scrolling.
		 */
		for(OptionallyInterceptScrolling view : descendentsThatCanOverrideScrolling)
		{
			View v = (View)view;

			v.getLocationOnScreen(reusableArray);

			// Every edge is exclusive, so a touch exactly on a view's border does not count as
			// inside.
			if(reusableArray[0] < ev.getRawX() && reusableArray[1] < ev.getRawY() &&
				(reusableArray[0] + v.getWidth()) > ev.getRawX() && (reusableArray[1] + v.getHeight()) > ev.getRawY())
			{
				// The first listed view that contains the touch decides. If it refuses, this view
				// never intercepts, and the gesture stays with the child.
				return view.shouldAllowParentToInterceptScrolling() && super.onInterceptTouchEvent(ev);
			}
		}

		// A touch outside every listed view uses normal ScrollView interception.
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);

		// The list is cleared first so that views removed since the last layout are dropped.
		descendentsThatCanOverrideScrolling.clear();
		addDescendentsThatCanOverrideScrollingToListRecursive(this);
	}

	public void addDescendentsThatCanOverrideScrollingToListRecursive(ViewGroup parent)
	{
		/*
		 * Go through each of the children of the given ViewGroup, if any are of the OptionallyInterceptScrolling
		 * interface type, then we add them to the list of views that can override this Vertical Scroll View's scrolling,
		 * otherwise if it is another viewgroup (but not OptionallyInterceptScrolling), then we recursively call this method
		 * on that child.
		 *
		 * This method is used whenever the onLayout is run, as there is the possibility of new objects being added, so this function
		 * rebuilds the list of views that can override our scrolling.
		 */
		for(int i = 0; i < parent.getChildCount(); i++)
		{
			View v = parent.getChildAt(i);

			if(v instanceof OptionallyInterceptScrolling)
			{
				// A matching view's children are not searched, so a matching view nested inside
				// another is never listed.
				descendentsThatCanOverrideScrolling.add((OptionallyInterceptScrolling)v);
			}
			else if(v instanceof ViewGroup)
			{
				addDescendentsThatCanOverrideScrollingToListRecursive((ViewGroup)v);
			}
		}
	}

	public void setEdgeColor(Context context) {
		try {
			String[] fieldNames = new String[] {"mEdgeGlowTop", "mEdgeGlowBottom"};

			for (String fieldName : fieldNames) {
				// These private ScrollView fields are read by reflection. Any failure is only
				// logged, and the default glow colour stays.
				Field edgeGlowField = ScrollView.class.getDeclaredField(fieldName);

				if (!edgeGlowField.isAccessible())
					edgeGlowField.setAccessible(true);

				setEdgeEffectColor((EdgeEffect) edgeGlowField.get(this), context.getResources().getColor(R.color.OnyxOrange, null));
			}
		} catch (Throwable e) {
			Log.e("VSV edge colour", e.toString());
		}
	}

	public void setEdgeEffectColor(EdgeEffect edgeEffect, int color) {
		try {
			// A null effect or a failed call is logged, not thrown, so construction still
			// completes.
			edgeEffect.setColor(color);
		} catch (Throwable e) {
			Log.e("VSV edge colour", e.toString());
		}
	}
}
