/*
 * Lets the user pick a state from a list loaded at startup, then fetches store data for that state
 * and hands the response to a detail screen. onCreate requests the state list through a
 * MainController request named GetStatesList_t. setScreenData fills State_list from the reply and
 * looks up the session's saved state by name. Tapping the state field opens a single-choice dialog
 * over State_list, and its Done button writes the choice into the field and the session. Submit
 * passes the field's text to getVbdStoreData, which starts VbdDetailActivity with the response as
 * an Intent extra.
 */
package com.obvovik;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obvovik.controller.MainController;
import com.obvovik.http.DataManager;
import com.obvovik.model.StateModel;
import com.obvovik.model.vbdstore.VbdStoreResponse;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class VBDStoreActivity extends SlidingPanelActivity {
    private SlidingPanelActivity.ShowLoading dialog;
    private TextView state_spiner;
    /**
     * Filled only by setScreenData, which appends to it. The state field's click handler opens the
     * picker only when it holds at least one entry.
     */
    public ArrayList<StateModel> State_list = new ArrayList<>();
    private String StateName;
    String statesearch = "Delhi";
    int check = 0;
    String defaultState = null;
    Button buttonReset, buttonSubmit;
    Vector vctLogin2;
    String blankData;
    String state_str;
    private TextView textNameId;
    private TextView map_header_text;
    /**
     * Index last confirmed with Done. It is passed to setSingleChoiceItems so the dialog reopens
     * with that row checked; -1 means no row is checked.
     */
    private int tempStatePosition = -1;
    /**
     * Index checked in the open dialog but not yet confirmed. Done applies a choice only when this
     * is not -1.
     */
    private int statePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_vbdstore);
        state_spiner=(TextView)findViewById(R.id.mapstate_fields);
        buttonReset = (Button) findViewById(R.id.button_reset);
        buttonSubmit = (Button) findViewById(R.id.button_submit);
        dialog = new SlidingPanelActivity.ShowLoading();
        state_spiner.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

        textNameId = (TextView) findViewById(R.id.name_id);
        textNameId.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        map_header_text = (TextView) findViewById(R.id.map_header_text);
        map_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
        // The saved state name seeds statesearch, which setScreenData compares by name against
        // each loaded state.
        statesearch = session.GetUserSTATE();
        // Country id "1" is sent as a string. The loading dialog shown inside StateListDetails is
        // dismissed at the end of setScreenData.
        StateListDetails("1");
        state_spiner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (State_list.size() > 0) {
                    // AlertDialogViewForState does not read the position argument 0; the
                    // preselected row comes from tempStatePosition.
                    AlertDialogViewForState(State_list, state_spiner, 0);

                } else {
                    Toast.makeText(getApplicationContext(), "State not available.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset only clears the displayed text. StateName, statePosition and
                // tempStatePosition keep their values, so reopening the picker still checks the
                // previous row.
                state_spiner.setText("");
            }
        });
        buttonSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                check = 1;
                if(state_spiner.getText().length() != 0){
                    // The state name shown in the field is what gets passed on as stateId.
                    getVbdStoreData(state_spiner.getText().toString());
                }
                else{
                    Toast.makeText(VBDStoreActivity.this, "Please select a state", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // sliderCheck is set just before it is tested, so the block always runs. It highlights the
        // store entry in the sliding menu with select_bar and ic_vbd_selected, and gives every
        // other entry its plain background and icon.
        sliderCheck = 20;
        if (sliderCheck == 20) {
            profi_icon_img.setBackgroundResource(R.drawable.profi_icon);
            contact_icon_img.setBackgroundResource(R.drawable.contact_icon);
            bonus_icon_img.setBackgroundResource(R.drawable.bonus_icon);
            branch_icon_img.setBackgroundResource(R.drawable.branc_icon);
            traning_icon_img.setBackgroundResource(R.drawable.traning_icon);
            news_icon_img.setBackgroundResource(R.drawable.new_icon);
            company_icon_img.setBackgroundResource(R.drawable.company_icon);
            product_icon_img.setBackgroundResource(R.drawable.product_icon);
            feedback_icon_img.setBackgroundResource(R.drawable.feedback_icon);
            vbd_store_icon.setBackgroundResource(R.drawable.ic_vbd_selected);
            consistency_optionmenu_img.setBackgroundResource(R.drawable.ic_consistency_unselected);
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
            vbd_store_optionmenu.setBackgroundResource(R.drawable.select_bar);
            consistency_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            contacts_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            downline_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            point_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            tr_My_Trainings.setBackgroundResource(R.drawable.menu_bar);
            tr_Request_New_Training.setBackgroundResource(R.drawable.menu_bar);
            notification_optionmenu.setBackgroundResource(R.drawable.menu_bar);
            voucher_optionmenu.setBackgroundResource(R.drawable.menu_bar);
        }
    }

    /**
     * Shows the loading dialog, then asks DataManager for stores in the given state. Both
     * callbacks dismiss the dialog first: success opens VbdDetailActivity and failure shows a
     * toast.
     */
    private void getVbdStoreData(String stateId) {
        dialog.run();
        DataManager.getInstance().getVbdStores("SytetiaMobileAPP", "YOUR_API_PASSWORD", stateId, new DataManager.DataManagerListener() {
            @Override
            public void onSuccess(Object response) {
                dialog.dismis();
                // The listener returns a plain Object, which is cast to VbdStoreResponse. It is
                // passed whole as an extra under INTENT_STORE_DETAIL, the key VbdDetailActivity
                // reads it back from.
                VbdStoreResponse vbdStoreRespons = (VbdStoreResponse) response;
                Intent intent = new Intent(getApplicationContext(), VbdDetailActivity.class);
                intent.putExtra(Constant.INTENT_STORE_DETAIL, vbdStoreRespons);
                startActivity(intent);
            }

            @Override
            public void onError(Object error) {
                dialog.dismis();
                Toast.makeText(VBDStoreActivity.this, getString(R.string.error_vbd_store_api_failure), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Does nothing when CountryId is null. Otherwise it sends a Hashtable with the country id and
     * an empty UserId, then shows the loading dialog.
     */
    private void StateListDetails(String CountryId) {
        if (CountryId != null) {
            Hashtable Params = new Hashtable();
            MainController MController;
            Params.put("CountryId", CountryId);
            Params.put("UserId", "");
            MController = new MainController(getApplicationContext(), this, "GetStatesList_t", (byte) 14);
            MController.RequestCancle();
            MController.RequestService(Params);
            dialog.run();
        }
    }

    @Override
    public void setScreenData(Hashtable data, byte requestType) {
        // The state entries arrive as a Vector under byte key 4. Each element is cast to
        // StateModel and appended to State_list, so a second reply adds to the list rather than
        // replacing it.
        vctLogin2 = (Vector) data.get((byte) 4);
        for (int i = 0; i < vctLogin2.size(); i++) {
            StateModel model = (StateModel) vctLogin2.elementAt(i);
            State_list.add(model);
            // After the loop, blankData and state_str both hold the id of the last state added.
            // state_str is overwritten below if a state name matches.
            blankData = State_list.get(i).getStateID();
            state_str = State_list.get(i).getStateID();

        }
        // The name matching and the dialog dismissal are posted to the UI thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < State_list.size(); i++) {
                    defaultState = State_list.get(i).getStateName();
                    if (defaultState != null && statesearch != null) {
                        defaultState.toLowerCase().trim();
                        statesearch.toLowerCase().trim();
                        // Matching ignores case, and when several states share the name the last
                        // one wins. Example: statesearch "delhi" matches a state named "Delhi",
                        // which sets StateName to "delhi" and state_str to that state's id.
                        if (defaultState.equalsIgnoreCase(statesearch)) {
                            StateName = statesearch;
                            state_str = State_list.get(i).getStateID();

                        }
                    }

                }


                // Dismissed whether or not a match was found.
                dialog.dismis();


            }
        });
    }

    /**
     * Builds the picker from the state names in list order, so a dialog index maps straight to the
     * same index in State_list.
     */
    final void AlertDialogViewForState(ArrayList<StateModel> State_list, final TextView txtview, int position) {
        String[] itemNames = new String[State_list.size()];

        for (int i1 = 0; i1 < State_list.size(); i1++) {
            itemNames[i1] = State_list.get(i1).getStateName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        builder.setSingleChoiceItems(itemNames, tempStatePosition, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Selecting a row only records the name and index; nothing is shown or saved until
                // Done is pressed.
                StateName = itemNames[which];
                statePosition = which;

            }
        });
        builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // If no row was ever selected, statePosition is still -1 and Done closes with no
                // change. Once set, it keeps its value across later openings.
                if (statePosition != -1) {
                    if (StateName != null && statePosition != -1) {
                        txtview.setText(StateName);
                    }
                    statesearch = StateName;
                    // The chosen name is saved to the session, and onCreate reads it back into
                    // statesearch on the next launch.
                    session.SaveUserSTATE(statesearch);
                    // state_str takes the id at the same index. This works because itemNames was
                    // built in State_list order.
                    state_str = State_list.get(statePosition).getStateID();
                    tempStatePosition = statePosition;

                }
            }

        });


        builder.create().show();

    }
}
