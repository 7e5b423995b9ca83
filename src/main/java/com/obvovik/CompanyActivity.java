/*
 * Shows the company page inside the sliding-menu screen: onCreate sets the layout through the
 * superclass, marks the company entry as selected in the menu and passes a request for page 1 to
 * MainController, then starts the ShowLoading dialog. The result comes back through setScreenData,
 * which dismisses the dialog, takes the first CompanyModel from the Vector stored under key 3 and
 * renders its HTML content in companyText on the UI thread. The string overload only dismisses the
 * dialog, and setScreenMessage does nothing.
 */
package com.obvovik;

import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.TextView;

import com.obvovik.controller.MainController;
import com.obvovik.model.CompanyModel;
import com.obvovik.utility.Utility;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The menu views (the *_img and *_optionmenu fields) and sliderCheck used below come from
 * SlidingPanelActivity.
 */
public class CompanyActivity extends SlidingPanelActivity {

    private TextView companyText;
    private ShowLoading dialog;
    Gallery myGallery;
    private WebView mywebView;
    private TextView company_header_text;
    /**
     * ID of the page requested in onCreate.
     */
    int Page_id = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_company_about);

        dialog = new ShowLoading();
        myGallery = (Gallery) findViewById(R.id.gallery);
        // Marks the company entry as the current one: only its icon and bar use the select_
        // drawables, and every other entry is reset to its normal drawable.
        sliderCheck = 9;
        if (sliderCheck == 9) {
            profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
            contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
            bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
            branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
            traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
            news_icon_img.setBackgroundResource(R.drawable.new_icon);
            company_icon_img.setBackgroundResource(R.drawable.select_company_icon);
            product_icon_img.setBackgroundResource(R.drawable.product_icon);
            feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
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
            company_optionmenu.setBackgroundResource(R.drawable.select_bar);
            products_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            feedback_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
            tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
            notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
        }

        companyText = (TextView) findViewById(R.id.txtaudiance);
        company_header_text = (TextView) findViewById(R.id.company_header_text);

        companyText.setTypeface(Utility.setRegularFont(getApplicationContext()));
        // The second call replaces the typeface set by the first.
        companyText.setTypeface(Utility.setRegularMedium(getApplicationContext()));
        getCompanyDetails(Page_id);
    }

    public void getCompanyDetails(int pageId) {

        // Raw Hashtable of request parameters; PageId is autoboxed to an Integer.
        Hashtable hastable = new Hashtable();
        hastable.put("PageId", pageId);

        MainController mCon = new MainController(
                getApplicationContext(), this, "GetCompanyPageDetails_t",
                (byte) 5);
        mCon.RequestService(hastable);
        // Started after the request is issued; both setScreenData overloads dismiss it.
        dialog.run();
    }

    @Override
    public void setScreenData(final Hashtable result, byte requestType) {

        dialog.dismis();
        final String pageContent1;
        // Looks up key 3 as an Integer; if that entry is missing or the Vector is empty, this
        // throws before any text is set.
        Vector dar = (Vector) result.get(3);
        CompanyModel mm = (CompanyModel) dar.get(0);
        pageContent1 = mm.getPage_Content();
        System.out.println(pageContent1);
        // runOnUiThread runs at once when already on the UI thread and otherwise posts to it, so
        // the text is set on the UI thread whichever thread delivered the result.
        runOnUiThread(new Runnable() {
            public void run() {
                // Html.fromHtml turns the page's markup into styled text.
                companyText.setText(Html
                        .fromHtml(pageContent1));

            }

        });

    }

    /**
     * Only dismisses the loading dialog; the posted runnable is empty.
     */
    @Override
    public void setScreenData(String sResult) {
        dialog.dismis();
        runOnUiThread(new Runnable() {
            public void run() {

            }

        });

    }

    @Override
    public void setScreenMessage(String response) {

    }
}
