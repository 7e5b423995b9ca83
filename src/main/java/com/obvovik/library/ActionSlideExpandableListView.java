/*
 * Wraps any adapter given to setAdapter so that each row, as it is bound, hides or shows its
 * R.id.expandable child according to whether its position is in the open set. A tap on the row
 * flips that state. Open state is kept here by list position, not by item, so it survives row
 * recycling and is cleared by a new adapter. An optional listener hears each tap after the flip.
 */
package com.obvovik.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import com.obvovik.R;

import java.util.HashSet;
import java.util.Set;

/**
 * ListView whose rows open and close their R.id.expandable part when tapped. Rows start closed;
 * the open rows are kept by position, so recycled rows show their own state.
 */
public class ActionSlideExpandableListView extends ListView {

	/** Told of each tap on a row, after the row has opened or closed. */
	public interface OnActionClickListener {
		void onClick(View itemView, View clickedView, int position);
	}

	/**
	 * Positions of the open rows. State belongs to whatever item sits at a position, not to the
	 * item itself.
	 */
	private final Set<Integer> openPositions = new HashSet<Integer>();
	private OnActionClickListener actionListener;

	public ActionSlideExpandableListView(Context context) {
		super(context);
	}

	public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ActionSlideExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setItemActionListener(OnActionClickListener listener) {
		actionListener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Cleared before wrapping, so every row of the new data starts closed; a null adapter is
		// passed on unwrapped.
		openPositions.clear();
		super.setAdapter(adapter == null ? null : new ExpandableAdapter(adapter));
	}

	/**
	 * Sets the row's open state from openPositions and puts a tap handler on the row itself. A row
	 * without R.id.expandable is left untouched and gets no handler.
	 */
	private void bindRow(final View row, final int position) {
		final View expandable = row.findViewById(R.id.expandable);
		if (expandable == null) {
			return;
		}
		expandable.setVisibility(openPositions.contains(position) ? View.VISIBLE : View.GONE);
		row.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggle: remove fails for a closed row, which is then added. For position 3
				// closed: remove returns false, 3 is added and the part shows; on the next tap
				// remove returns true and it hides.
				if (!openPositions.remove(position)) {
					openPositions.add(position);
				}
				expandable.setVisibility(openPositions.contains(position) ? View.VISIBLE : View.GONE);
				if (actionListener != null) {
					// The handler sits on the row, so the row is passed as both itemView and
					// clickedView.
					actionListener.onClick(row, v, position);
				}
			}
		});
	}

	/** Hands everything on to the caller's adapter and sets each row's open state as it is bound. */
	private class ExpandableAdapter implements WrapperListAdapter {
		private final ListAdapter wrapped;

		ExpandableAdapter(ListAdapter wrapped) {
			this.wrapped = wrapped;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The wrapped adapter builds or reuses the row first; binding afterwards overrides any
			// visibility it set on the expandable part.
			View row = wrapped.getView(position, convertView, parent);
			bindRow(row, position);
			return row;
		}

		@Override
		public ListAdapter getWrappedAdapter() {
			return wrapped;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return wrapped.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return wrapped.isEnabled(position);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			wrapped.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			wrapped.unregisterDataSetObserver(observer);
		}

		@Override
		public int getCount() {
			return wrapped.getCount();
		}

		@Override
		public Object getItem(int position) {
			return wrapped.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return wrapped.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return wrapped.hasStableIds();
		}

		@Override
		public int getItemViewType(int position) {
			return wrapped.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return wrapped.getViewTypeCount();
		}

		@Override
		public boolean isEmpty() {
			return wrapped.isEmpty();
		}
	}
}
