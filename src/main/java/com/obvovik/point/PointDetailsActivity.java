/*
 * Requests one distributor's point figures from the server and shows them in two lists, one with
 * current values and one with previous values. onCreate highlights the point entry in the side
 * menu and sets fonts. It then calls getPointDetails, which sends the request through
 * MainController and shows a loading dialog. The controller answers through setScreenData. The
 * Hashtable version takes the first PointModel, chooses label arrays from Actual PV, Next Level
 * and Previous Actual PV, and binds a PointDetailAdapter to each list. The String version shows
 * the message and closes the screen. The adapter maps row positions to model getters, so the label
 * arrays and getView's position rules must stay in step.
 */
package com.obvovik.point;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.model.PointModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class PointDetailsActivity extends SlidingPanelActivity {

	/**
	 * Built twice in setScreenData, once per list, so after binding it refers to the
	 * previous-values adapter.
	 */
	PointDetailAdapter pointadapter = null;
	ListView listview;
	ListView last_listview;
	TextView point_header_text;
	TextView PointTittlebar;
	NumberFormat numberFormatter;
	/**
	 * getView fills rows only while this is false; it starts false and nothing in this class
	 * assigns it.
	 */
	boolean flag =false;
	
	/**
	 * Full current-values labels, nine rows. setScreenData may replace this array with an
	 * eight-entry copy that lacks "Actual PV:", which shifts Next Level and Short Points up one
	 * row.
	 */
	String POint_detail_listN[] = { "Previous Cumulative PV:",
			"Exclusive PV:", "Self PV:", "Group PV", "Current Cumulative PV:",
			"Total PV:", "Actual PV:", "Next Level", "Short Points" };

	/**
	 * Used when Next Level is "0": only rows 0 to 6, with no Next Level or Short Points row.
	 */
	String POint_detail_list[] = { "Previous Cumulative PV:", "Exclusive PV:",
			"Self PV:", "Group PV", "Current Cumulative PV:", "Total PV:",
			"Actual PV:" };

	/**
	 * Previous-values labels; row 4, Previous Actual PV, is dropped by the shorter array below
	 * when that value is "0".
	 */
	String[] Last_POint_detail_list = { "Previous Exclusive PV:",
			"Previous Self PV:", "Previous Total PV:",
			"Last Month Level:", "Previous Actual PV:" };
	String[] Last_POint_detail_lists = { "Previous Exclusive PV:",
			"Previous Self PV:", "Previous Total PV:",
			"Last Month Level:" };
	/**
	 * Replaced in setScreenData by the first model of the server response.
	 */
	PointModel pointDetailObject = null;
	ArrayAdapter<String> adapter1;
	private ShowLoading dialog;
	/**
	 * Starts at 1 and is not changed here, so every Hashtable response is processed.
	 */
	private int check = 1;
	/**
	 * Gains one model per processed response.
	 */
	private ArrayList<PointModel> pointDetailsModal = new ArrayList<PointModel>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Passes this screen's layout to the base activity along with the saved state.
		super.onCreate(savedInstanceState, R.layout.point);
		pointDetailObject = new PointModel();
		sliderCheck = 1;
		dialog = new ShowLoading();
		point_header_text = (TextView) findViewById(R.id.point_header_text);
		PointTittlebar = (TextView) findViewById(R.id.PointTittlebar);
		numberFormatter = NumberFormat.getNumberInstance(new Locale("en", "IN"));
		// Value 11 marks the points screen. The block resets every menu icon and bar to its plain
		// drawable, except the point entry, which gets select_point and select_bar.
		sliderCheck = 11;
		if (sliderCheck == 11) {
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.select_point);
			tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img
					.setBackgroundResource(R.drawable.voucher_lefticon);

			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.select_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		point_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		PointTittlebar.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		
		// The request goes out before the list views are looked up; those views are read only
		// inside the UI-thread runnable in setScreenData.
		getPointDetails(Distributer_id);
		listview = (ListView) findViewById(R.id.point_details_list);
		last_listview = (ListView) findViewById(R.id.last_point_details_list);

	}

	/**
	 * This method is getting point details from controller
	 * @param value
	 */
	
	public void getPointDetails(String value) {
		// The request carries a single key, DistributorId, holding the id passed in.
		Hashtable inputData = new Hashtable();
		System.out.println("value => "+value);
		inputData.put("DistributorId", value);
		// The command name and byte 22 choose the service call; the reply arrives through one of
		// the setScreenData overloads.
		MainController controller = new MainController(
				getApplicationContext(), this, "getDistributer_PointDetails_t",
				(byte) 22);
		controller.RequestService(inputData);
		// The loading dialog stays up until a setScreenData overload dismisses it.
		dialog.run();

	}
	/**
	 * Method to get data from server with the help of controller
	 * @param hashTable
	 * @param command
	 */

	@Override
	public void setScreenData(Hashtable hashTable, byte command) {

		// The Hashtable must hold, under byte key 7, a Vector with at least one PointModel; only
		// index 0 is used.
		if (check == 1) {
			pointDetailObject = ((Vector<PointModel>) hashTable
					.get((byte) 7)).get(0);
			pointDetailsModal.add(pointDetailObject);

		

		// Label choice, adapter binding and dialog dismissal all run on the UI thread.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (!TextUtils.isEmpty(pointDetailObject
						.getActualPV())) {
					// This is an exact text match on "0.0000", so a value such as "0" or "0.00"
					// keeps the Actual PV row.
					if (pointDetailObject.getActualPV()
							.equalsIgnoreCase("0.0000")) {
						List<String> wordList = new ArrayList<String>(Arrays.asList(POint_detail_listN));
						// Removal is by value, so on a second response nothing more is removed and
						// the array stays at eight entries.
						wordList.remove("Actual PV:");
						 POint_detail_listN= wordList.toArray(new String[0]);
						
						
					}
				}
				if (!TextUtils.isEmpty(pointDetailObject
						.getNext_Level())) {
					// "0" picks the seven-row list; any other value, and an empty or null one
					// (next branch), picks POint_detail_listN.
					if (pointDetailObject.getNext_Level()
							.equalsIgnoreCase("0")) {

						pointadapter = new PointDetailAdapter(
								getApplicationContext(), POint_detail_list,
								pointDetailObject);

					} else {
						pointadapter = new PointDetailAdapter(
								getApplicationContext(), POint_detail_listN,
								pointDetailObject);
					}
				} else {
					pointadapter = new PointDetailAdapter(
							getApplicationContext(), POint_detail_listN,
							pointDetailObject);
				}

				// The number of rows equals the length of the chosen array, because getCount
				// returns that length.
				listview.setAdapter(pointadapter);

				if (!TextUtils.isEmpty(pointDetailObject
						.getPreviousActualPV())) {
					// Here the test is for "0", not "0.0000"; a match drops the Previous Actual PV
					// row, giving four rows.
					if (pointDetailObject.getPreviousActualPV()
							.equalsIgnoreCase("0")) {

						pointadapter = new PointDetailAdapter(
								getApplicationContext(),
								Last_POint_detail_lists, pointDetailObject,1);

					} else {

						pointadapter = new PointDetailAdapter(
								getApplicationContext(),
								Last_POint_detail_list, pointDetailObject,1);
					}
				} else {
					pointadapter = new PointDetailAdapter(
							getApplicationContext(),
							Last_POint_detail_list, pointDetailObject,1);
				}

				// The fourth constructor argument, 1, makes getView use the previous-values
				// branch.
				last_listview.setAdapter(pointadapter);

				dialog.dismis();
			}
		});
		}
	}

	/**
	 * In this method handle set screen data.
	 * @param result
	 */
	
	@Override
	public void setScreenData(final String result) {
		// Text-result callback: it dismisses the dialog, shows the message and closes the
		// activity.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				dialog.dismis();
				Constant.showMessage(getApplicationContext(), result);
				finish();
			}
		});
	}

	@Override
	public void setScreenMessage(String result) {

	}

	/**
	 * Turns one PointModel into label/value rows. Row position, not label text, decides which
	 * getter fills the value.
	 */
	class PointDetailAdapter extends BaseAdapter {

		private Context context;

		String Bonus_detail_list[];

		PointModel pointModel;
		
		/**
		 * 0 selects the current-values rows and 1 the previous-values rows; the three-argument
		 * constructor leaves it at 0.
		 */
		private int lastDetail = 0;

		public PointDetailAdapter(Context context, String[] Bonus_detail_list,
				PointModel pointModel) {

			this.context = context;
			this.Bonus_detail_list = Bonus_detail_list;
			this.pointModel = pointModel;

		}
		public PointDetailAdapter(Context context, String[] Bonus_detail_list,
				PointModel pointModel, int i) {

			this.context = context;
			this.Bonus_detail_list = Bonus_detail_list;
			this.pointModel = pointModel;this.lastDetail = i;

		}

		@Override
		public View getView(final int position, View convertView, ViewGroup arg2) {

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View rowView = convertView;

			// A recycled row view is reused as it is. A branch that sets no value leaves the value
			// it already showed.
			if (rowView == null) {
				rowView = inflater.inflate(R.layout.bonus_listrow, null);
			}

			RelativeLayout relative_layout = (RelativeLayout) rowView
					.findViewById(R.id.relative_layout);

			final TextView title_text = (TextView) rowView
					.findViewById(R.id.title_text);
			final EditText description_text = (EditText) rowView
					.findViewById(R.id.description_text);
			title_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			description_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
			if(!flag){
				if(lastDetail == 0){
					// Each numeric row follows one pattern. A null value shows "0.00". A value
					// Utility.isDouble accepts is shown with two decimals, e.g. "1234.567" becomes
					// "1234.57". Any other value leaves the field unchanged.
					if (position == 0) {
						if (pointModel.getPrevious_x0020_Cumulative_x0020_PV() == null) {
							description_text.setText(String.format("%.2f", 0.00));
						} else if (Utility.isDouble(pointModel.getPrevious_x0020_Cumulative_x0020_PV())) {
							description_text.setText(String.format("%.2f", Double.parseDouble(pointModel
									.getPrevious_x0020_Cumulative_x0020_PV())));
						}
					}

					if (position == 1) {
						if (pointModel.getExclusive_x0020_PV() != null) {
							if (Utility.isDouble(pointModel.getExclusive_x0020_PV())) {
								description_text.setText(String.format("%.2f",Double.parseDouble(pointModel
										.getExclusive_x0020_PV())));
								
							}
						} else {
							description_text.setText(String.format("%.2f", 0.00));
						}
					}

					if (position == 2) {
						if (pointModel.getSelf_x0020_PV() != null) {
							if (Utility.isDouble(pointModel.getSelf_x0020_PV())) {
								description_text.setText(String.format("%.2f",Double.parseDouble(pointModel
										.getSelf_x0020_PV())));
							}
						} else {
							description_text.setText(String.format("%.2f", 0.00));
						}

					}

					if (position == 3) {
						if (pointModel.getGroup_x0020_PV() != null) {
							if (Utility.isDouble(pointModel.getGroup_x0020_PV())) {
								description_text.setText(String.format("%.2f",Double.parseDouble(pointModel
										.getGroup_x0020_PV())));
							}
						} else {
							description_text.setText(String.format("%.2f", 0.00));
						}

					}

					if (position == 4) {
						if (pointModel.getCurrentCumulativePV() != null) {
							if (Utility.isDouble(pointModel.getCurrentCumulativePV())) {
								description_text.setText(String.format("%.2f",Double.parseDouble(pointModel
										.getCurrentCumulativePV())));
							}
						} else {
							description_text.setText(String.format("%.2f", 0.00));
						}

					}

					// Total PV is the only current-values row with a bold value, besides Actual PV
					// below.
					if (position == 5) {
						if (pointModel.getTotal_x0020_PV() != null) {
							if (Utility.isDouble(pointModel.getTotal_x0020_PV())) {
								description_text.setText(String.format("%.2f",Double.parseDouble(pointModel
										.getTotal_x0020_PV())));
								description_text.setTypeface(description_text.getTypeface(), Typeface.BOLD);
								
							}
						} else {
							description_text.setText(String.format("%.2f", 0.00));
						}
					}

					// These rules must match the list chosen in setScreenData. With Actual PV
					// not "0.0000", rows 6, 7 and 8 are Actual PV, Next Level and Short Points.
					// Otherwise Next Level and Short Points sit at rows 6 and 7.
					if (TextUtils.isEmpty(pointModel.getActualPV())
							|| !pointModel.getActualPV().equalsIgnoreCase("0.0000")) {
						if (position == 6) {
							if (!TextUtils.isEmpty(pointModel.getActualPV())
									&& Utility.isDouble(pointModel.getActualPV())) {
								description_text.setText(String.format("%.2f",Double.parseDouble(pointModel
										.getActualPV())));
								description_text.setTypeface(description_text.getTypeface(), Typeface.BOLD);
							}

						}
						// Next Level is shown as a percentage, e.g. "5" becomes "5 %". The value
						// "0" sets nothing, though the seven-row list used for "0" has no row 7
						// anyway.
						if (position == 7) {
							if (pointModel.getNext_Level() != null) {
								if (!pointModel.getNext_Level().equalsIgnoreCase("0"))
									description_text.setText(pointModel
										.getNext_Level()+" %");
							} else {
								description_text.setText(String.format("%.2f", 0.00));
							}

						}
						// Short Points are shown only when Next Level is present and not "0".
						if (position == 8) {
							if (pointModel.getNext_Level() != null
									&& !pointModel.getNext_Level().equalsIgnoreCase("0")) {
								if (pointModel.getShort_Points() != null) {
									if (Utility.isDouble(pointModel.getShort_Points())) {
										description_text.setText(String.format("%.2f",Double.parseDouble(pointModel
											.getShort_Points())));
									}
								} else {
									description_text.setText(String.format("%.2f", 0.00));
								}
							}
						}

					} else {
						// Example: with Actual PV "0.0000" and Next Level "5", the array has eight
						// labels, row 6 shows "5 %" and row 7 shows Short Points.
						if (position == 6) {

							if (pointModel.getNext_Level() != null) {
								if (!pointModel.getNext_Level().equalsIgnoreCase("0"))
									description_text.setText(pointModel
										.getNext_Level()+" %");
							} else {
								description_text.setText(String.format("%.2f", 0.00));
							}

						}
						if (position == 7) {
							if (pointModel.getNext_Level() != null
									&& !pointModel.getNext_Level().equalsIgnoreCase("0")) {
								if (pointModel.getShort_Points() != null) {
									if (Utility.isDouble(pointModel.getShort_Points())) {
										description_text.setText(String.format("%.2f",Double.parseDouble(pointModel
											.getShort_Points())));
									}
								} else {
									description_text.setText(String.format("%.2f", 0.00));
								}
							}
						}
					}
					

					// The label comes from the array passed in, so the array must list rows in the
					// order of the position checks above.
					title_text.setText(Bonus_detail_list[position]);
					
					// The Total PV title is found by its text, so changing that label string
					// removes the bold.
					if(title_text.getText().toString().equalsIgnoreCase("Total PV:")){
						
						title_text.setTypeface(title_text.getTypeface(), Typeface.BOLD);
					}
				}else{
					// Rows 0 to 2 and 4 use the same null, numeric or unchanged pattern as the
					// current-values rows.
					if (position == 0) {
						if (pointModel.getPrev_x0020_Exclusive_x0020_PV() != null) {
							if (Utility.isDouble(pointModel.getPrev_x0020_Exclusive_x0020_PV())) {
								description_text.setText(String.format("%.2f",Double.parseDouble(pointModel
										.getPrev_x0020_Exclusive_x0020_PV())));
							}
						} else {
							description_text.setText(String.format("%.2f", 0.00));
						}
					}

					if (position == 1) {
						if (pointModel.getPrev_x0020_Self_x0020_PV() != null) {
							if (Utility.isDouble(pointModel.getPrev_x0020_Self_x0020_PV())) {
								description_text.setText(String.format("%.2f",Double.parseDouble(pointModel
										.getPrev_x0020_Self_x0020_PV())));
								
							}
						} else {
							description_text.setText(String.format("%.2f", 0.00));
						}
					}

					if (position == 2) {
						if (pointModel.getPrev_x0020_Total_x0020_PV() != null) {
							if (Utility.isDouble(pointModel.getPrev_x0020_Total_x0020_PV())) {
								description_text.setText(String.format("%.2f",Double.parseDouble(pointModel.getPrev_x0020_Total_x0020_PV())));
								
							}
						}else {
							description_text.setText(String.format("%.2f", 0.00));
						}
						

					}
					
					if (position == 3) {
						
						// Previous Month Level is shown as text, not parsed as a number; an empty
						// or null value sets nothing.
						if(pointModel.getPrevMonthLevel() != null && !TextUtils.isEmpty(pointModel.getPrevMonthLevel()))
							description_text.setText(""+pointModel.getPrevMonthLevel());

						

					}


					if (position == 4) {
						if (pointModel.getPreviousActualPV() != null) {
							if (Utility.isDouble(pointModel.getPreviousActualPV())) {
								description_text.setText(String.format("%.2f",Double.parseDouble(pointModel
										.getPreviousActualPV())));
							}
						} else {
							description_text.setText(String.format("%.2f", 0.00));
						}
						

					}
					
					// Only the four-label previous array leaves out row 4, so that row is never
					// requested when Previous Actual PV is "0".
					title_text.setText(Bonus_detail_list[position]);
				}
			}
			
			
			// Logs the label of each row as it is built.
			Log.v("Bonusdetaillist[pos]", "" + Bonus_detail_list[position]);

			return rowView;

		}

		@Override
		public int getCount() {

			// The row count is the label array's length, which setScreenData sets through the
			// array it chooses.
			return Bonus_detail_list.length;
		}

		@Override
		public Object getItem(int arg0) {
			// Rows are built only from position, so no item object or id is provided.
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

	}

}
