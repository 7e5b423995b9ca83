/*
 * Shows four hard-coded training entries, as date and location pairs, in rows that expand and
 * collapse when tapped. The adapter keeps one boolean per row in isCheckList. getView sets the
 * buttons and the panel from that flag, and a tap on a row toggles the flag, animates the panel
 * and calls notifyDataSetChanged so every row is rebound from the flags. A tap caught by the
 * ListView's item listener shows the row number, counting from 1.
 */
package com.obvovik;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class TrainingActivity11 extends SlidingPanelActivity {
	/**
	 * Parallel arrays: index i of each forms row i. getCount uses the date array's length, so the
	 * location array must be at least as long.
	 */
	String CNT_Date_LIST[] = { "04 August 2012", "05 September 2012","10 December 2012", "10 August 2012" };
	String CNT_Location_LIST[] = { "Bilaspur", "Saharanpur","Chapra", "Gopur" };
	ListView listview;
	ArrayAdapter<String> adapter1;
	int check=1,uncheck=2;
	CNTAdapter adapter=null;
	/**
	 * true means the row is expanded. The array is created lazily in getView, so every row starts
	 * collapsed.
	 */
	private boolean[] isCheckList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_training);

		listview = (ListView) findViewById(R.id.cnt_list);
		adapter = new CNTAdapter(this,CNT_Date_LIST,CNT_Location_LIST);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int myItemInt, long mylng)
                    {
                              // The position is shifted to count from 1, so the first row shows
                              // "listnumber1".
                              Toast.makeText(getApplicationContext(), "listnumber" + (myItemInt+1), Toast.LENGTH_SHORT).show();
                              
                    }
        });

	}

	class CNTAdapter extends BaseAdapter {
		private Context context;
		String[] CNT_Date_LIST;
		String[] CNT_location_list;

		public CNTAdapter(Context context,String[] CNT_Date_LIST,String[] CNT_location_list) {
			this.context = context;
			this.CNT_Date_LIST=CNT_Date_LIST;
			this.CNT_location_list=CNT_location_list;			
		}

		@Override
		public int getCount() {
			// Four rows with the arrays passed in from onCreate.
			return CNT_Date_LIST.length;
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {	
				convertView = inflator.inflate(R.layout.training_single_item, null);
			}
			//set the values to layout
			TextView training_category = (TextView) convertView.findViewById(R.id.training_date_text);
							TextView training_date_text = (TextView) convertView.findViewById(R.id.location_text);
							ImageView list_expend_btn = (ImageView) convertView.findViewById(R.id.listexpend_btn);
							ImageView listclose_expend_btn = (ImageView) convertView.findViewById(R.id.listclose_expend_btn);
							LinearLayout expend_layout = (LinearLayout) convertView.findViewById(R.id.expend_layout);
							RelativeLayout layout1 = (RelativeLayout) convertView.findViewById(R.id.cnt_item);
							
					training_category.setText(CNT_Date_LIST[position]);
					training_date_text.setText(CNT_location_list[position]);
					Log.v("CNT_Date_LIST[position]", CNT_Date_LIST[position] + "");
							// keep the expanded state of each row across getView calls
							if (isCheckList == null || isCheckList.length != CNT_Date_LIST.length) {
								isCheckList = new boolean[CNT_Date_LIST.length];
							}
							// Visibility is restored from the flag on every bind, because
							// convertView may have been showing another row's state.
							list_expend_btn.setVisibility(isCheckList[position] ? View.GONE : View.VISIBLE);
							listclose_expend_btn.setVisibility(isCheckList[position] ? View.VISIBLE : View.GONE);
							expend_layout.setVisibility(isCheckList[position] ? View.VISIBLE : View.GONE);
							// A new listener is set on each bind and captures the final position,
							// so a recycled view toggles the row it currently shows.
							layout1.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View list_layout) {
									if (isCheckList[position]) {
										isCheckList[position] = false;
									} else {
										isCheckList[position] = true;

									}
									 // Shows the new flag and row index, e.g. "Boolean value =
									 // true , id=0" after the first row is expanded.
									 Toast.makeText(context, "Boolean value = " + isCheckList[position] + " , id=" + position, Toast.LENGTH_SHORT).show();
							if (isCheckList[position]) {

								list_expend_btn.setVisibility(View.GONE);
								listclose_expend_btn.setVisibility(View.VISIBLE);
								expend_layout.setVisibility(View.VISIBLE);
								// The panel is made visible before the slide animation starts.
								// clearAnimation stops any animation still running from an earlier
								// tap.
								Animation slide_up = AnimationUtils.loadAnimation(getApplicationContext(),	R.anim.top_to_bottom);
								slide_up.reset();
								expend_layout.clearAnimation();
								expend_layout.startAnimation(slide_up);
								// The rebind that follows reapplies visibility from isCheckList,
								// which now matches what was just set here.
								adapter.notifyDataSetChanged();

							} else {
								Animation slide_down = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_to_top);				
								slide_down.reset();
								// setFillAfter(false) keeps the animation's end state from being
								// held, and the panel is set to GONE right after the animation
								// starts.
								slide_down.setFillAfter(false);
								expend_layout.clearAnimation();
								expend_layout.startAnimation(slide_down);
								list_expend_btn.setVisibility(View.VISIBLE);
								listclose_expend_btn	.setVisibility(View.GONE);
								expend_layout.setVisibility(View.GONE);
								adapter.notifyDataSetChanged();
							
							}
								}

							});
					return convertView;
		}
	}

}
