/*
 * Contact screen: a fixed list of six entries plus toll-free and head office numbers fetched when
 * the screen is created. The first entry opens a website in the browser, and the other five set
 * the inherited listselection field and open ContactDetailActivity. GetContactNo hands an empty
 * parameter table to MainController together with this activity. The reply arrives in
 * setScreenData, which cuts the HTML result apart and posts the pieces to the text views on the UI
 * thread. The side menu is drawn with the contact entry selected.
 */
package com.obvovik;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.controller.MainController;
import com.obvovik.model.ContactNumbersModel;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class ContactActivity extends SlidingPanelActivity {

    TextView contact_header_text, tollfreetext, tollfree_text, headofftext, headoff_text;
    TextView botam_text;
    String tollfreenumber_text,headofficenumber_text;
    private ShowLoading dialog;
    String tollfree, headoff;

    ListView listview;
    /**
     * Order matters: onItemClick picks the action from the row position, so reordering this array
     * changes which action each label triggers.
     */
    String[] Contact_list = {"Acme on web", "Corporate office address", "General Enquiry", "Feedback Form", "Privacy Policy", "Disclaimer"};
    ContactAdapter adapter = null;
    ArrayAdapter<String> adapter1;
    /**
     * Gains one model for each reply that reaches setScreenData.
     */
    public ArrayList<ContactNumbersModel> CONTACTNUMBER_list = new ArrayList<ContactNumbersModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_contact);
        listview = (ListView) findViewById(R.id.contact_list);

        botam_text = (TextView) findViewById(R.id.botam_text);
        botam_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

        contact_header_text = (TextView) findViewById(R.id.contact_header_text);
        contact_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

        sliderCheck = 7;
        dialog = new ShowLoading();

        // sliderCheck was just set to 7, so this branch always runs; contact_icon_img is set
        // twice, and the selected icon, set second, is the one kept.
        if (sliderCheck == 7) {
            profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
            contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
            bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
            branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
            contact_icon_img.setBackgroundResource(R.drawable.select_contact_icon);
            traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
            news_icon_img.setBackgroundResource(R.drawable.new_icon);
            company_icon_img.setBackgroundResource(R.drawable.company_icon);
            product_icon_img.setBackgroundResource(R.drawable.product_icon);
            feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
            downline_menu_img.setBackgroundResource(R.drawable.smalldownline);
            point_menu_img.setBackgroundResource(R.drawable.smalpoint);
            tr_My_Trainings_img.setBackgroundResource(R.drawable.tr_mytrainings);
            tr_Request_New_Training_img.setBackgroundResource(R.drawable.tr_requestnewtrainings);
            notification_optionmenu_img.setBackgroundResource(R.drawable.noti_unselected);
            voucher_optionmenu_menu_img.setBackgroundResource(R.drawable.voucher_lefticon);

            profile_menu_layuot.setBackgroundResource(R.drawable.menu_bar);
            bonus_optionmenu.setBackgroundResource(R.drawable.menu_bar); branches_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            traning_optionmenu.setBackgroundResource(R.drawable.menu_bar); news_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            company_optionmenu.setBackgroundResource(R.drawable.menu_bar); products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar); contacts_optionmenu.setBackgroundResource(R.drawable.select_bar);
            downline_optionmenu.setBackgroundResource(R.drawable.menu_bar); point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar); tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
            notification_optionmenu.setBackgroundResource(R.drawable.menu_bar); voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);

        }

        // The activity is the context the adapter uses to get its layout inflater.
        adapter = new ContactAdapter(ContactActivity.this, Contact_list);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions start at 0; pos shifts them to 1 to 6 to match the six labels. Row 1
                // sets listselection to 6 and hands the link to the browser.
                int pos = position + 1;
                if (pos == 1) {
                    listselection = 6;
                    String url = "http://www.acme.example";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
                if (pos == 2) {
                    // Rows 2 to 6 set listselection to pos minus 2, that is 0 to 4, before
                    // starting the same detail activity.
                    listselection = 0;
                    Intent contact_page = new Intent(getApplicationContext(), ContactDetailActivity.class);
                    startActivity(contact_page);
                }
                if (pos == 3) {
                    listselection = 1;
                    Intent contact_page = new Intent(getApplicationContext(), ContactDetailActivity.class);
                    startActivity(contact_page);
                }
                if (pos == 4) {
                    listselection = 2;
                    Intent contact_page = new Intent(getApplicationContext(), ContactDetailActivity.class);
                    startActivity(contact_page);
                }
                if (pos == 5) {
                    listselection = 3;
                    Intent contact_page = new Intent(getApplicationContext(), ContactDetailActivity.class);
                    startActivity(contact_page);
                }
                if (pos == 6) {
                    listselection = 4;
                    Intent contact_page = new Intent(getApplicationContext(), ContactDetailActivity.class);
                    startActivity(contact_page);
                }
            }
        });

        /********************** Contact*******************/
        tollfreetext = (TextView) findViewById(R.id.tollfreetext);
        tollfreetext.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        tollfree_text = (TextView) findViewById(R.id.tollfree_text);
        tollfree_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        headofftext = (TextView) findViewById(R.id.headofftext);
        headofftext.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        headoff_text = (TextView) findViewById(R.id.headoff_text);
        headoff_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

        /**********************Call the web service to get contact*****************/
        GetContactNo();
    }

    public void GetContactNo() {
        Hashtable<String, String> loginHashTable = new Hashtable<String, String>();
        // This activity is passed to the controller together with the call name and code 21, and
        // the reply is taken in setScreenData below.
        MainController mainControllerObj = new MainController(getApplicationContext(), this, "GetContactNo", (byte) 21);
        mainControllerObj.RequestService(loginHashTable);
        // The dialog is shown after the request is started; both setScreenData methods dismiss it.
        dialog.run();
    }


    @Override
    public void setScreenData(Hashtable infoHashtable, byte updateCode) {
        // The model is expected as the first element of a Vector stored under the Integer key 2;
        // any other shape throws ClassCastException or NullPointerException here.
        ContactNumbersModel model = (ContactNumbersModel) ((Vector) infoHashtable.get(2)).get(0);
        CONTACTNUMBER_list.add(model);
        String str = model.getGetContactNoResult();
        // The result is HTML: "<h1>head office</h1>toll free number<br/> <h1>...</h1>..."
        String[] splitStr = str.split("</h1>");
        // Example: <h1>A</h1>B<br/> <h1>C</h1>D splits on </h1> into <h1>A, B<br/> <h1>C and D.
        // That makes tollfree D, headoff A, tollfreenumber_text B and headofficenumber_text C. A
        // reply with fewer pieces throws ArrayIndexOutOfBoundsException before the dialog is
        // dismissed.
        tollfree = splitStr[2];
        // Splitting <h1>A on <h1> leaves an empty first piece, so the heading sits at index 1.
        String[] splitStr2 = splitStr[0].split("<h1>");
        headoff = splitStr2[1];
        String[] splitStr3 = splitStr[1].split("<br/> <h1>");
        tollfreenumber_text = splitStr3[0];
        headofficenumber_text = splitStr3[1];

        // runOnUiThread runs the block at once on the main thread and posts it otherwise, so the
        // views are only ever touched on the main thread, whichever thread delivers the reply.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                tollfree_text.setText(tollfreenumber_text);
                // headoff_text receives tollfree, the piece after the last </h1>, which is D in
                // the example above.
                headoff_text.setText(tollfree);
            }
        });

        dialog.dismis();
    }

    @Override
    public void setScreenData(String infoHashtable) {

        // A plain string reply only closes the dialog; no view changes.
        dialog.dismis();

        runOnUiThread(new Runnable() {

            @Override
            public void run() {

            }
        });
    }


    @Override
    public void setScreenMessage(String errorMessage) {

    }


    class ContactAdapter extends BaseAdapter {
        private Context context;
        String[] contact_list;

        public ContactAdapter(Context context, String[] contact_list) {
            this.context = context;
            this.contact_list = contact_list;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A row is inflated only when there is no recycled view to reuse; text and typeface
            // are set on every call, since a reused view still carries the previous row's text.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.contact_single_item, null);
            TextView tv = (TextView) convertView.findViewById(R.id.contact_tittle_text);
            tv.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            tv.setText(contact_list[position]);
            return convertView;
        }

        @Override
        public int getCount() {
            // Six rows, one per label in Contact_list.
            return contact_list.length;
        }

        @Override
        public Object getItem(int position) {
            // onItemClick uses only the position, so these placeholder values are not read by this
            // screen.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
    }
}
