/*
 * Lets the user choose a month and year, no later than the date the screen was created and no
 * earlier than 1990, and opens a bonus details screen for that month. onCreate highlights the
 * bonus entry of the inherited sliding menu, reads today's date into both the selected fields
 * mDay, mMonth, mYear and the bound fields Current_*, and wires six plus/minus buttons. Each
 * button handler (the day ones only while flagMenu is 1) first steps the selected value through an
 * increase or decrease helper that writes the field, then clamps it against the bounds and
 * refreshes the month and year labels through updateView. A DatePickerDialog, with its day column
 * hidden where reflection allows, sets the same fields. The generate button formats the selection
 * as year, hyphen and two-digit month and passes it to BonusDetailsActivity, while getBonusDetails
 * and setScreenData form a separate request-and-show path for a bonus point total.
 */
package com.obvovik;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovik.bonus.BonusDetailsActivity;
import com.obvovik.controller.MainController;
import com.obvovik.model.BonusModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

public class BonusActivity extends SlidingPanelActivity {

	private DatePicker dpResult;
	static final int DATE_DIALOG_ID = 1;
	private int year;
	private int month;
	private int day;
	private int totalDays;
	int totalNumber_ofdays;
	private int[] monthArr = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };

	/**
	 * Earliest year the minus-year button allows; minYear copies it and is the value actually
	 * checked.
	 */
	int minYear1 = 1990;
	int minMonth1 = 0;
	int minDay1 = 1;
	int minYear = minYear1;
	int minMonth = minMonth1;
	int minDay = minDay1;
	/**
	 * Date captured in onCreate; it is the upper bound for every clamp and is not refreshed later,
	 * even by setCurrentDateOnView.
	 */
	int Current_Year, Current_month, Current_day;
	public String dateOutput = null;
	/**
	 * Non-leap month lengths indexed by the 0-based Calendar month, so February is always 28 here.
	 */
	public int arr_total_months[] = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31,
			30, 31 };

	/**
	 * Currently selected date, with the month 0-based as in Calendar.MONTH.
	 */
	private int mDay, mMonth, mYear;
	/**
	 * Static, so these references outlive the instance; onDestroy clears them only when they still
	 * belong to the instance being destroyed.
	 */
	public static ImageButton minus_day, plus_day, minus_month, plus_month,
			minus_year, plus_year;
	private TextView bonus_header_text, bonustext, bonustext1;
	private TextView day_text, month_text, year_text, datefromcale;
	Button genrate_btn;
	public static LinearLayout datepicker_Layout;
	private SlidingPanelActivity.ShowLoading dialog;
	String get_year, get_date, get_month, YearMonth;
	private TextView text_bonuspoint;
	/**
	 * Abbreviation from the last updateView call, sent to the details screen as "mon".
	 */
	String mon;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_bonus);
		datepicker_Layout = (LinearLayout) findViewById(R.id.datepicker_layout);

		System.out.println("abc......... " + flag);

		// Value 2 marks the bonus screen, so the if below always runs: bonus gets the selected
		// icon and bar and every other menu entry is reset to its plain background.
		sliderCheck = 2;
		dialog = new ShowLoading();
		if (sliderCheck == 2) {
			profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
			contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
			bonus_icon_img.setBackgroundResource(R.drawable.select_bonus_icon);
			branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
			traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
			news_icon_img.setBackgroundResource(R.drawable.new_icon);
			company_icon_img.setBackgroundResource(R.drawable.company_icon);
			product_icon_img.setBackgroundResource(R.drawable.product_icon);
			feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
			downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
			point_menu_img.setBackgroundResource(R.drawable.smalpoint);
			tr_My_Trainings_img
					.setBackgroundResource(R.drawable.tr_mytrainings);
			tr_Request_New_Training_img
					.setBackgroundResource(R.drawable.tr_requestnewtrainings);
			notification_optionmenu_img
					.setBackgroundResource(R.drawable.noti_unselected);
			voucher_optionmenu_menu_img
					.setBackgroundResource(R.drawable.voucher_lefticon);
			profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
			bonus_optionmenu.setBackgroundResource(R.drawable.select_bar);
			branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
			tr_Request_New_Training
					.setBackgroundResource(R.drawable.menu_bar);
			notification_optionmenu
					.setBackgroundResource(R.drawable.menu_bar);
			voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
			funds_optionmenu_menu_img
					.setBackgroundResource(R.drawable.funds_icon);
			funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
		}
		day_text = (TextView) findViewById(R.id.daytext);
		month_text = (TextView) findViewById(R.id.monthtext);
		year_text = (TextView) findViewById(R.id.yeartext);
		bonus_header_text = (TextView) findViewById(R.id.bonus_header_text);
		bonustext = (TextView) findViewById(R.id.bonustext);
		bonustext1 = (TextView) findViewById(R.id.bonustext1);
		genrate_btn = (Button) findViewById(R.id.generatebonus);

		day_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		month_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		year_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		bonus_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		bonustext.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		bonustext1.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		genrate_btn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
		minus_day = (ImageButton) findViewById(R.id.minusday);
		plus_day = (ImageButton) findViewById(R.id.plusday);
		minus_month = (ImageButton) findViewById(R.id.minusmonth);
		plus_month = (ImageButton) findViewById(R.id.plusmonth);
		minus_year = (ImageButton) findViewById(R.id.minusyear);
		plus_year = (ImageButton) findViewById(R.id.plusyear);
		// get the current date

		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
		Current_Year = mYear;
		Current_month = mMonth;
		Current_day = mDay;
		System.out.println("Total days : " + mDay);
		updateView(mMonth + "", mYear + "");
		setCurrentDateOnView();

		minus_day.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (flagMenu == 1) {
					getNumberOfDaysInMonth(mMonth, mYear);
					decreaseDays(mDay, mMonth, mYear);

					// Decreasing from day 1 wraps to the month's last day, which in the current
					// month passes today; minDay (1) then pins it back, e.g. today the 15th, day 1
					// becomes 31, then 1.
					if ((mYear >= Current_Year) && (mMonth >= Current_month)) {
						if (mDay > Current_day) {
							updateView(mMonth + "", mYear + "");
							mDay = minDay;
						} else {
							updateView(mMonth + "", mYear + "");
						}
					} else {
						updateView(mMonth + "", mYear + "");
					}
				}
			}
		});

		plus_day.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (flagMenu == 1) {
					getNumberOfDaysInMonth(mMonth, mYear);
					increaseDays(mDay, mMonth, mYear);

					// Stops the day from passing today in the current month: with today the 15th,
					// day 15 steps to 16 and is reset to 15.
					if ((mDay > Current_day) && (mMonth >= Current_month)
							&& (mYear >= Current_Year)) {
						updateView(mMonth + "", mYear + "");
						mDay = Current_day;
					} else {
						updateView(mMonth + "", mYear + "");
					}
				}
			}
		});

		minus_month.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				decreaseMonth(mMonth, mYear);
				if (mYear >= Current_Year) {
					// decreaseMonth wraps January to December without changing the year, so in the
					// current year that lands after Current_month (unless it is December) and is
					// reset to minMonth, January.
					if (mMonth > Current_month) {
						updateView(minMonth + "", mYear + "");
						mMonth = minMonth;
					} else {
						updateView(mMonth + "", mYear + "");
					}
				} else {
					updateView(mMonth + "", mYear + "");
				}
			}
		});

		plus_month.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				increaseMonth(mMonth, mYear);
				// In the current year the month is held at Current_month whenever the step reaches
				// or passes it, and the day is pulled back to today if it lay ahead; in earlier
				// years December wraps to January with the year unchanged.
				if ((mYear >= Current_Year) && (mMonth >= Current_month)) {

					if (Current_month == mMonth && mDay > Current_day) {
						updateView(Current_month + "", Current_Year + "");
						mMonth = Current_month;
						mDay = Current_day;
					}
					updateView(Current_month + "", mYear + "");
					mMonth = Current_month;
				} else {
					updateView(mMonth + "", mYear + "");
				}
			}
		});

		minus_year.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				decreaseYear(mYear);
				// The check follows the decrement, so from 1990 the year becomes 1989 here and is
				// reset to 1990 below.
				if (mYear > minYear) {
					updateView(mMonth + "", mYear + "");
				} else {
					updateView(mMonth + "", minYear + "");
					mYear = minYear;
				}
			}
		});

		plus_year.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				increaseYear(mYear);

				// Caps the year at Current_Year; on reaching it with a month at or after
				// Current_month, month and day are pulled back to today.
				if (mYear >= Current_Year) {
					if (Current_Year == mYear && (mMonth >= Current_month)) {

						if (mDay > Current_day) {
							updateView(Current_month + "", Current_Year + "");
						}
						updateView(Current_month + "", Current_Year + "");
						mMonth = Current_month;
						mDay = Current_day;
					}
					updateView(mMonth + "", Current_Year + "");
					mYear = Current_Year;
				} else {
					updateView(mMonth + "", mYear + "");
				}
			}
		});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the statics only when they still point at this instance's views, so a newer
		// instance that has already reassigned them keeps its references.
		if (datepicker_Layout == findViewById(R.id.datepicker_layout)) {
			minus_day = null;
			plus_day = null;
			minus_month = null;
			plus_month = null;
			minus_year = null;
			plus_year = null;
			datepicker_Layout = null;
		}
	}

	/**
	 * Handles clicks by view id; only the generate button is acted on.
	 */
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.generatebonus:
			if (Utility.isOnline(getApplicationContext())) {
				int m = mMonth;
				int y = mYear;
				// mMonth is 0-based, so 2 becomes "03" and 10 becomes "11"; the pad keeps the
				// month two digits wide.
				String mm = (m + 1) < 10 ? ("0" + (m + 1)) : (m + 1) + "";

				Intent i = new Intent(getApplicationContext(),
						BonusDetailsActivity.class);
				YearMonth = mYear + "-" + mm;
				i.putExtra("mon", mon);
				i.putExtra("temYear", y);
				i.putExtra("YearMonth", YearMonth);
				startActivity(i);
			} else
				Constant.showMessage(getApplicationContext(),
						"Network is not available.");
			break;
		}
	}

	/**
	 * Parameters shadow the fields; the month string must be a 0-based integer, or parseInt
	 * throws. Only month and year labels change, the day is not shown.
	 */
	public void updateView(String mMonth, String mYear) {

		// Adds 1 because monthis is 1-based: Calendar month 0 gives "Jan".
		mon = monthis(Integer.parseInt(mMonth) + 1);
		month_text.setText(mon);
		year_text.setText(mYear);
	}

	/**
	 * Wraps past the month's real length back to 1, e.g. day 28 in a non-leap February gives 1; a
	 * day outside the valid range also becomes 1. The result is stored in the field and returned.
	 */
	public int increaseDays(int mDay, int mMonth, int mYear) {
		if (mDay >= 1 && mDay < getNumberOfDaysInMonth(mMonth, mYear))
			mDay = mDay + 1;
		else
			mDay = 1;
		this.mDay = mDay;
		return mDay;
	}

	public int decreaseDays(int mDay, int mMonth, int mYear) {
		// From day 1, or an out-of-range day, wraps to the arr_total_months length, e.g. 1 in
		// April gives 30.
		if (mDay > 1 && mDay <= getNumberOfDaysInMonth(mMonth, mYear))
			mDay = mDay - 1;
		else
			mDay = arr_total_months[mMonth];
		this.mDay = mDay;
		return mDay;
	}

	/**
	 * Wraps December to January without touching the year. The mDay checked and set below is the
	 * field, so a day past the new month's length is cut back, e.g. 31 moving into April becomes
	 * 30.
	 */
	public void increaseMonth(int mMonth, int mYear) {
		mMonth = mMonth + 1;
		this.mMonth = mMonth;
		if (mMonth > 11) {
			mMonth = 0;
			this.mMonth = mMonth;
		}
		if (mDay > getNumberOfDaysInMonth(mMonth, mYear)) {
			mDay = arr_total_months[mMonth];
			updateView(mMonth + "", mYear + "");
		}
	}

	public void increaseYear(int mYear) {
		mYear = mYear + 1;
		this.mYear = mYear;
	}

	public void decreaseMonth(int mMonth, int mYear) {
		mMonth = mMonth - 1;
		this.mMonth = mMonth;
		if (mMonth < 0) {
			mMonth = 11;
			this.mMonth = mMonth;
		}
		if (mDay > getNumberOfDaysInMonth(mMonth, mYear)) {
			mDay = arr_total_months[mMonth];
			updateView(mMonth + "", mYear + "");
		}
	}

	public void decreaseYear(int mYear) {
		mYear = mYear - 1;
		this.mYear = mYear;
	}

	/**
	 * Month is 0-based and must be 0 to 11 or the array lookup throws. Also leaves the result in
	 * totalNumber_ofdays. February gives 29 only in leap years: 2000 gives 29, 1900 gives 28.
	 */
	public int getNumberOfDaysInMonth(int month, int year) {
		int totalDays = arr_total_months[month];
		final boolean isFebruaryMonth = month == 1;
		final boolean isLeap = isFebruaryMonth ? isLeapYear(year) : false;
		if (isLeap)
			totalDays = 29;
		totalNumber_ofdays = totalDays;
		return totalDays;
	}

	/**
	 * Gregorian rule; the order matters, since 400 must be checked before 100 for 2000 to count as
	 * leap.
	 */
	public static boolean isLeapYear(int year) {
		if ((year % 4) != 0) { // not divisible by 4 so not leap
			return false;
		}

		if ((year % 400) == 0) { // if divide by 400 then a leap
			return true;
		}

		if ((year % 100) == 0) { // else if divide by 100 then not a leap
			return false;
		}

		// if you get to here then leap
		return true;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_DIALOG_ID:
			return customDatePicker();
		}
		return null;
	}

	// Date picker dialog with the day field hidden via reflection
	private DatePickerDialog customDatePicker() {
		// Seeds the dialog with the current selection and routes the chosen date to
		// mDateSetListner.
		DatePickerDialog dpd = new DatePickerDialog(this, mDateSetListner,
				mYear, mMonth, mDay);
		try {
			// getDeclaredFields sees only fields declared on that exact class; if "mDatePicker" or
			// the day field is not found nothing is hidden, and any reflection exception is
			// swallowed, so the dialog is still returned with its day column visible.
			Field[] datePickerDialogFields = dpd.getClass()
					.getDeclaredFields();
			for (Field datePickerDialogField : datePickerDialogFields) {
				if (datePickerDialogField.getName().equals("mDatePicker")) {
					datePickerDialogField.setAccessible(true);
					DatePicker datePicker = (DatePicker) datePickerDialogField
							.get(dpd);
					Field datePickerFields[] = datePickerDialogField.getType()
							.getDeclaredFields();
					for (Field datePickerField : datePickerFields) {
						// Both names are tried so the day column is found whichever of the two
						// fields the platform's DatePicker declares.
						if ("mDayPicker".equals(datePickerField.getName())
								|| "mDaySpinner".equals(datePickerField
										.getName())) {
							datePickerField.setAccessible(true);
							Object dayPicker = new Object();
							dayPicker = datePickerField.get(datePicker);
							((View) dayPicker).setVisibility(View.GONE);
						}
					}
				}
			}
		} catch (Exception ex) {
		}
		return dpd;
	}

	DatePickerDialog.OnDateSetListener mDateSetListner = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {
			year = selectedYear;
			month = selectedMonth;
			day = selectedDay;
			// A picked date after Current_* in year, then month, then day resets the selection to
			// today; otherwise it becomes the selection.
			if (year > Current_Year) {
				setCurrentDateOnView();
			} else if (year == Current_Year && month > Current_month) {
				setCurrentDateOnView();
			} else if (year == Current_Year && month == Current_month
					&& day > Current_day) {
				setCurrentDateOnView();
			} else {
				mDay = day;
				mMonth = month;
				mYear = year;
				updateView(mMonth + "", mYear + "");
			}
		}
	};

	/**
	 * Resets both the picker fields and the selection to the calendar's current date; Current_*
	 * keep their onCreate values.
	 */
	public void setCurrentDateOnView() {

		dpResult = (DatePicker) findViewById(R.id.dpResult);

		final Calendar cal = Calendar.getInstance();
		year = cal.get(Calendar.YEAR);
		month = cal.get(Calendar.MONTH);
		day = cal.get(Calendar.DAY_OF_MONTH);

		mDay = day;
		mMonth = month;
		mYear = year;

		updateView(mMonth + "", mYear + "");
	}

	/**
	 * Sends the distributor id and month as a Hashtable to the "GetDistributorBonus_t" service
	 * with request id 10, then shows the loading indicator that setScreenData dismisses.
	 */
	public void getBonusDetails(String dId, String YearMonth) {
		Hashtable ht = new Hashtable();
		ht.put("DistributorId", dId);
		ht.put("YearMonth", YearMonth);

		MainController mc = new MainController(getApplicationContext(),
				BonusActivity.this, "GetDistributorBonus_t",
				(byte) 10);
		mc.RequestService(ht);

		dialog.run();
	}

	@Override
	public void setScreenMessage(String message) {
	}

	@Override
	public void setScreenData(Hashtable table, byte id) {

		// Closes the loading indicator first so it is gone whether or not reading the result below
		// throws.
		dialog.dismis();

		// The key is autoboxed to Byte, so the table must hold a Vector under Byte 2 whose first
		// element is a BonusModel; a missing key or an empty Vector throws.
		final String bonus_point = ((BonusModel) ((Vector) table
				.get((byte) 2)).get(0))
				.getGetDistributorBonusResult();

		// Dialogs must be built and shown on the main thread; runOnUiThread runs the code at once
		// if already there, otherwise posts it.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				AlertDialog alertDialog = new AlertDialog.Builder(
						BonusActivity.this).create();

				alertDialog.setTitle("Your Total Bonus Point");
				alertDialog.setMessage("Bonus Point : " + bonus_point);
				alertDialog.requestWindowFeature(Window.FEATURE_RIGHT_ICON);

				// Setting OK Button
				alertDialog.setButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						});

				alertDialog.show();
			}
		});
	}

	@Override
	public void setScreenData(String message) {

		dialog.dismis();
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
			}
		});
	}

	/**
	 * Takes a 1-based month: 1 to 12 give "Jan" to "Dec", anything else gives an empty string.
	 */
	public String monthis(int mon) {

		String mont;
		switch (mon) {
		case 1:
			mont = "Jan";
			break;
		case 2:
			mont = "Feb";
			break;
		case 3:
			mont = "Mar";
			break;
		case 4:
			mont = "Apr";
			break;
		case 5:
			mont = "May";
			break;
		case 6:
			mont = "Jun";
			break;
		case 7:
			mont = "Jul";
			break;
		case 8:
			mont = "Aug";
			break;
		case 9:
			mont = "Sep";
			break;
		case 10:
			mont = "Oct";
			break;
		case 11:
			mont = "Nov";
			break;
		case 12:
			mont = "Dec";
			break;
		default:
			mont = "";
			break;
		}
		return mont;

	}
}
