/*
 * Builds an XML string by appending to one buffer, while a stack of open element names lets
 * endNode close the element opened most recently.
 */
package com.obvovik.utility;

import java.util.Vector;

public class XmlBuilder {

	private Vector nodeName = new Vector();
	private StringBuffer buffer = new StringBuffer();

	public void startDocument() {
		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		
		
	}

	public void addRootNode(String node) {
		buffer.append("<" + node + ">");
		nodeName.addElement(node);
	}

	public void addChildNode(String node) {
		buffer.append("<" + node + ">");
		nodeName.addElement(node);
	}

	public void addLeaf(String lable, String data) {
		buffer.append("<" + lable + ">");
		buffer.append(data == null ? "" : data);
		buffer.append("</" + lable + ">");
	}

	public void addLeaf(String lable, int value) {
		addLeaf(lable, "" + value);
	}

	public void addLeaf(String lable, float value) {
		addLeaf(lable, "" + value);
	}

	public void addLeaf(String lable, long value) {
		addLeaf(lable, "" + value);
	}

	public void addLeaf(String lable, boolean value) {
		addLeaf(lable, "" + value);
	}

	/**
	 * Drops the last character, expected to be the '>' of the tag just opened, so call it right
	 * after addRootNode or addChildNode. For example, "<a>" then ("id","5") gives "<a id="5">".
	 */
	public void addAttribute(String variableName, String value) {
		buffer.deleteCharAt(buffer.length() - 1);
		buffer.append(" " + variableName + "=\"" + value + "\"");
		buffer.append(">");
	}

	public void endNode() {
		String string = (String) nodeName.elementAt(nodeName.size() - 1);
		nodeName.removeElementAt(nodeName.size() - 1);
		buffer.append("</" + string + ">");
	}

	/**
	 * Closes only the innermost open element, so it ends the root only once every child has been
	 * ended.
	 */
	public void endDoc() {

		endNode();
	}

	public String getXML() {
		return buffer.toString();

	}
	
	public void addXMLNodeData(String xmlData){
		buffer.append(xmlData);
	}

}
