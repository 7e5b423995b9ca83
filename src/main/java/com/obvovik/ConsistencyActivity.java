/*
 * Shows the logged-in distributor's consistency data. Each time the screen starts and a network is
 * present, a GET request is queued on a shared Volley queue. The JSON array reply is turned into
 * ConsistencyDataModel rows, and displayData then either shows a no-data message or fills the
 * invoice text and hands the rows to ConsistencyAdapter. onCreate must run first, because the
 * fetch and the display both use the views, session and loading helper it sets up. The side menu
 * is also drawn with this screen's entry selected.
 */
package com.obvovik;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obvovik.model.ConsistencyDataModel;
import com.obvovik.utility.Constant;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsistencyActivity extends SlidingPanelActivity {

    /**
     * Base of the request; getDataFromServer appends the user ID and then a type parameter, so the
     * string must end with the ID parameter's equals sign.
     */
    public static String URL_ = "http://ivrtest.devhost.example/wsAcmeIVR.asmx/getDetailsByType?distributorId=";
    TextView text, monthinvoice, textmonthinvoice, textlastmonthinvoice;
    Button[] button;
    Context context;
    RecyclerView listview;
    ConsistencyAdapter mAdapter;
    CircleImageView[] image;
    SessionManager session;
    /**
     * Rows from the latest parse; null until a reply with at least one element arrives, and
     * replaced by each later non-empty reply.
     */
    ArrayList<ConsistencyDataModel> list = null;
    private ShowLoading dialog;
    /**
     * Static, so the queue outlives this activity and is reused by every instance; it is built
     * lazily on the first fetch.
     */
    private static RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout id goes to SlidingPanelActivity's onCreate; the findViewById lookups below
        // depend on it being applied first.
        super.onCreate(savedInstanceState, R.layout.activity_consistency);
        text = (TextView) findViewById(R.id.text);
        monthinvoice = (TextView) findViewById(R.id.monthinvoice);
        textmonthinvoice = (TextView) findViewById(R.id.textmonthinvoice);
        listview = (RecyclerView) findViewById(R.id.recycler_view);

        // Created here because getDataFromServer calls run and dismiss on it; onStart always
        // follows onCreate, so it is set by then.
        dialog = new ShowLoading();
        context = this;
        session = new SessionManager(getApplicationContext());

        text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        monthinvoice.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        textmonthinvoice.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

        // The value is assigned just before the check, so the branch always runs. It paints every
        // menu icon and bar with its normal drawable, except the consistency entry, which gets its
        // selected icon and select_bar.
        sliderCheck = 21;

        if (sliderCheck == 21) {
            profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
            contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
            bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
            branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
            traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
            news_icon_img.setBackgroundResource(R.drawable.new_icon);
            company_icon_img.setBackgroundResource(R.drawable.company_icon);
            product_icon_img.setBackgroundResource(R.drawable.product_icon);
            feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
            vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_unselected);
            consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_selected);
            downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
            point_menu_img.setBackgroundResource(R.drawable.smalpoint);
            tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
            tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
            notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
            voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);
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
            vbd_store_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            consistency_optionmenu.setBackgroundResource(R.drawable.select_bar);
            contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
            tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
            notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so coming back to the screen fetches and
        // redraws the data again; with no network only a toast is shown.
        if (isNetworkConnected()) {
            getDataFromServer();
        } else {
            Toast.makeText(this, "Connect to internet please", Toast.LENGTH_LONG).show();
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // True whenever the system reports an active network; reaching the server is not tested,
        // so a failed request ends in the error listener instead.
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    /**
     * Fetches the consistency data of the logged-in distributor from the server.
     */
    private void getDataFromServer() {
        // Shown before the request is queued; both listeners dismiss it, so it stays up until the
        // server answers or Volley reports an error.
        dialog.run();

        // Example: user ID 1234 gives the base URL followed by 1234&type=11; the string then
        // passes through Constant.url before it is used.
        String finalURL = URL_ + session.GetUserID() + "&type=" + "11";

        StringRequest strReq = new StringRequest(Request.Method.GET, Constant.url(finalURL), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Volley delivers responses on the main thread, so parseJson and displayData can
                // set views directly; the dialog is dismissed only after the rows are drawn.
                parseJson(response);
                dialog.dismiss();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only a log entry is written; the list and the views keep whatever an
                // earlier fetch left in them.
                Log.e("Error", "Server Error: " + error.getMessage());
                dialog.dismiss();
            }
        });
        // One request queue is shared by all fetches.
        if (requestQueue == null) {
            // The application context lets the static queue live past this activity without
            // holding a reference to it.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(strReq);
    }

    private void parseJson(String strRes) {
        JSONObject jsonObject = null;

        try {
            // The reply must be a JSON array; anything else throws JSONException, which is caught
            // below, and displayData still runs with the current list.
            JSONArray main = new JSONArray(strRes);
            if (main.length() > 0) {
                // A fresh list is made for each non-empty reply; an empty array skips this and
                // leaves list as it was.
                list = new ArrayList<ConsistencyDataModel>();
                for (int i = 0; i < main.length(); i++) {
                    // optJSONObject returns null for elements that are not objects, so such
                    // elements, like empty objects, are skipped.
                    jsonObject = main.optJSONObject(i);
                    if (jsonObject != null && jsonObject.length() > 0) {
                        ConsistencyDataModel model = new ConsistencyDataModel();
                        // An element carrying Result fills a model that is never added to the
                        // list, so a reply holding only such elements yields an empty list and the
                        // no-data message.
                        if (jsonObject.has("Result")) {
                            // The result code must be numeric
                            Integer.parseInt(jsonObject.optString("Result"));
                            model.setResult(jsonObject.optString("Result"));
                        } else {
                            model.setCurrentMonthInvoices(jsonObject.optString("CurrentMonthInvoices"));
                            model.setDistributorid(jsonObject.optString("distributorid"));
                            model.setYear(jsonObject.optString("year"));
                            model.setBusinessmonth(jsonObject.optString("businessmonth"));
                            model.setMonthindd(jsonObject.optString("monthindd"));
                            // CNC values are read as doubles and truncated to int, so 2.9 becomes
                            // 2; a missing key gives NaN, which casts to 0.
                            model.setCNC1((int) jsonObject.optDouble("CNC1"));
                            model.setCNC2((int) jsonObject.optDouble("CNC2"));
                            model.setCNC3((int) jsonObject.optDouble("CNC3"));
                            model.setCNC4((int) jsonObject.optDouble("CNC4"));
                            // optInt gives 0 when invoice_count is missing or not numeric.
                            model.setInvoice_count(jsonObject.optInt("invoice_count"));
                            list.add(model);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            // Reached when a Result value is not an integer. The loop stops at that element, and
            // the rows added before it are still shown by displayData.
            e.printStackTrace();
        }
        // Runs even after a caught exception, so a bad reply still updates the screen from
        // whatever list holds.
        displayData(list);
    }

    private void displayData(ArrayList<ConsistencyDataModel> list) {
        int invoice_count = 0;
        // Null covers a first reply that was empty or could not be parsed; size 0 covers a reply
        // made only of Result elements.
        if (list == null || list.size() == 0) {
            Toast.makeText(context, "No Consistency achieved!", Toast.LENGTH_LONG).show();
            text.setVisibility(View.VISIBLE);
            text.setText("No Consistency achieved!");
        } else {
            textmonthinvoice.setVisibility(View.VISIBLE);
            listview.setVisibility(View.VISIBLE);
            monthinvoice.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
            for (int i = 0; i < list.size(); i++) {
                // A missing value and the literal text null both count as no invoices for the
                // month.
                if (list.get(i).getCurrentMonthInvoices() != null && !list.get(i).getCurrentMonthInvoices().equalsIgnoreCase("null")) {
                    String invoices[] = list.get(i).getCurrentMonthInvoices().split(",");
                    // Sorting compares strings, so 10 comes before 9.
                    Arrays.sort(invoices);
                    String invoiced_d = "";
                    invoice_count = 0;
                    for (String String : invoices) {
                        invoice_count++;
                        invoiced_d = invoiced_d + invoice_count + ". " + String + "\n";
                    }
                    monthinvoice.setText(invoiced_d);
                } else {
                    invoice_count = 0;
                    monthinvoice.setText("0 CNC eligible invoice found for the month.");
                }
                // Each row rebuilds the invoice text and the adapter, so what remains comes from
                // the last row; the adapter applies that row's invoice count to every item it
                // binds.
                mAdapter = new ConsistencyAdapter(getApplicationContext(), list, invoice_count);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                listview.setLayoutManager(mLayoutManager);
                listview.setItemAnimator(new DefaultItemAnimator());
                listview.setAdapter(mAdapter);
            }
        }
    }

    public class ShowLoading {

        ProgressDialog dialog = null;

        public ShowLoading() {

        }

        public void run() {
            // Shows the progress dialog through CustomProgressDialog, bound to this activity;
            // dismiss closes it through the same helper.
            CustomProgressDialog.showProgressDialog(ConsistencyActivity.this, "", true);
        }

        public void dismiss() {
            CustomProgressDialog.removeDialog();
        }

    }
}
