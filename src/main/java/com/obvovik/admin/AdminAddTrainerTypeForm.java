/*
 * Admin form for creating a trainer type. The user types a code and full name, ticks any of six
 * fixed training types, and the button sends them to the server through MainController. onCreate
 * builds the option list from two parallel arrays. OptionsAdapter draws each option and flips its
 * isCheck flag on tap, and the button handler reads those flags back from the same opDetails list.
 * The request shows a progress dialog, which setScreenData removes when the reply arrives; it then
 * shows the first reply row's text as a message.
 */
package com.obvovik.admin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvovik.R;
import com.obvovik.controller.MainController;
import com.obvovik.model.AdminSaveTRainerModel;
import com.obvovik.model.Options;
import com.obvovik.utility.Constant;
import com.obvovik.utility.CustomProgressDialog;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class AdminAddTrainerTypeForm extends SlidingPanelAdminActivity{

    private TextView trainer_header_text,codeType,fullname,selectTrainingText;
    private EditText codeText,fullnameText;
    private Button AssignBtn;
    private OptionsAdapter optionsAdapter = null;
    private ArrayList<Options> opDetails = null;
    private ListView newTrainer_list = null;
    /**
     * Short codes paired by index with opArrayFullName. The build loop runs over this array's
     * length, so both arrays must keep the same order, and the full-name array needs at least as
     * many entries.
     */
    private String[] opArray={"CNTES","NDES","DES","MTM","APT","AC"};
    private String[] opArrayFullName={"CNT Event Schedulee","Sytetia Initiation Program","Sytetia Leadership Conclave","Meet The Millionaire","Assure Product Training","Sytetia Award Function"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState,R.layout.admin_trainer_form);
        // Value 4 marks the trainer-type entry of the slide menu. Because it is set just before
        // the check below, that block always runs here.
        sliderCheck=4;

        trainer_header_text =(TextView) findViewById(R.id.tra_header_text);
        codeType =(TextView) findViewById(R.id.codeType);
        fullname=(TextView) findViewById(R.id.fullname);
        selectTrainingText=(TextView) findViewById(R.id.selectTrainingText);
        codeText=(EditText) findViewById(R.id.codeText);
        fullnameText=(EditText) findViewById(R.id.fullnameText);
        AssignBtn=(Button) findViewById(R.id.AssignBtn);

        trainer_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        codeType.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
        fullname.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
        selectTrainingText.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
        codeText.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
        selectTrainingText.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
        AssignBtn.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));
        selectTrainingText.setTypeface(Utility.setRobotoCondensed_Bold(getApplicationContext()));


        newTrainer_list = (ListView) findViewById(R.id.training_options_list);


        // Only the trainer-type image and bar get their selected drawables; every other menu entry
        // is reset to its unselected look.
        if (sliderCheck == 4) {
            admin_profile_menu_img.setBackgroundResource(R.drawable.adminprofile_icon);
            alltranings_menu_img.setBackgroundResource(R.drawable.alltraininf_unsselect);
            createtrainer_menu_img.setBackgroundResource(R.drawable.trainer_unselected);
            trainerType_menu_img.setBackgroundResource(R.drawable.trainertype_selected);
            trainingType_menu_img.setBackgroundResource(R.drawable.trainingtype_unselected);
            requestNewtraning_menu_img.setBackgroundResource(R.drawable.admin_requestnewtrainings);

            admin_profile_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            alltranings_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            createtrainer_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            trainerType_optionmenu.setBackgroundResource(R.drawable.select_bar);
            trainingType_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            requestNewtraining_optionmenu.setBackgroundResource(R.drawable.menu_bar);
        }
        // opDetails starts null, so the six options are built once per activity instance, all
        // unticked.
        if (opDetails == null) {
            opDetails = new ArrayList<Options>();
            for (int i = 0; i < opArray.length; i++) {

                Options opt = new Options();

                // Ids run from 1001 to 1006 by index. The title holds the short code sent to the
                // server, and the title code holds the full name shown beneath it.
                opt.setOptionId(1001 + i);
                opt.setOptionTitle(opArray[i]);
                opt.setOptionTitleCode(opArrayFullName[i]);
                opt.setCheck(false);

                opDetails.add(opt);
            }
        }
        // The adapter reads opDetails directly, so the list must be filled before the adapter is
        // set.
        optionsAdapter = new OptionsAdapter();
        newTrainer_list.setAdapter(optionsAdapter);

        // Saves the trainer type with the codes of the ticked training types.
        AssignBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticked codes are joined in list order with commas and no spaces. Ticking CNTES
                // and MTM gives "CNTES,MTM"; ticking none sends an empty string.
                String trainingTypes = "";
                for (Options opt : opDetails) {
                    if (opt.isCheck()) {
                        trainingTypes += (trainingTypes.length() == 0 ? "" : ",") + opt.getOptionTitle();
                    }
                }
                Hashtable<String, String> ht = new Hashtable<String, String>();
                // The two field texts are sent as typed, without trimming.
                ht.put("TrainerTypeCode", codeText.getText().toString());
                ht.put("TrainerTypeName", fullnameText.getText().toString());
                ht.put("TrainingTypes", trainingTypes);
                ht.put("UserId", "2");
                // This activity is passed as the callback, so the reply lands in its
                // setScreenData. The progress dialog shown next stays up until that call removes
                // it.
                new MainController(getApplicationContext(), AdminAddTrainerTypeForm.this,
                        "AdminSaveTrainerType", Constant.AdminSaveTrainerType).RequestService(ht);
                CustomProgressDialog.showProgressDialog(AdminAddTrainerTypeForm.this, "", true);
            }
        });
    }

    /**
     * The save's reply: the server's text in the first row's Column1.
     */
    @Override
    public void setScreenData(Hashtable hashResult, byte requestType) {
        // The rows are looked up under the Byte key 2, so the key must stay a byte cast for the
        // Hashtable lookup to match. The read happens on the calling thread, and only the UI work
        // is posted to the main thread.
        final Vector rows = (Vector) hashResult.get((byte) 2);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomProgressDialog.removeDialog();
                // With no rows, the dialog is still removed but no message appears.
                if (rows != null && rows.size() > 0) {
                    Constant.showMessage(getApplicationContext(), ((AdminSaveTRainerModel) rows.get(0)).getColumn1());
                }
            }
        });
    }

    /**
     * Draws one row per entry of opDetails. The tick state lives in the Options objects, not in
     * the row views.
     */
    private class OptionsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return opDetails.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(final int position, View arg1, ViewGroup arg2) {
            View v = arg1;
            // A recycled view is reused, so every field below, including the click listener, is
            // set again for the current position.
            if (v == null) {
                v = getLayoutInflater().inflate(R.layout.option_cell_view, null);
            }
            ImageView img1 = (ImageView) v.findViewById(R.id.opt_check);

            TextView opt_name = (TextView) v.findViewById(R.id.opt_code);
            opt_name.setText(opDetails.get(position).getOptionTitle());
            opt_name.setTypeface(Utility.tfRobotoCondensed_Bold);

            TextView opt_des = (TextView) v.findViewById(R.id.opt_Name);
            opt_des.setText(opDetails.get(position).getOptionTitleCode());
            opt_des.setTypeface(Utility.tfRobotoCondensed_Regular);

            LinearLayout opt_layout = (LinearLayout) v.findViewById(R.id.opt_layout);
            opt_layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Flips the flag on the shared Options object. notifyDataSetChanged then
                    // redraws the rows so the check image follows the new state, and the save
                    // handler sees it.
                    Options option = opDetails.get(position);
                    option.setCheck(!option.isCheck());
                    opDetails.set(position, option);
                    OptionsAdapter.this.notifyDataSetChanged();

                }

            });
            // The check image is set on every bind, because a recycled row may still show another
            // position's state.
            if (opDetails.get(position).isCheck()) {
                img1.setBackgroundResource(R.drawable.check_box_selected);
            } else {
                img1.setBackgroundResource(R.drawable.check_box_selected_normal);
            }
            return v;
        }
    }


}
