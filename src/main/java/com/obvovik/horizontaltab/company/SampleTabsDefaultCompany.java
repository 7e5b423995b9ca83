/*
 * Activity for a three-tab company screen: About us, Management and Business Opportunity.
 * createReq wraps a method name and parameters in a SOAP envelope, and setRequest POSTs a
 * Request's payload to its URI and returns the body text. The inner task test runs three such
 * requests off the main thread and stores the raw replies in static fields. Back on the main
 * thread it parses each reply, replaces each field with that reply's page content, and only then
 * attaches the adapter to the pager. GoogleMusicAdapter maps the three pager positions to the tab
 * fragments.
 */
package com.obvovik.horizontaltab.company;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.TextView;

import com.obvovik.R;
import com.obvovik.model.CompanyModel;
import com.obvovik.parser.CompanyParserHandler;
import com.obvovik.utility.Request;
import com.obvovik.utility.XmlBuilder;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class SampleTabsDefaultCompany extends Activity {

    static final int BUFFER_SIZE = 1024;
    /**
     * The array order fixes the tab positions 0 to 2, and its length is the tab count.
     */
    private static final String[] CONTENT = new String[] { "About us", "Management", "Business Opportunity", };
    private ArrayList<String> list = new ArrayList<String>();

    FragmentPagerAdapter adapter;
    TextView company_header_text;
    ViewPager pager;
    /**
     * The three statics first hold raw responses and then the parsed page content, and they are
     * shared by all instances.
     */
    public static String data;
    public static String mandata;
    public static String busdata;
    /**
     * Assigned by the test constructor and read in its doInBackground.
     */
    Request about_req;
    Request man_req;
    Request bus_req;
    static String pageContent1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.companysimple_tabs);

    }

    // Posts the request payload and returns the response body
    public String setRequest(Request request) {
        // Stays null when request is null or an IOException is thrown before the body is read.
        String result = null;
        String url = null;
        String payload = null;
        HttpURLConnection connection = null;
        OutputStreamWriter osr = null;
        BufferedReader reader = null;
        if (request instanceof Request) {
            url = request.getUri();
            payload = request.getPayload();
            try {
                // A malformed URL throws MalformedURLException, an IOException, so it is caught
                // below.
                connection = (HttpURLConnection) new URL(url.trim()).openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
                connection.setRequestMethod("POST");
                osr = new OutputStreamWriter(connection.getOutputStream());

                osr.write(payload);
                osr.flush();
                // Closing the writer ends the request body before the response code is read; the
                // later closeQuietly on it is a repeat close.
                osr.close();
                InputStreamReader isr = null;

                StringBuffer buff = new StringBuffer();
                Log.d("+++++++++++++++++", "Server responce = " + connection.getResponseCode());
                int code = connection.getResponseCode();
                // Only 200 and 406 bodies are read; any other code, e.g. 500, returns an empty
                // string.
                if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                    // A 406 body is delivered on the error stream.
                    InputStream isresponse = code == HttpURLConnection.HTTP_NOT_ACCEPTABLE ? connection.getErrorStream() : connection.getInputStream();
                    // A null stream, e.g. a 406 with no body, also leaves the result empty.
                    if (isresponse != null) {
                        isr = new InputStreamReader(isresponse, "UTF-8");
                        reader = new BufferedReader(isr);

                        // Reads one decoded char at a time until -1 (end of stream);
                        // BufferedReader supplies the buffering.
                        for (;;) {
                            int ch = reader.read();
                            if (ch == -1) {
                                break;
                            }
                            // The reader decodes the bytes as UTF-8.
                            buff.append((char) ch);
                        }
                    }
                }
                result = buff.toString();
                // isr is non-null only when a body stream was opened.
                if (isr != null) {
                    isr.close();
                    reader.close();
                }
            } catch (IOException i) {
                // The exception is printed and the method returns whatever result holds.
                i.printStackTrace();
            } finally {
                closeQuietly(osr);
                closeQuietly(reader);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return result;
    }

    /**
     * A failure to close is only printed, so cleanup of the remaining resources still runs.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds Envelope > Body > method element in the default namespace, then one leaf per
     * parameter. Leaves follow Hashtable enumeration order, not insertion order, and Hashtable
     * holds no null keys or values, so toString is never called on null.
     */
    protected String createReq(Hashtable reqParams1, String method) {
        XmlBuilder xml = new XmlBuilder();
        xml.startDocument();
        xml.addRootNode("soap:Envelope");
        xml.addAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        xml.addAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
        xml.addAttribute("xmlns:soap", "http://www.w3.org/2003/05/soap-envelope");
        xml.addChildNode("soap:Body");
        xml.addChildNode(method);
        xml.addAttribute("xmlns", "http://tempuri.org/");
        if (reqParams1 != null) {
            Enumeration keysVector = reqParams1.keys();
            while (keysVector.hasMoreElements()) {
                Object key = keysVector.nextElement();
                Object value = reqParams1.get(key);
                xml.addLeaf(key.toString(), value.toString());
            }
        }
        // The two endNode calls match the two addChildNode calls above.
        xml.endNode();
        xml.endNode();
        xml.endDoc();
        return xml.getXML();
    }

    class GoogleMusicAdapter extends FragmentPagerAdapter {

        public GoogleMusicAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Any position above 1 returns the Business tab.
            if (position == 0) {
                return CompanyActivityTab.newInstance(CONTENT[0]);
            } else if (position == 1) {
                return ManagementCompanyActivityTab.newInstance(CONTENT[1]);
            } else {
                return BusinessCompanyActivityTab.newInstance(CONTENT[2]);
            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index in range: position 4 gives 4 % 3 = 1, "MANAGEMENT";
            // toUpperCase uses the default locale.
            return CONTENT[position % CONTENT.length].toUpperCase();
        }

        @Override
        public int getCount() {
            return CONTENT.length;
        }
    }

    private class test extends AsyncTask<String, Integer, String> {

        /**
         * Writes the outer activity's fields, which doInBackground then reads.
         */
        public test(Request about_req2, Request man_req2, Request bus_req2) {
            about_req = about_req2;
            man_req = man_req2;
            bus_req = bus_req2;
        }

        @Override
        protected String doInBackground(String... arra) {
            // Runs the three requests one after another on the background thread; each can return
            // null.
            data = setRequest(about_req);
            mandata = setRequest(man_req);
            busdata = setRequest(bus_req);
            return null;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            CompanyParserHandler parser = new CompanyParserHandler();
            // Expects a Vector of CompanyModel under key 3 of the parsed table and uses its first
            // element.
            Hashtable<Object, Vector> resulta = (Hashtable<Object, Vector>) parser.getParseDataByModel(data);
            CompanyModel obj = (CompanyModel) resulta.get(3).get(0);

            CompanyParserHandler parser1 = new CompanyParserHandler();
            Hashtable<Object, Vector> resultb = (Hashtable<Object, Vector>) parser1.getParseDataByModel(mandata);
            CompanyModel obj1 = (CompanyModel) resultb.get(3).get(0);

            CompanyParserHandler parser2 = new CompanyParserHandler();
            Hashtable<Object, Vector> resultc = (Hashtable<Object, Vector>) parser2.getParseDataByModel(busdata);
            CompanyModel obj2 = (CompanyModel) resultc.get(3).get(0);

            // Replace the raw responses with the parsed page contents
            data = obj.getPage_Content();
            mandata = obj1.getPage_Content();
            busdata = obj2.getPage_Content();

            // Attached only after all three page contents are stored, on the main thread.
            pager.setAdapter(adapter);
        }

    }

}
