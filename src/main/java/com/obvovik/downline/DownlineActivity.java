/*
 * Lets the user pick a month and year with plus and minus buttons or a date dialog, shows the
 * choice as a short month name and year, and opens DownlineListActivity for that month when the
 * generate button is pressed. The selection lives in mDay, mMonth and mYear, with mMonth
 * zero-based as in Calendar. The step methods write these fields directly. The click listeners
 * then compare them with the Current_ fields captured in onCreate and reset them when they pass
 * that date or fall below the 1990 lower bound. updateView only redraws the month and year text
 * and stores the month name in mon, which onClick sends on.
 */
package com.obvovik.downline;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.lang.reflect.Field;
import java.util.Calendar;

public class DownlineActivity extends SlidingPanelActivity {
    private SlidingPanelActivity.ShowLoading dialog;

    private int monthArr[] = {0, 1, 2, 3, 4, 5, 6, 7, 8,
            9, 10, 11};




    /**
     * Id that onCreateDialog answers with the month-year picker built by customDatePicker.
     */
    static final int DATE_DIALOG_ID = 1;
    private int totalDays;
    private TextView datefromcale;
    public static LinearLayout datepicker_Layout;
    Button genrate_btn;
    public static ImageButton minus_day, plus_day, minus_month, plus_month, minus_year, plus_year;
    private TextView day_text, month_text, year_text;
    /**
     * Lower bound of the selection is January 1990; the month is written as 1-1 because months
     * here are zero-based like Calendar.MONTH.
     */
    int minYear1 = 1990;
    int minMonth1 = 1-1;
    int minDay1 = 1;

    /**
     * Working copies of the lower bound: minus_year stops at minYear, minus_month can reset to
     * minMonth, and minus_day can reset to minDay.
     */
    int minYear = minYear1;
    int minMonth = minMonth1;
    int minDay = minDay1;
    public String dateOutput = null;

    /**
     * Date last chosen in the dialog or read by setCurrentDateOnView; the selection itself is kept
     * in mDay, mMonth and mYear.
     */
    private int year, month, day;

    String get_date, get_month, get_year;
     /**
      * Days per month for a common year, indexed by zero-based month; getNumberOfDaysInMonth swaps
      * February's 28 for 29 in leap years.
      */
     public  int arr_total_months[] ={31,28,31,30,31,30,31,31,30,31,30,31};
    /***variable to hold total number of days in month at any perticular time */
    int totalNumber_ofdays;
    /**
     * mon holds the short month name last shown by updateView, and YearMonth is the year-month key
     * built in onClick; both travel to DownlineListActivity.
     */
    String mon, YearMonth;
    private TextView bonustext, bonustext1,bonus_header_text;
    private TextView text_bonuspoint;
    private DatePicker dpResult;
    /**
     * Current selection, with mMonth from 0 to 11; every button handler and the dialog listener
     * read and write these.
     */
    private int mDay,mYear,mMonth;
    /**
     * Today's date, captured once in onCreate and used as the upper bound by the handlers.
     */
    int Current_day,Current_month,Current_Year;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.downlinemain);


        datepicker_Layout = (LinearLayout) findViewById(R.id.datepicker_layout);
        /****Sliding dropdown panel code started *****/
        sliderCheck = 2;
        dialog = new SlidingPanelActivity.ShowLoading();

        // sliderCheck is set to 2 just above, so this block always runs: every menu entry gets its
        // normal icon and menu_bar, and only the downline entry gets select_downline and
        // select_bar.
        if (sliderCheck == 2) {
            profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
            contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
            bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
            branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
            traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
            news_icon_img.setBackgroundResource(R.drawable.new_icon);
            company_icon_img.setBackgroundResource(R.drawable.company_icon);
            product_icon_img.setBackgroundResource(R.drawable.product_icon);
            feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
            downline_menu_img.setBackgroundResource(R.drawable.select_downline);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);

            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
            bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            traning_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            company_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            downline_optionmenu.setBackgroundResource(R.drawable.select_bar);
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

        // Today's date is read once here and seeds both the selection and the Current_ bounds.
        final Calendar c = Calendar.getInstance();

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        Current_Year = mYear;
        Current_month=mMonth;
        Current_day=mDay;
        System.out.println("Total days : "+mDay);
        // setCurrentDateOnView reads the calendar again and calls updateView itself, so the view
        // ends up showing today either way.
        updateView(""+mMonth,""+mYear);
        setCurrentDateOnView();







        // Day buttons act only when flagMenu is 1. decreaseDays writes mDay, and in the current
        // month and year a result after today is reset to minDay. Example: today is the 10th and
        // the selection is the 1st; stepping down wraps to the month's last day, say 30, which is
        // above 10, so mDay becomes 1.
        minus_day.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                if(flagMenu==1){

                getNumberOfDaysInMonth(mMonth, mYear);

                decreaseDays(mDay, mMonth, mYear);
                if (mYear >= Current_Year && mMonth >= Current_month) {
                    if (mDay > Current_day) {
                        updateView("" + mMonth, "" + mYear);
                        mDay = minDay;
                    } else {
                        updateView("" + mMonth, "" + mYear);
                    }
                } else {
                    updateView("" + mMonth, "" + mYear);
                }
            }
            }
        });
        // increaseDays wraps from the month's last day to 1. In the current month and year, a day
        // after today is set back to Current_day. Example: today is the 10th and the selection is
        // the 10th; plus gives 11, which exceeds 10, so mDay returns to 10.
        plus_day.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if(flagMenu == 1) {

                    getNumberOfDaysInMonth(mMonth, mYear);

                    increaseDays(mDay, mMonth, mYear);


                    if (mDay > Current_day && mMonth >= Current_month && mYear >= Current_Year) {
                        updateView("" + mMonth, "" + mYear);
                        mDay = Current_day;


                    } else {
                        updateView("" + mMonth, "" + mYear);
                    }
                }

            }
        });




        // decreaseMonth steps mMonth down, wrapping January to December and clamping mDay. In a
        // year not before today's, a month after today's is replaced with minMonth. Example: today
        // is in June (5) and the selection is January; stepping down gives December (11), which is
        // above 5, so the selection becomes January again.
        minus_month.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                decreaseMonth(mMonth,mYear);

                if (mYear>= Current_Year) {
                    if (mMonth > Current_month) {

                        updateView(""+minMonth, "" + mYear);
                        mMonth=minMonth;

                    } else {
                        updateView("" + mMonth, "" + mYear);
                    }
                } else {
                    updateView("" + mMonth, "" + mYear);
                }


            }
        });
        // increaseMonth steps up, wrapping December to January. At or after today's month in a
        // year not before today's, mMonth becomes Current_month, and mDay becomes Current_day when
        // the day is past today. Example: today is June 10 and the selection is May 20; plus gives
        // June, and 20 > 10, so the selection becomes June 10.
        plus_month.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                increaseMonth(mMonth,mYear);

                if (mYear >= Current_Year && mMonth >= Current_month) {

                    if (Current_month == mMonth && mDay > Current_day) {

                        updateView(""+ Current_month, "" + Current_Year);
                        mMonth = Current_month;
                        mDay = Current_day;
                    }

                    updateView("" +Current_month, "" + mYear);
                    mMonth = Current_month;

                } else {
                    updateView("" + mMonth, "" + mYear);
                }


            }
        });

        // decreaseYear subtracts one; at or below minYear the year is held at minYear, and the day
        // and month are left as they are.
        minus_year.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                decreaseYear(mYear);

                if (mYear > minYear ) {

                    updateView(""+mMonth, "" + mYear);

                } else {
                    updateView(""+ mMonth, "" + minYear);
                    mYear = minYear;
                }


            }
        });
        // increaseYear adds one. Once the year reaches today's year it is set back to
        // Current_Year, and if the month is at or after today's month, the month and day also
        // become today's. Example: today is June 10 and the selection is August of last year; plus
        // reaches this year, and August >= June, so the selection becomes June 10.
        plus_year.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                increaseYear(mYear);

                if (mYear >= Current_Year) {

                    if (Current_Year == mYear && mMonth >= Current_month) {
                        if (mDay > Current_day) {
                            updateView("" + Current_month, "" + Current_Year);
                        }
                        updateView("" + Current_month, "" + Current_Year);
                        mMonth = Current_month;
                        mDay = Current_day;
                    }
                    updateView("" + mMonth, "" + Current_Year);

                    mYear = Current_Year;
                } else {
                    updateView(String.valueOf(mMonth), String.valueOf(mYear));
                }


            }
        });
    }


        /**
         * Handles the generate button by view id. Without a network it only shows a message;
         * otherwise it builds the year-month key from the selection and starts
         * DownlineListActivity with mon, the year and that key.
         */
        public void onClick(View view) {
        if (view.getId() == R.id.generatebonus) {
            if (Utility.isOnline(getApplicationContext()) == true) {

                    // Adding 1 turns the zero-based month into 1 to 12, and months below 10 get a
                    // leading zero, so mMonth 2 with year 2024 gives "2024-03".
                    int prodmonth = (mMonth) + 1;
                    int temYear = mYear;
                    String prodmonth1 = "";
                    if (prodmonth < 10) {
                        prodmonth1 = "0" + prodmonth;
                    } else {
                        prodmonth1 = "" + prodmonth;
                    }
                    Intent i = new Intent(getApplicationContext(), DownlineListActivity.class);
                    YearMonth = mYear + "-" + prodmonth1;
                    i.putExtra("mon", mon);
                    i.putExtra("temYear", temYear);
                    i.putExtra("YearMonth", YearMonth);
                    startActivity(i);
            } else {
                Constant.showMessage(getApplicationContext(), "Network is not available.");
            }
        }
    }

    /**
     * Takes a zero-based month as a string and shifts it to 1 to 12 for monthis, so "0" shows
     * "Jan". A non-numeric string makes parseInt throw NumberFormatException. The year string is
     * shown as given, and the day text is not touched.
     */
    public void updateView(String monts,String years) {
        int  month_tem = Integer.parseInt(monts);
        month_tem = month_tem + 1;
        mon = monthis(month_tem);
        month_text.setText(mon);
        year_text.setText(years);
    }


    /**
     * method to increase no. of days in month
     *
     * @param day
     * @param month
     * @param year
     * @return : incremented days
     */
    public int increaseDays(int day, int month, int year) {

        /**check for day.. is not the last day of month accepted
         * else set value to first day of month by default**/
        if (day >= 1 && day < getNumberOfDaysInMonth(month, year)) {
            day = day + 1;
        } else {
            day = 1;
        }
        // Assigns mDay as well as returning it, so callers that ignore the return value still see
        // the new day.
        return mDay = day;

    }

    /**
     * method to decrease number of days in a month
     *
     * @param day
     * @param month
     * @param year
     * @return:decreases day
     */
    public int decreaseDays(int day, int month, int year) {
        /**check for day.. is not the first day of month accepted
         * else set value to last day of month by default**/
        if (day > 1 && day <= getNumberOfDaysInMonth(month, year)) {
            day = day - 1;
        } else {
            // From day 1, or from a day outside the month, the day wraps to the length listed in
            // arr_total_months for that month; for example, month 3 gives 30.
            day = arr_total_months[month];
        }
        return mDay = day;
    }

    /**
     * method to increase months value
     *
     * @param month
     */
    public void increaseMonth( int month,int year) {

        // Writes the field directly; the month parameter is only the old value.
        mMonth = month + 1;

        /**wrap around to January after December**/
        if (mMonth > 11) {
            mMonth = 0;
        }
        // A day past the new month's length is clamped, so day 31 moved into month 3 becomes 30.
        // The view is redrawn here and again by the calling listener.
        if(mDay>getNumberOfDaysInMonth(mMonth, year))
        {
            mDay=arr_total_months[mMonth];
            updateView(""+mMonth, "" + mYear);
        }


    }

    /**
     * method to decrease year value
     *
     * @param year
     */
    public void decreaseYear(int year) {
                // No lower bound is applied here; the minus_year listener clamps to minYear
                // afterwards.
                mYear=year-1;

           }

    /**
     * No upper bound is applied here; the plus_year listener pulls the year back to Current_Year.
     */
    public void increaseYear(int year) {
        {
            mYear=year+1;

        }
    }

    /**
     * Mirror of increaseMonth: it writes mMonth, wraps below January to December (11), and clamps
     * mDay to the new month's length.
     */
    public void decreaseMonth(int month,int year) {


        mMonth = month - 1;

        /**wrap around to December before January**/
        if (mMonth < 0) {
            mMonth = 11;
        }

        if(mDay>getNumberOfDaysInMonth(mMonth, year))
        {
            mDay=arr_total_months[mMonth];
            updateView(""+mMonth, "" + mYear);
        }
    }

    /**
     * method to get the total number of days in particular month on specific year
     *
     * @param month
     * @param year
     * @return
     */
    public int getNumberOfDaysInMonth(int month, int year) {

        /**check for using preset values of months**/
        int numberOfDays = arr_total_months[month];
        // February (index 1) gets 29 only in a leap year and otherwise falls back to the table's
        // 28, so 2000 gives 29 and 1900 gives 28. Any month outside 0 to 11 makes the table lookup
        // above throw ArrayIndexOutOfBoundsException.
        if(month==1){
            numberOfDays =29;
            if (isLeapYear(year) == false) {

                numberOfDays = arr_total_months[month];

            }
        }



        // Also stores the result in totalNumber_ofdays.
        return totalNumber_ofdays=numberOfDays;
    }


    /**
     * method to check year is leap year or not
     *
     * @param year
     * @return
     */
    public static boolean isLeapYear(int year) {

        // Gregorian rule: a year is leap if divisible by 4, except centuries, which are leap only
        // if divisible by 400; 2000 is leap, while 1900 and 2023 are not.
        if (year % 4 != 0) {
            return false;
        } else if (year % 400 == 0) {
            return true;
        } else if (year % 100 == 0) {
            return false;
        } else {
            return true;
        }
    }



    @Override
    protected Dialog onCreateDialog(int id) {
        // Only DATE_DIALOG_ID builds a dialog; any other id returns null.
        switch (id) {
            case DATE_DIALOG_ID:
                return customDatePicker();
        }
        return null;
    }

    /**
     * method to build a date picker dialog with the day field hidden
     *
     * @return
     */
    private DatePickerDialog customDatePicker() {

        // The dialog opens on the current selection. Reflection then finds a field named
        // mDatePicker on the dialog and, inside that picker, a field named mDayPicker or
        // mDaySpinner, and hides it so only month and year show. Any exception is swallowed and
        // the dialog is returned unchanged.
        DatePickerDialog dialog = new DatePickerDialog(this, mDateSetListner,
                mYear, mMonth, mDay);
        try {
            Field[] datePickerDialogFields = dialog.getClass().getDeclaredFields();
            for (Field datePickerDialogField : datePickerDialogFields) {
                if (datePickerDialogField.getName().equals("mDatePicker")) {
                    datePickerDialogField.setAccessible(true);
                    DatePicker datePicker = (DatePicker) datePickerDialogField
                            .get(dialog);
                    Field datePickerFields[] = datePickerDialogField.getType().getDeclaredFields();
                    for (Field datePickerField : datePickerFields) {
                        if ("mDayPicker".equals(datePickerField.getName())
                                || "mDaySpinner".equals(datePickerField.getName())) {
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
        return dialog;
    }

    /**
     * Stores the picked values into year, month and day. A choice after today resets everything to
     * today through setCurrentDateOnView; otherwise the choice becomes the selection and is shown.
     */
    DatePickerDialog.OnDateSetListener mDateSetListner =
            new DatePickerDialog.OnDateSetListener() {


                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {

                    int selectedYear = year;
                    int selectedMonth = monthOfYear;
                    int selectedDay = dayOfMonth;

                    month = selectedMonth;
                    day = selectedDay;
                    DownlineActivity.this.year = selectedYear;

                    // Here year is the listener parameter, while month and day are the activity
                    // fields assigned just above, holding the same values.
                    if (year > Current_Year) {
                        setCurrentDateOnView();
                    } else if ((year == Current_Year) && (month > Current_month)) {
                        setCurrentDateOnView();

                    } else if (year == Current_Year && month == Current_month && day > Current_day) {
                        setCurrentDateOnView();
                    } else {
                        mDay = day;
                        mMonth = month;
                        mYear = year;

                        updateView("" + month, "" + year);

                    }

                }
            };

    /**
     * Resets year, month, day and the selection to today's date from a fresh Calendar, then
     * redraws the month and year.
     */
    public void setCurrentDateOnView() {


        dpResult= (DatePicker) findViewById(R.id.dpResult);
        // reset the selection to the current date
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        mDay = day;
        mMonth = month;
        mYear = year;

        updateView(""+mMonth, "" + mYear);
    }


    /**
     * Maps 1 to 12 to a three-letter English name, and any other value gives an empty string, so
     * callers must add 1 to a zero-based month first.
     */
    public String monthis(int month) {

        String getMon = "";

        switch (month) {

            case 1:
                getMon = "Jan";
                break;

            case 2:
                getMon = "Feb";
                break;

            case 3:
                getMon = "Mar";
                break;

            case 4:
                getMon = "Apr";
                break;

            case 5:
                getMon = "May";
                break;

            case 6:
                getMon = "Jun";
                break;

            case 7:
                getMon = "Jul";
                break;

            case 8:
                getMon = "Aug";
                break;

            case 9:
                getMon = "Sep";
                break;

            case 10:
                getMon = "Oct";
                break;

            case 11:
                getMon = "Nov";
                break;

            case 12:
                getMon = "Dec";
                break;
        }

        return getMon;
    }


}
