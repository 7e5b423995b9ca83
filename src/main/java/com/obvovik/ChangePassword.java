/*
 * Lets a user change their password: onCreate wires a submit button whose handler checks
 * connectivity, validates the four form fields in order and stops at the first failure, then
 * starts the SaveChangePassword task. That task shows a spinner, posts the distributor ID and the
 * old and new passwords as a form to the server's MobilePOSAPI endpoint on a worker thread, and
 * keeps the HTTP code in its status field for onPostExecute. onPostExecute turns that code and the
 * parsed JSON into a toast or, on success, a modal dialog whose OK button restarts the app at
 * LoginActivity in a new task. The static helpers probe the server before the post and read the
 * "Status" and "Result" keys of the response.
 */
package com.obvovik;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.obvovik.utility.ConnectionDetector;
import com.obvovik.utility.Constant;
import com.obvovik.utility.Utility;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.ConnectionClosedException;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChangePassword extends AppCompatActivity {

    EditText renewpassword;
    /**
     * Set by ChangePassword_ViewBinding during ButterKnife.bind, which is why they are
     * package-private and never assigned in this class.
     */
    EditText oldpwd, newpwd,distid;
    Button changepwdBtn;

    TextInputLayout textInputLayoutdistId,textInputLayoutOldpassword,
            textInputLayoutNewpassword,textInputLayoutRenewpassword;

    private TextView home_header_text;


    /**
     * Assigned in onCreate and again by the view binding; whichever ran last decides the text
     * shown.
     */
    String stringNoInternet,stringSomethingWentWrong;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        // Runs ChangePassword_ViewBinding against the window's decor view, filling the view fields
        // used below; it must follow setContentView so the views exist.
        ButterKnife.bind(this);

        stringNoInternet = "Looks like there is no Internet Connection Available";
        stringSomethingWentWrong = getString(R.string.error_from_backend_server);

        // Without a network the form gets no typefaces and no click listener, so the button does
        // nothing until the activity is created again.
        if (!ConnectionDetector.isNetworkAvailable(ChangePassword.this)) {

            Toast.makeText(getApplicationContext(), stringNoInternet, Toast.LENGTH_LONG).show();
        } else {


            // Binding again reassigns every view field and also overwrites stringNoInternet and
            // stringSomethingWentWrong with the binding's resource strings, replacing the values
            // set just above.
            ButterKnife.bind(this);

            /**Ids for Textviews and EditText field**/
            home_header_text = (TextView) findViewById(R.id.home_header_text);
            home_header_text.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

            distid.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            newpwd.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            renewpassword.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));
            oldpwd.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

            changepwdBtn.setTypeface(Utility.setRobotoCondensed_Regular(getApplicationContext()));

            /**
             * Listening to submit button event
             */
            changepwdBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    boolean isConnected = isNetworkAvailable();
                    // Checked on each tap rather than relying on the state seen in onCreate; the
                    // dialog's button opens the system settings screen and the form is not
                    // submitted.
                    if (isConnected == false){
                        AlertDialog.Builder builder =  new AlertDialog.Builder(ChangePassword.this);
                        builder.setMessage("Looks like there is no Internet Connection Available");
                        builder.setNeutralButton("Open Settings", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(Settings.ACTION_SETTINGS));
                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }  else {
                        //dist id
                        if (TextUtils.isEmpty(distid.getText().toString()) && distid.getText().toString().length() != 8) {
                            // Each failing check puts its message on its TextInputLayout and
                            // returns, so only the first failing field is flagged; the fields
                            // after it keep whatever error state they had.
                            textInputLayoutdistId.setError(getString(R.string.dist_id_cant_be_empty));

                            return;
                        }
                        else {
                            // Clears a message left from an earlier failed attempt once this field
                            // passes.
                            textInputLayoutdistId.setErrorEnabled(false);
                        }

                        //old
                        if (TextUtils.isEmpty(oldpwd.getText().toString())) {
                            textInputLayoutOldpassword.setError(getString(R.string.old_password_cant_be_empty));

                            return;
                        }
                        else {
                            textInputLayoutOldpassword.setErrorEnabled(false);
                        }

                        //new
                        if (TextUtils.isEmpty(newpwd.getText().toString())) {
                            textInputLayoutNewpassword.setError(getString(R.string.new_password_cant_be_empty));

                            return;
                        }

                        else if (newpwd.getText().toString().length() < 8) {
                            // Length counts characters, so a 7-character password such as
                            // "abc1234" is rejected and an 8-character one passes; an empty one
                            // was already caught above.
                            textInputLayoutNewpassword.setError(getString(R.string.new_password_should_be_8_digit));
                            return;
                        }

                        else {
                            textInputLayoutNewpassword.setErrorEnabled(false);
                        }
                        //re
                        if (!renewpassword.getText().toString().equals(newpwd.getText().toString())) {
                            // Exact, case-sensitive comparison: "Secret12" and "secret12" do not
                            // match, and an empty retype fails against any non-empty new password.
                            textInputLayoutRenewpassword.setError(getString(R.string.it_should_match_same_as_new_password));
                            return;
                        }
                        else {
                            textInputLayoutRenewpassword.setErrorEnabled(false);
                        }


                        /**
                         * Call Async task to save the new password
                         */
                        distributorid = distid.getText().toString();
                        oldpassword = oldpwd.getText().toString();
                        newpassword = newpwd.getText().toString();
                        // The values also go into the static fields before the task copies them;
                        // executeOnExecutor on the thread pool lets the task run alongside other
                        // AsyncTasks instead of waiting on the default serial executor, so two
                        // quick taps can start two requests.
                        new SaveChangePassword(distributorid, oldpassword, newpassword,ChangePassword.this).executeOnExecutor(SaveChangePassword.THREAD_POOL_EXECUTOR);


                    }
                }

            });
        }
    }

    //Confrming whether the nwtwork is available or not
    private boolean isNetworkAvailable() {
        // Returns true only when a default network exists and reports itself connected;
        // getActiveNetworkInfo gives null when there is none, which is read as offline.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected;
    }

    /**Constant for BaseURL**/
    public static final String BASE_URL ="https://pos-server.example/";
    static final String caseAPI = "PHP";
    /**
     * Written on every valid submit; being static they are shared by all instances of this
     * activity and outlive any one of them.
     */
    public static String distributorid;
    public static String oldpassword;
    public static String newpassword;

    /**
     * Async task class to get json by making HTTP call
     * */

    public class SaveChangePassword extends AsyncTask<Void, Void, JSONObject> {
        /**
         * The task's own copies of the form values, fixed at construction so later edits to the
         * fields do not change what is sent.
         */
        public String distributorID, oldpwd1, newpwd1;
        Context cont;
        String resultMessage, json;
        /**
         * Written on the worker thread in doInBackground and read in onPostExecute; it stays null
         * when the server probe fails or the post throws before a status line arrives, and
         * onPostExecute treats null as a backend error.
         */
        Integer status;
        InputStream inputStream;
        JSONObject jObj;
        ProgressDialog progressDialog;


        public SaveChangePassword(String distributorID, String oldpwd, String newpwd, Context context) {

            this.distributorID = distributorID;
            this.oldpwd1 = oldpwd;
            this.newpwd1 = newpwd;
            this.cont = context;
        }

        @Override
        protected void onPreExecute() {
            try{
                super.onPreExecute();
                // Built with the activity itself rather than cont, since a dialog needs an
                // activity window; any failure here is ignored and the request still runs.
                progressDialog = new ProgressDialog(ChangePassword.this);
                progressDialog.setMessage(getString(R.string.saving_password_please_wait));
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.show();

            }catch (Exception e){

            }
        }

        @Override
        protected void onPostExecute(JSONObject jsonObj) {


            try{
                // The spinner is taken down before any branch below, including the early returns,
                // so it comes down on every path.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            } catch (Exception e){
                Log.e("Exception in Dialog", e.getMessage(), e);

            }
            try{

                /**
                 * Getting JSON Object
                 * */
                if (status == null) {
                    // When the server probe failed, doInBackground has already shown a toast, so
                    // the user sees this one as well.
                    Toast.makeText(cont, getString(R.string.error_from_backend_server), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A 302 is handled like a 200, matching doInBackground, which only reads and
                // parses the body for those two codes.
                if(status == HttpURLConnection.HTTP_MOVED_TEMP || status == HttpURLConnection.HTTP_OK){
                    // getStatusOfJsonObject yields 0 for a null object, a missing key or a
                    // non-numeric value, so any of these lands on the error toast further down.
                    if(getStatusOfJsonObject(jsonObj) == 1) {

                        // Shows the "status" text of the first element of "Result"; an empty
                        // array, a missing key or a null array throws here and the catch at the
                        // end swallows it, so no dialog appears.
                        resultMessage =  getResultsOfJsonObject(jsonObj).getJSONObject(0).getString("status");

                        if(resultMessage != null){

                            final AlertDialog.Builder builder = new AlertDialog.Builder(cont);
                            builder.setMessage(resultMessage);
                            builder.setCancelable(false);
                            builder.setNegativeButton(getString(R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent intent = new Intent(cont,
                                                    LoginActivity.class);
                                            // NEW_TASK is needed because the intent is started
                                            // from the application context; together with
                                            // CLEAR_TASK it makes LoginActivity the root of a
                                            // fresh task and removes this screen from the back
                                            // stack.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            getApplicationContext()
                                                    .startActivity(intent);
                                        }
                                    });
                            final AlertDialog dialogApp = builder.create();
                            // Neither back nor a touch outside closes it, so OK is the only way
                            // out.
                            dialogApp.setCancelable(false);
                            dialogApp.setCanceledOnTouchOutside(false);
                            dialogApp.show();
                        }

                        else{
                            final AlertDialog.Builder builder = new AlertDialog.Builder(
                                    cont);
                            builder.setMessage(getString(R.string.empty_response_from_backend_api));
                            builder.setCancelable(false);
                            builder.setNegativeButton(getString(R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Intent intent = new Intent(cont,
                                                    LoginActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            getApplicationContext()
                                                    .startActivity(intent);

                                        }
                                    });
                            final AlertDialog dialogApp = builder.create();
                            dialogApp.setCancelable(false);
                            dialogApp.setCanceledOnTouchOutside(false);

                            dialogApp.show();
                        }
                    }


                    else {

                        Toast.makeText(cont,
                                getString(R.string.error_in_backend_server),
                                Toast.LENGTH_SHORT).show();

                    }


                }

                else if(status < HttpURLConnection.HTTP_INTERNAL_ERROR  && !Constant.RESPONSE_STATUS_CODES.contains(status)) {

                    Toast.makeText(
                            cont,
                            getString(R.string.error_in_response_info),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                else {

                    Toast.makeText(
                            cont,
                            getString(R.string.error_from_backend_server),
                            Toast.LENGTH_SHORT).show();
                    return;

                }


                // Reached only after the 200/302 branch, because every other branch returns.
                oldpwd.clearFocus();
                newpwd.clearFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
            catch (Throwable e) {
                // Also catches Errors, so nothing thrown while showing the result escapes the
                // callback.
                e.printStackTrace();
            }

        }

        @Override
        protected JSONObject doInBackground(Void... arg0) {
            Log.i("Info:-------", "save part now===============");
            try{
                // Start as null so any failure below returns null to onPostExecute.
                jObj = null;
                json = null;
                // Making a request to url and getting response
                if(isConnectedToServer(Constant.url(BASE_URL + "MobilePOSAPI" + "/"))){
                    // defaultHttpClient

                    HttpClient httpClient = new DefaultHttpClient();
                    // Posts to the same URL that isConnectedToServer has just probed.
                    HttpPost httpPost = new HttpPost(Constant.url(BASE_URL + "MobilePOSAPI" + "/"));
                    // The 2 is only an initial capacity; the list grows to hold the four pairs.
                    List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(2);

                    // The "id" pair names the server operation; the other three carry the form
                    // values.
                    nameValuePair.add(new BasicNameValuePair("id", "ChangeDistributorPass"));
                    nameValuePair.add(new BasicNameValuePair("distributorId", distributorID));
                    nameValuePair.add(new BasicNameValuePair("oldPassword", oldpwd1));
                    nameValuePair.add(new BasicNameValuePair("newPassword", newpwd1));
                    // Sends the pairs as an application/x-www-form-urlencoded body.
                    httpPost.setEntity(new UrlEncodedFormEntity(nameValuePair));
                    // Blocking call, allowed here because doInBackground runs on a worker thread;
                    // if it throws, the outer catch takes over with status still null.
                    HttpResponse response = httpClient.execute(httpPost);

                    try {

                        /**----------- Check status code and get response entity ------------**/

                        status = response.getStatusLine().getStatusCode();
                        // Only 200 and 302 open the body stream; these are also the codes whose
                        // body is parsed as JSON further down.
                        if(response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_MOVED_TEMP  || response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK){

                            status = response.getStatusLine().getStatusCode();
                            // Server OK , HTTP response status to OK


                            // receive response in inputStream
                            inputStream = response.getEntity().getContent();
                        }


                        else if(response.getStatusLine().getStatusCode() < HttpURLConnection.HTTP_INTERNAL_ERROR  && !Constant.RESPONSE_STATUS_CODES.contains(status)) {
                            // Codes below 500 that are not in RESPONSE_STATUS_CODES are treated as NOT FOUND
                            status = HttpURLConnection.HTTP_NOT_FOUND;

                        }
                        else {
                            // Reached for codes of 500 and up and for lower codes listed in
                            // Constant.RESPONSE_STATUS_CODES, which are kept unchanged.
                            status = response.getStatusLine().getStatusCode();
                            // HTTP response status to OTHERS
                        }
                        // Get the Input Stream from the response to get the Content
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuffer inputBuffer = new StringBuffer();
                        String line;


                        /**----------- Build the whole Input Stream as String ------------**/
                        while ((line = reader.readLine()) != null) {
                            // readLine drops line endings, so each line gets a "\n" back and a
                            // non-empty text always ends with one.
                            inputBuffer.append(line + "\n");
                        }
                        // Done with the Buffer

                        inputStream.close();
                        json = inputBuffer.toString();
                        // An empty body is only logged; with a 200 or 302 the substring below then
                        // throws on it and jObj stays null.
                        if (json.equals("")) {

                            Log.i(getClass().getSimpleName(), json + "NOTHING HERE");

                        }

                        /**-----------Parse the Response as JSONObject ------------**/

                        if(status == HttpURLConnection.HTTP_MOVED_TEMP || status == HttpURLConnection.HTTP_OK){
                            // Keeps the text from the first "{" to the last "}" inclusive and
                            // drops anything around it: notice{"Status":"1"} followed by a newline
                            // becomes {"Status":"1"}. With no "{", indexOf gives -1, substring
                            // throws, and the catch leaves jObj null.
                            jObj = new JSONObject(json.substring(json.indexOf("{"), json.lastIndexOf("}") + 1));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                        Log.e("Buffer Error", "Error converting result " + e.toString());
                    } finally {
                        // Runs whether reading and parsing succeeded or not, releasing the
                        // client's connections.
                        httpClient.getConnectionManager().shutdown();
                    }
                    Log.d("Info:-------", "hangonnnnnnnnnnnnnn \n" + json);

                }

                else{
                    // Clears the shared status code in Constant; the toast goes through
                    // runOnUiThread because this method runs off the UI thread.
                    Constant.HTTP_RESPONSE_STATUS_CODE = null;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(cont, stringSomethingWentWrong, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }

            catch(Exception e){
                e.printStackTrace();
            }
            // Non-null only when a 200 or 302 body held a parseable object.
            return jObj;

        }

    }

    // Checks whether the server can be reached

    public static boolean isConnectedToServer(String url) {
        // Probes reachability by connecting and disconnecting at once, without reading any
        // response; a connect that does not throw returns true.
        try {
            URL myUrl = new URL(url);
            URLConnection connection = myUrl.openConnection();
            try {
                connection.connect();
            } finally {
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }
            return true;
        } catch (ConnectException e) {
            e.printStackTrace();
            Log.i("ConnectException->> ", "REsp: " + e);
            return false;
        } catch (ConnectionClosedException e) {
            e.printStackTrace();
            Log.i("ConnectionClosed->> ", "REsp: " + e);
            return false;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.i("FileNotFound->> ", "REsp: " + e);
            // The only caught case that still reports the server as reachable.
            return true;
        } catch (SocketException e) {
            e.printStackTrace();
            Log.i("SocketException->> ", "REsp: " + e);
            return false;
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            Log.i("SocketTimeout->> ", "REsp: " + e);
            return false;
        } catch (NetworkOnMainThreadException e) {
            // Thrown when this is called on the main thread; here it is called from
            // doInBackground.
            e.printStackTrace();
            Log.i("NetworkOnMain->> ", "REsp: " + e);
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("IOException->> ", "REsp: " + e);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("Exception ->> ", "REsp: " + e);
            return false;
        }
    }

    //this method will return the status of a jsonObject if its null returns 0
    public static int getStatusOfJsonObject(JSONObject jsonObject) {
        // Returns the "Status" key parsed as an integer: "1" or the number 1 gives 1, while a null
        // object, a missing key or text like "ok" leaves 0.
        int status = 0;
        try {
            String resultStatus = null;
            if (jsonObject != null) {
                resultStatus = jsonObject.getString("Status");
            }

            if (resultStatus != null) {
                status = Integer.parseInt(resultStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.v(new ChangePassword().getClass().getSimpleName(),"Error to find getStatus of a jsonObject" + e.getMessage());
        }
        return status;
    }
    //this method will return the result part of a jsonObject, or null on error
    public static JSONArray getResultsOfJsonObject(JSONObject jsonObject) {
        // Both branches read "Result", so the status does not change the outcome: the array is
        // returned when present, and null when jsonObject is null or the key is missing or not an
        // array.
        int status = 0;
        JSONArray results = null;
        try {
            status = getStatusOfJsonObject(jsonObject);
            if(1 == status) {
                //GOT RIGHT RESPONSE
                results = jsonObject.getJSONArray("Result");
            }
            else {
                results = jsonObject.getJSONArray("Result");
            }

        } catch(Exception e) {
            e.printStackTrace();
            Log.v(new ChangePassword().getClass().getSimpleName(),"Error to find getStatus of a jsonObject" + e.getMessage());
            //RETURN NULL JSONARRAY
        }
        return results;
    }
}
