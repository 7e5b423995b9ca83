/*
 * Shows a distributor's downline as an expandable list of point and business-value figures, and
 * lets the user search that downline by an entered id. onCreate sends the full-downline request
 * for Distributer_id, and the search button sends a search request. Each request first sets the
 * check flag, then shows the loading dialog. setScreenData reads check to pick the empty-result
 * message, puts the returned Vector of DownlineModel rows into a new DownlineAdapter, and shows or
 * hides the no-record label. The adapter formats each row's figures through the shared
 * numberFormatter, and its buttons open the next downline or upline screen for that row.
 */
package com.obvovik.downline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.obvovik.R;
import com.obvovik.SlidingPanelActivity;
import com.obvovik.controller.MainController;
import com.obvovik.library.ActionSlideExpandableListView;
import com.obvovik.model.DownlineModel;
import com.obvovik.model.TraningModel;
import com.obvovik.utility.Utility;

import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Extends SlidingPanelActivity, which supplies Distributer_id, sliderCheck and the side-menu icon
 * and row views restyled in onCreate. It also supplies the ShowLoading dialog type and the
 * setScreenData and setScreenMessage methods overridden here.
 */
public class DownlineListActivity extends SlidingPanelActivity implements AdapterView.OnItemSelectedListener {
    DownlineAdapter adapter;
/**
 * setScreenData builds a fresh adapter on every non-empty result and stores it here; the
 * empty-result path stores its adapter in the adapter field instead.
 */
DownlineAdapter cn_adapter = null;
    /**
     * Holds the rows of the latest result. It is replaced on each response, and the adapter built
     * from it keeps a reference to this same Vector.
     */
    Vector vctLogin;
    TextView norecordFound;
    ListView listview;
    ActionSlideExpandableListView list = null;
    /**
     * Created in onCreate for the en-IN locale and used by the inner adapter for every numeric
     * figure. With the default settings it groups digits and keeps up to three fraction digits, so
     * "1234.5678" is shown as "1,234.568".
     */
    NumberFormat numberFormatter;
    private ImageView search_btn;

    /**
     * Request mode read by setScreenData: 0 after getDownlineDetails and 1 after
     * getDownlineSearch. It must be set before the request is sent, or the response is handled
     * under the wrong mode.
     */
    int check = 0;


    String YearMonth = "";
    String mon = "";
    String curDate = "";

    int mYear;
    private EditText inputSearch;
int colorBlue,colorBlack,colorOrange,colorYellow,colorAqua,colorBrown,colorDarkBlue;
    /**
     * Shown by run() when a request goes out and hidden by dismis() in the response handlers.
     */
    private SlidingPanelActivity.ShowLoading dialog;
    TextView downline_header_text,dst_number_text,dst_name_text,pvheader_text,totalpv_text_header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The base-class onCreate takes the layout id, so the views looked up below belong to
        // activity_downline.
        super.onCreate(savedInstanceState, R.layout.activity_downline);

        ButterKnife.bind(this);
        dialog = new ShowLoading();
        norecordFound = (TextView) findViewById(R.id.norecord_found);
        // Built once here so that every row in the adapter uses the same locale grouping.
        numberFormatter = NumberFormat.getNumberInstance(new Locale("en", "IN"));
        inputSearch = (EditText) findViewById(R.id.inputSearch);
        // Starts as TYPE_NULL so the soft keyboard stays hidden until the field is tapped; the
        // click listener below switches it to text input.
        inputSearch.setInputType(InputType.TYPE_NULL);

        downline_header_text = (TextView) findViewById(R.id.downline_header_text);
        downline_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        list = (ActionSlideExpandableListView) findViewById(R.id.list);

        ImageView expend_btn = (ImageView) findViewById(R.id.listexpend_btn);
        ImageView close_expend_btn = (ImageView) findViewById(R.id.listclose_expend_btn);
        search_btn = (ImageView) findViewById(R.id.search_btn);
        norecordFound.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        // The initial load only runs when the inherited Distributer_id is set. Otherwise the list
        // stays empty and no request or loading dialog is started.
        if (!(Distributer_id==null)) {
            getDownlineDetails(Distributer_id);
        }

        // Marks the downline entry as the current screen in the side menu. Its icon gets
        // select_downline and its row gets select_bar, while every other icon is reset to its
        // normal drawable and every other row to menu_bar.
        sliderCheck=10;
        if (sliderCheck==10) {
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
            point_menu_img.setBackgroundResource(R.drawable.smalpoint);
            tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
            tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
            notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
            voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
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
            point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
            tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
            notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            funds_optionmenu_menu_img.setBackgroundResource(R.drawable.funds_icon);
            funds_optionmenu.setBackgroundResource(R.drawable.menu_bar);
        }

        // Pressing the keyboard's search action triggers the search button, so both paths share
        // the same empty-input check and request.
        inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only IME_ACTION_SEARCH is consumed. Returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search_btn.performClick();
                    return true;
                }
                return false;
            }
        });

        inputSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Enables text input only on the first tap, then focuses the field and forces the
                // keyboard open, because the field started as TYPE_NULL.
                inputSearch.setInputType(InputType.TYPE_CLASS_TEXT);
                inputSearch.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(inputSearch, InputMethodManager.SHOW_FORCED);
                // Clearing the hint and showing the cursor signals that the field is now editable.
                inputSearch.setHint("");
                inputSearch.setCursorVisible(true);

            }
        });
        search_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Hides the keyboard before the request so the loading dialog and the results are
                // not covered.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(inputSearch.getWindowToken(), 0);

                inputSearch = (EditText) findViewById(R.id.inputSearch);
                String EmpId = inputSearch.getText().toString();

                // An empty entry sends nothing and shows a toast. Any other text, including
                // spaces, is sent as ClientId together with the current Distributer_id.
                if (!EmpId.equalsIgnoreCase("")) {
                    getDownlineSearch(Distributer_id, EmpId);
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter id first !", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requests the full downline of the given distributor, sending it under the DistributorId key.
     * Mode 0 is set first so that setScreenData reports an empty result as "No Record Is available
     * !".
     */
    public void getDownlineDetails(String id) {
        check = 0;

        Hashtable ht = new Hashtable();
        ht.put("DistributorId", id);
        // The controller is given the request name and the byte code 23, and it holds this
        // activity, which is where setScreenData is implemented.
        MainController controller = new MainController(getApplicationContext(), this, "getDistributorDownline_t", (byte) 23);
        controller.RequestService(ht);

// The dialog stays up until a setScreenData overload dismisses it.
dialog.run();
    }

    /**
     * Searches within the downline of distributor id for the entered value dist. Mode 1 makes an
     * empty result show the "does not exist or is not in your downline" message instead.
     */
    public void getDownlineSearch(String id, String dist) {
        check = 1;

        Hashtable ht = new Hashtable();
ht.put("DistributorId",id);
        ht.put("ClientId", dist);

        // Same flow as getDownlineDetails, but uses the search request name with byte code 38 and
        // sends both keys.
        MainController controller = new MainController(getApplicationContext(), this, "getDownlineSearch_t", (byte) 38);
        controller.RequestService(ht);
dialog.run();
    }


    /**
     * Handles a response that carries data. Both modes read the Vector stored under byte key 13. A
     * non-empty Vector is bound to a new adapter and the no-record label is hidden; an empty one
     * gets an adapter with zero rows and the label is shown. Only the toast text differs between
     * the modes.
     */
    @Override
    public void setScreenData(Hashtable result, byte methodname) {
        // The mode is copied once, so the whole method follows the request type that was set when
        // it began.
        int temp_check = check;

        switch (temp_check) {
            case 0: {
            // the response vector is stored under the byte key 13
            vctLogin = (Vector) result.get((byte) 13);

            // With rows present, the list and label updates are posted through runOnUiThread, so
            // they run on the UI thread whichever thread delivers the response.
            if (vctLogin.size() != 0) {
                final DownlineModel model = (DownlineModel) vctLogin.get(0);
                runOnUiThread(new
                                      Runnable() {
                                          @Override
                                          public void run() {
                                              // A new adapter replaces whatever list was shown
                                              // before, for example an earlier search result.
                                              cn_adapter = new
                                                      DownlineAdapter(getApplicationContext(), vctLogin);
                                              list.setAdapter(cn_adapter);
                                              norecordFound.setVisibility(View.GONE);
                                              dialog.dismis();

                                          }
                                      }
                );
            } else {

                // An empty Vector still gets an adapter, which clears any rows from an earlier
                // response before the no-record label is shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new DownlineAdapter(getApplicationContext(), vctLogin);
                        list.setAdapter(adapter);
                        norecordFound.setVisibility(View.VISIBLE);
                    }
                });
dialog.dismis();
                Toast.makeText(getApplicationContext(), "No Record Is available !", Toast.LENGTH_SHORT).show();
            }
        }
        break;
            case 1:

                // Search mode reads the result from the same byte key as the full-downline mode.
                vctLogin = (Vector) result.get((byte) 13);

                // For a search, each matching DownlineModel becomes one row, bound the same way as
                // in the full list.
                if (vctLogin.size() != 0) {
                    final DownlineModel model = (DownlineModel) vctLogin.get(0);
                    runOnUiThread(new
                                          Runnable() {
                                              @Override
                                              public void run() {
                                                  cn_adapter = new
                                                          DownlineAdapter(getApplicationContext(), vctLogin);
                                                  list.setAdapter(cn_adapter);
                                                  norecordFound.setVisibility(View.GONE);
dialog.dismis();
                                              }
                                          }
                    );
                } else {

                    // No match still replaces the list with zero rows, so an earlier result does
                    // not stay on screen beside the no-record label.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter = new DownlineAdapter(getApplicationContext(), vctLogin);
                            list.setAdapter(adapter);
                            norecordFound.setVisibility(View.VISIBLE);
                        }
                    });
dialog.dismis();
                    Toast.makeText(getApplicationContext(), "This distributor does not exist or is not in your downline.", Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }

    /**
     * Left empty, so error messages passed here are not shown.
     */
    @Override
    public void setScreenMessage(String ErrorMsg) {
    }

    /**
     * Handles a response that carries no data. It closes the dialog and shows the not-found
     * message whichever mode is set, so a failed full-downline load shows the same text as a
     * failed search.
     */
    @Override
    public void setScreenData(String methodname) {
        dialog.dismis();
        // The toast is posted to the UI thread, like the list updates in the data handler.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

Toast.makeText(getApplicationContext(), "This distributor does not exist or is not in your downline.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Required by the listener interface; selection events cause no action here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Binds DownlineModel rows from the Vector it was built with to the downline_single_item
     * layout. It uses the activity's numberFormatter and resources, and starts the next screens
     * from the activity.
     */
    class DownlineAdapter extends BaseAdapter {

        Vector<DownlineModel> _list;
        private Context context;

        /**
         * The Vector is kept as given and is not copied, so the row count follows that Vector
         * object.
         */
        public DownlineAdapter(Context context, Vector<DownlineModel> l) {
            this.context = context;
            _list = l;
        }

        /**
         * One row per element, so an empty Vector gives an empty list.
         */
        @Override
        public int getCount() {
            return _list.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        /**
         * Builds one row. A recycled view is reused and otherwise the layout is inflated. The
         * method then sets fonts, writes each figure from the model at this position, chooses
         * which optional sections are visible and attaches the button listeners. Because views are
         * recycled, most optional fields get a value or visibility in both branches, so data from
         * an earlier row does not stay in the view.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            TraningModel entry = (TraningModel) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View vi = convertView;
            // Views are inflated with a null parent and reused whenever convertView is given.
            if (convertView == null) {
                vi = mInflater.inflate(R.layout.downline_single_item, null);
            }

            ImageView pkg = (ImageView) vi.findViewById(R.id.listexpend_btn);
            ImageView pkg1 = (ImageView) vi.findViewById(R.id.listclose_expend_btn);
            LinearLayout pkg_list = (LinearLayout) vi.findViewById(R.id.expandable);
            RelativeLayout downline_item_layout = (RelativeLayout) vi.findViewById(R.id.downline_item);
            LinearLayout linear_last_layout = (LinearLayout) vi.findViewById(R.id.linearLastMonthLayout);
            TextView PrevCumText = (TextView)vi.findViewById(R.id.PrevCumText);
            TextView exclvText = (TextView)vi.findViewById(R.id.exclvText);
           TextView selfText = (TextView)vi.findViewById(R.id.selfText);
           TextView groupText = (TextView)vi.findViewById(R.id.groupText);
          TextView  totalText = (TextView)vi.findViewById(R.id.totalText);
            TextView  text_actual_pv = (TextView)vi.findViewById(R.id.text_label_actual_pv);
          TextView  nextText = (TextView)vi.findViewById(R.id.nextText);
          TextView  shortText = (TextView)vi.findViewById(R.id.shortpointText);
          TextView  TotalCumText = (TextView)vi.findViewById(R.id.TotalCumText);
          TextView  dst_number_text = (TextView)vi.findViewById(R.id.dst_number_text);
            TextView  dstdegree = (TextView)vi.findViewById(R.id.dstdegree);
          TextView  pect = (TextView)vi.findViewById(R.id.pect);
           TextView pvValues = (TextView)vi.findViewById(R.id.pvValues);
            TextView bvValues = (TextView)vi.findViewById(R.id.bvValues);
           TextView pvheader_text = (TextView)vi.findViewById(R.id.pvheader_text);
            TextView Bvheader_text = (TextView)vi.findViewById(R.id.Bvheader_text);


           RelativeLayout linear_actual = (RelativeLayout) vi.findViewById(R.id.relative_actual_PV);
            RelativeLayout linear_prevactual = (RelativeLayout) vi.findViewById(R.id.prviousActuvalPvlayout);
            RelativeLayout linear_next = (RelativeLayout) vi.findViewById(R.id.nextlayout);
            RelativeLayout linear_short = (RelativeLayout) vi.findViewById(R.id.shortlayout);
            // All labels use the condensed Roboto face from Utility. Setting it on every call
            // keeps recycled views consistent.
            PrevCumText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            exclvText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            selfText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            groupText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
          totalText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

            nextText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            shortText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            // The total label is then made bold on top of the face set just above.
            totalText.setTypeface(totalText.getTypeface(), Typeface.BOLD)  ;

            TotalCumText.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            dst_number_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            dstdegree.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            pect.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            pvValues.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            bvValues.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            pvheader_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            Bvheader_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            text_actual_pv.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


            TextView dst_name_text = (TextView) vi.findViewById(R.id.dst_name_text);
            TextView totalpv_text_header = (TextView) vi.findViewById(R.id.totalpv_text_header);
            TextView dstdeg_text = (TextView) vi.findViewById(R.id.dstdeg_text);
            TextView pect_text = (TextView) vi.findViewById(R.id.pect_text);
            TextView PrevCumPV_text = (TextView) vi.findViewById(R.id.PrevCumPV_text);
            TextView exclpv_text = (TextView) vi.findViewById(R.id.exclpv_text);
            TextView selfpv_text = (TextView) vi.findViewById(R.id.selfpv_text);
            TextView grouppv_text = (TextView) vi.findViewById(R.id.grouppv_text);
            TextView totalpv_text = (TextView) vi.findViewById(R.id.totalpv_text);
            TextView text_actual_oint = (TextView) vi.findViewById(R.id.text_actual_pv);
            TextView nextpv_text = (TextView) vi.findViewById(R.id.nextpv_text);
            TextView shortpv_text = (TextView) vi.findViewById(R.id.shortpv_text);
            TextView TotalCumPV_text = (TextView) vi.findViewById(R.id.TotalCumPV_text);
            TextView previousExcl_text = (TextView) vi.findViewById(R.id.previousExcl_text);
            TextView previousTotal_text = (TextView) vi.findViewById(R.id.previousTotal_text);
            TextView prviousActuvalPV_text = (TextView) vi.findViewById(R.id.prviousActuvalPv_text);
            TextView previousLevelName_text = (TextView) vi.findViewById(R.id.previousLevelName_text);

            dst_name_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            totalpv_text_header.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            dstdeg_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            pect_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            PrevCumPV_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            exclpv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            selfpv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            grouppv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            totalpv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            nextpv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            shortpv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            text_actual_oint.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            // The total PV value is made bold after its base face is set, in the same way as its
            // label.
            totalpv_text.setTypeface(totalpv_text.getTypeface(), Typeface.BOLD);

            TotalCumPV_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


            TextView PrevCumBV_text = (TextView) vi.findViewById(R.id.PrevCumBV_text);
            TextView ExclBV_text = (TextView) vi.findViewById(R.id.ExclBV_text);
            TextView selfbv_text = (TextView) vi.findViewById(R.id.selfbv_text);
            TextView groupbv_text = (TextView) vi.findViewById(R.id.groupbv_text);
            TextView totalbv_text = (TextView) vi.findViewById(R.id.totalbv_text);
            TextView TotalCumBV_text = (TextView) vi.findViewById(R.id.TotalCumBV_text);
            TextView totalBv_text_header = (TextView) vi.findViewById(R.id.totalBv_text_header);
            PrevCumBV_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            ExclBV_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            selfbv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            groupbv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            totalbv_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            TotalCumBV_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            totalBv_text_header.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            Button btnDownline = (Button) vi.findViewById(R.id.btnDownline);
            Button btnupline = (Button) vi.findViewById(R.id.btnUpline);
            Button btnMupline = (Button) vi.findViewById(R.id.btnMainupline);

            btnDownline.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            btnupline.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            btnMupline.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));


            // The header shows total PV in the same format as the body. Double.parseDouble throws
            // NullPointerException on null and NumberFormatException on non-numeric text, so this
            // getter and the other formatted getters below must return numeric strings.
            totalpv_text_header.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalpvdownLine())));

            // Actual PV is optional. When it is null the whole section is hidden and nothing is
            // parsed.
            if (!(_list.get(position).getActualPV() == null)) {
              double actualPV = Double.parseDouble(_list.get(position).getActualPV());
                // Shown only for a positive value, so "0" hides the section. The value is written
                // as a raw double rather than through the formatter, so "250" appears as "250.0".
                linear_actual.setVisibility(actualPV > 0 ? View.VISIBLE : View.GONE);
                text_actual_oint.setText(String.valueOf(actualPV));
            } else {
                linear_actual.setVisibility(View.GONE);
            }
            // The next-level and short-point sections appear together only when the next level is
            // present and not the exact string "0". A null or "0" hides both.
            if (!(_list.get(position).getNext_level() == null) && !_list.get(position).getNext_level().equals("0")) {
                linear_short.setVisibility(View.VISIBLE);
                linear_next.setVisibility(View.VISIBLE);
                // The next level is shown as given with " %" added, so "12" appears as "12 %".
                nextpv_text.setText(_list.get(position).getNext_level() + " %");
                // The short point is parsed only when the sections are visible, so it must be
                // numeric whenever the next level is non-zero.
                shortpv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getShort_point())));
            } else {
                linear_short.setVisibility(View.GONE);
                linear_next.setVisibility(View.GONE);
            }


            // The id, name, designation and bonus percent are shown as given, with no number
            // formatting.
            dst_number_text.setText(_list.get(position).getDistributorId());
            dst_name_text.setText(_list.get(position).getDistributorName());
            dstdeg_text.setText(_list.get(position).getDesignationDownLine());
            pect_text.setText(_list.get(position).getBonuspercent());
            // The BV header and the PV and BV breakdown below use the same formatter, so "1500"
            // appears as "1,500".
            totalBv_text_header.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalBvDownLine())));
            PrevCumPV_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getPrevCumPV())));
            exclpv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getExclpvDownLine())));
            selfpv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getSelfPVDownLine())));
            grouppv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getGrouppvdownLine())));
            totalpv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalpvdownLine())));
            TotalCumPV_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalCumPV())));
            PrevCumBV_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getPrevCumBV())));
            ExclBV_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getExclBV())));
            selfbv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getSelfBV())));
            groupbv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getGroupBvDownLine())));
            totalbv_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalBvDownLine())));
            TotalCumBV_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getTotalCumBV())));

            // The previous-month exclusive and total PV values are optional. Null clears the field
            // so a recycled row does not show an old value.
            if (_list.get(position).getPreviousExclusivePv() != null) {
                previousExcl_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getPreviousExclusivePv())));
            } else {
                previousExcl_text.setText("");
            }
            if (_list.get(position).getPreviousTotalPv() != null) {
                previousTotal_text.setText(numberFormatter.format(Double.parseDouble(_list.get(position).getPreviousTotalPv())));
            } else {
                previousTotal_text.setText("");
            }

            // Previous actual PV follows the same rule as actual PV: shown only when positive and
            // printed as a raw double.
            if (_list.get(position).getPreviousActualPv() != null) {
                double prevactualPV = Double.parseDouble(_list.get(position).getPreviousActualPv());

                linear_prevactual.setVisibility(prevactualPV > 0 ? View.VISIBLE : View.GONE);
                prviousActuvalPV_text.setText(String.valueOf(prevactualPV));
            } else {
                linear_prevactual.setVisibility(View.GONE);
            }
            // The previous level names are written as given, or cleared when null.
            if (_list.get(position).getPreviousLevelNames() != null) {
                previousLevelName_text.setText(_list.get(position).getPreviousLevelNames());
            } else {
                previousLevelName_text.setText("");
            }
            // Status "1" or "4" turns the name, id, total PV and PV header red, and any other
            // value turns them gray. The status getter must not return null, since equals is
            // called on its result.
            if (_list.get(position).getDistributorStatus().equals("1")||_list.get(position).getDistributorStatus().equals("4")) {
                dst_name_text.setTextColor(getResources().getColor(R.color.list_red_color));
                dst_number_text.setTextColor(getResources().getColor(R.color.list_red_color));
                totalpv_text_header.setTextColor(getResources().getColor(R.color.list_red_color));
                pvheader_text.setTextColor(getResources().getColor(R.color.list_red_color));
            }
            else {
                dst_name_text.setTextColor(getResources().getColor(R.color.list_gray_color));
                dst_number_text.setTextColor(getResources().getColor(R.color.list_gray_color));
                totalpv_text_header.setTextColor(getResources().getColor(R.color.list_gray_color));
                pvheader_text.setTextColor(getResources().getColor(R.color.list_gray_color));
            }

            // This step runs after the status colors, so it overrides the name color chosen above.
            // A null or empty value leaves the name gray.
            if(!TextUtils.isEmpty(_list.get(position).getIsApplicable())){
                switch (_list.get(position).getIsApplicable()) {
                    // Values "2", "0" and "3" each give the name its own color and a bold face.
                    // For example "3" uses colorYellow and bold.
                    case "2": {
                        dst_name_text.setTextColor(colorOrange);
                        dst_name_text.setTypeface(dst_name_text.getTypeface(), Typeface.BOLD)  ;
                        break;
                    }
                    case "0": {
                        dst_name_text.setTextColor(getResources().getColor(R.color.colorAccent));
                        dst_name_text.setTypeface(dst_name_text.getTypeface(), Typeface.BOLD)  ;
                        break;
                    }
                    case "3": {
                        dst_name_text.setTextColor(colorYellow);
                        dst_name_text.setTypeface(dst_name_text.getTypeface(), Typeface.BOLD)  ;
                        break;
                    }
                    // Any other non-empty value falls back to the gray name color.
                    default:
                        dst_name_text.setTextColor(getResources().getColor(R.color.list_gray_color));
                }
            }else {
                dst_name_text.setTextColor(getResources().getColor(R.color.list_gray_color));
            }
            // The listener captures position, so it acts on the row that was bound here even when
            // the view is recycled later.
            btnDownline.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Opens NextDownlineListActivity with the row's distributor id as
                            // userid and its name as username.
                            Intent iupdate = new Intent(getApplicationContext(), NextDownlineListActivity.class);
                            iupdate.putExtra("userid", _list.get(position).getDistributorId());
                            iupdate.putExtra("username", _list.get(position).getDistributorName());
                            startActivity(iupdate);

                        }
                    }
            );

            // Opens NextUpLineActivity for the row's distributor id.
            btnupline.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent iupdate = new Intent(getApplicationContext(), NextUpLineActivity.class);
                            iupdate.putExtra("userid", _list.get(position).getDistributorId());
                            // username here carries the row's upline value, not the distributor's
                            // own name.
                            iupdate.putExtra("username", _list.get(position).getUplineDownLine());
                            // upline repeats the distributor id that is also sent as userid.
                            iupdate.putExtra("upline", _list.get(position).getDistributorId());
                            startActivity(iupdate);

                        }
                    }
            );
            // The same view that was passed in is returned when it was reused.
            return vi;
        }

        private class ViewHolder {

        }
    }


}
