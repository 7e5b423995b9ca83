/*
 * Holds a page title, page content and a Newdateset text as null-initialised strings behind plain
 * accessors. Three int constants number those fields 1 to 3.
 */
package com.obvovik.model;

public class CompanyModel {
	private String Page_Content=null;
	private String Newdateset=null;
	private String Page_Title=null;
	
	public static final int PAGETITLE=1;
	public static final int PAGECONTENT=2;
	public static final int NEWDATESET=3;
	
	public String getPage_Title() {
		return Page_Title;
	}
	public void setPage_Title(String page_Title) {
		Page_Title = page_Title;
	}
	public String getPage_Content() {
		return Page_Content;
	}
	public void setPage_Content(String page_Content) {
		Page_Content = page_Content;
	}
	public String getNewdateset() {
		return Newdateset;
	}
	public void setNewdateset(String newdateset) {
		Newdateset = newdateset;
	}
	
}
