/*
 * Builds SOAP 1.2 request envelopes as XML strings for web-service calls named by the caller. Both
 * methods write the same envelope with its namespace declarations, then a body element named after
 * the function, holding one leaf per property with a non-null value. createNewReq also reads the
 * stored user ID and password from SessionManager. When both are present, it first adds a header
 * that carries the ID and the encrypted password. Each addChildNode call is matched by an endNode
 * call in reverse order before endDoc, so the envelope nesting stays balanced.
 */
package com.obvovik.controller;

import android.content.Context;
import android.text.TextUtils;

import com.obvovik.SessionManager;
import com.obvovik.encrypt.CryptoHelper;
import com.obvovik.utility.XmlBuilder;

import java.util.Enumeration;
import java.util.Hashtable;

public class MyBaseController {

    protected java.util.Hashtable _properties;

    /**
     * This method will used for creating XML And put properties into XML.
     */
    protected String createReq(Hashtable properties, String functionname) {
        XmlBuilder xmlBuilder = new XmlBuilder();
        xmlBuilder.startDocument();
        xmlBuilder.addRootNode("soap:Envelope");
        xmlBuilder.addAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        xmlBuilder.addAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
        xmlBuilder.addAttribute("xmlns:soap", "http://www.w3.org/2003/05/soap-envelope");
        xmlBuilder.addChildNode("soap:Body");
        xmlBuilder.addChildNode(functionname);
        xmlBuilder.addAttribute("xmlns", "http://tempuri.org/");
        // Leaves follow the Hashtable key enumeration, whose order is unspecified, so element
        // order can differ between runs; names and values are written through toString.
        if (properties != null) {
            Enumeration<?> propertyNames = properties.keys();
            while (propertyNames.hasMoreElements()) {
                Object name = propertyNames.nextElement();
                Object value = properties.get(name);
                if (value != null) {
                    xmlBuilder.addLeaf(name.toString(), value.toString());
                }
            }
        }
        // The first endNode closes the function element and the second closes soap:Body; endDoc
        // then finishes the envelope.
        xmlBuilder.endNode();
        xmlBuilder.endNode();
        xmlBuilder.endDoc();
        return xmlBuilder.getXML();
    }

    /**
     * Creates the new request.
     *
     * @param properties the properties
     * @param functionname the functionname
     * @return the string
     */
    public static String createNewReq(Context context, Hashtable properties, String functionname) {
        SessionManager sessionManager = new SessionManager(context);
        String userId = sessionManager.GetUserID();
        String pwd = sessionManager.getPassword();

        // The header is added only when both strings are non-empty; TextUtils.isEmpty treats null
        // and "" alike, so a stored ID without a password sends no header at all.
        boolean token = false;
        if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(pwd)) {
            token = true;
        }

        XmlBuilder xmlBuilder = new XmlBuilder();
        xmlBuilder.startDocument();
        xmlBuilder.addRootNode("soap:Envelope");
        xmlBuilder.addAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        xmlBuilder.addAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
        xmlBuilder.addAttribute("xmlns:soap", "http://www.w3.org/2003/05/soap-envelope");

        if (token == true) {
            xmlBuilder.addChildNode("soap:Header");
            xmlBuilder.addChildNode("DistributorDetail");
            xmlBuilder.addAttribute("xmlns", "http://tempuri.org/");

            try {
                xmlBuilder.addLeaf("DistributorId", userId);
                // Line breaks are removed from the encrypted text so the Pwd leaf holds a single
                // line.
                xmlBuilder.addLeaf("Pwd", CryptoHelper.encrypt(pwd).replace("\n", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Closes DistributorDetail and then soap:Header, so soap:Body is added as the header's
            // sibling under the envelope.
            xmlBuilder.endNode();
            xmlBuilder.endNode();
        }

        xmlBuilder.addChildNode("soap:Body");
        xmlBuilder.addChildNode(functionname);
        xmlBuilder.addAttribute("xmlns", "http://tempuri.org/");
        if (properties != null) {
            Enumeration<?> propertyNames = properties.keys();
            while (propertyNames.hasMoreElements()) {
                Object name = propertyNames.nextElement();
                Object value = properties.get(name);
                if (value != null) {
                    xmlBuilder.addLeaf(name.toString(), value.toString());
                }
            }
        }
        xmlBuilder.endNode();
        xmlBuilder.endNode();
        xmlBuilder.endDoc();
        return xmlBuilder.getXML();
    }

}
