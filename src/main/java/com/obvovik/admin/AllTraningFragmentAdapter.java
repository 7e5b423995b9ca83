/*
 * Binds a list of training records to reusable row views, and opens a details screen when a row's
 * collapse area is tapped. getView reads each row straight from the caller's list by position and
 * fills six text fields. It then attaches a click handler that builds an Intent carrying the
 * training id, the type string given at construction, and a flag telling whether the training
 * falls on today's date. Row count follows the list's current size, so changes made by the owner
 * show on the next redraw.
 */
package com.obvovik.admin;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytetia.admininterface.DisplayPosstionInterface;
import com.sytetia.admininterface.PositionListener;
import com.obvovik.R;
import com.obvovik.model.AllTraningModel;
import com.obvovik.utility.Utility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The animation callbacks have empty bodies, so registering this adapter as an animation listener
 * changes nothing.
 */
public class AllTraningFragmentAdapter extends BaseAdapter implements Animation.AnimationListener {
	private PositionListener listener;
	private Animation bottomUp, upbottom;
	private ArrayList<AllTraningModel> _list;
	private Context context;
	/**
	 * Passed through to the details screen as the "Type" extra; the fragments in this package
	 * supply "Approved", "Closed" or "Feedback Awaited".
	 */
	private String type = "";
	DisplayPosstionInterface displayPosstionInterface;
	/**
	 * All rows share this field, but each click recomputes it before it goes into the Intent, so a
	 * value left by an earlier row never reaches another row's extra.
	 */
	private boolean appChk = false;

	public AllTraningFragmentAdapter(Context con, ArrayList<AllTraningModel> list, String type,
			DisplayPosstionInterface displayPosition, PositionListener _listener) {

		context = con;
		_list = list;
		this.type = type;
		listener = _listener;
		this.displayPosstionInterface = displayPosition;
	}

	@Override
	public int getCount() {
		// The adapter holds the caller's list itself, so rows appended to it by the owner are
		// counted here.
		return _list.size();
	}

	@Override
	public Object getItem(int pos) {
		return null;
	}

	@Override
	public long getItemId(int pos) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// An existing row view is reused and only rebound below; a fresh one is inflated only when
		// the list view has none to recycle.
		if (convertView == null)
			convertView = inflater.inflate(R.layout.alltraning_single_item,
					null);

		final LinearLayout firstlayout = (LinearLayout) convertView
				.findViewById(R.id.firstlayout);
		final RelativeLayout layoutCollapseViewBudgetdetails = (RelativeLayout) convertView
				.findViewById(R.id.layoutCollapseViewBudgetdetails);
		final TextView buttonViewdetails = (TextView) convertView
				.findViewById(R.id.buttonViewdetails);
		final TextView date_txt = (TextView) convertView
				.findViewById(R.id.admin_date_text);
		final TextView agentName_text = (TextView) convertView
				.findViewById(R.id.agentName_text);
		TextView txttrainingtype = (TextView) convertView
				.findViewById(R.id.txttrainingtype);
		TextView trainingtypeText = (TextView) convertView
				.findViewById(R.id.trainingtypeText);
		TextView agentId = (TextView) convertView.findViewById(R.id.agentId);
		TextView agentidText = (TextView) convertView
				.findViewById(R.id.agentidText);
		TextView targetcity = (TextView) convertView
				.findViewById(R.id.targetcity);
		TextView targetcityText = (TextView) convertView
				.findViewById(R.id.targetcityText);
		TextView totalBudget = (TextView) convertView
				.findViewById(R.id.totalBudget);

		TextView totalBudgetsText = (TextView) convertView
				.findViewById(R.id.totalBudgetsText);

		buttonViewdetails.setTypeface(Utility.setRobotoCondensed_Regular(context));

		// Every field is rewritten on each call, because a recycled view still shows the values of
		// the row it last held.
		date_txt.setText(_list.get(position).getTrainingDate());
		agentName_text.setText(_list.get(position).getTrainerName());
		trainingtypeText.setText(_list.get(position).getTrainingType());
		agentidText.setText(_list.get(position).getTrainerId());
		targetcityText.setText(_list.get(position).getTargetCities());
		totalBudgetsText.setText(_list.get(position).getTotalBudget());

		// The listener is replaced on every bind, so the final position it captures always matches
		// the row this view now shows.
		layoutCollapseViewBudgetdetails
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						Intent btnclick = new Intent(context,
								ViewDetailsPageAdmin.class);
						// With CLEAR_TOP, if the details activity is already in the task, the
						// activities above it are closed instead of stacking another copy.
						btnclick.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						btnclick.putExtra("TraningId", _list.get(position)
								.getTrainingId());
						btnclick.putExtra("Type", type);
						SimpleDateFormat sdf = new SimpleDateFormat(
								"MM/dd/yyyy");
						// Today is formatted as MM/dd/yyyy, so the match below succeeds only when
						// getTrainingDate2 returns that same month/day/year text. A string in any
						// other layout never matches, and the flag stays false.
						String currentDateandTime = sdf.format(new Date());
						// Trainings dated today are flagged for the details page
						if (_list.get(position).getTrainingDate2()
								.equalsIgnoreCase(currentDateandTime)) {
							appChk = true;
						} else {
							appChk = false;
						}
						btnclick.putExtra("appChk", appChk);
						context.startActivity(btnclick);

					}
				});

		return convertView;

	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
